/*
 * Shows a full-screen dialog that pages through a list of PromotionItem. onCreate reads the list
 * from the arguments, falling back to an empty list. It also gets a PromotionViewModel scoped to
 * the activity and starts the view model's auto-scroll task, and onActivityCreated then observes
 * the view model's promotion list. onViewCreated builds the pager and resolves every page's button
 * color and label into lists that page-change listeners apply. It also wires the close and action
 * buttons, swaps the pager's scroller by reflection and posts the auto-scroller's task after 2
 * seconds. onDestroy removes anything still queued on that handler.
 */
package com.elvalia.dialogslib.promotefeaturefull

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.elvalia.artisan.cartoon.photo.editor.R
import com.elvalia.dialogslib.databinding.DialogPromoteFeatureFullBinding
import fragmentbinding.FragmentViewBindingDelegate2
import java.lang.reflect.Field
import promotion.FixedSpeedScroller
import promotion.PromotionActionClickListener
import promotion.PromotionActionTextListener
import promotion.PromotionAutoScrollTask
import promotion.PromotionAutoScroller
import promotion.PromotionCloseClickListener
import promotion.PromotionListObserver
import promotion.PromotionPageChangeListener
import promotion.PromotionPagerAdapter
import promotion.PromotionViewModel

class PromoteFeatureFullScreenDialog : DialogFragment() {

    /**
     * Null only before onCreate has run.
     */
    var promotions: ArrayList<PromotionItem>? = null
    var adapter: PromotionPagerAdapter? = null

    /**
     * Scoped to the activity, so dialogs of the same activity get the same instance.
     */
    var viewModel: PromotionViewModel? = null

    val autoScroller = PromotionAutoScroller()

    override fun getTheme(): Int {
        return R.style.BaseFullScreenDialogModal
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // viewModel is set in onCreate, which the lifecycle runs before onActivityCreated, and the
        // observer stops with this fragment's lifecycle.
        viewModel?.promotionListLiveData?.observe(this, PromotionListObserver(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        promotions = arguments?.getParcelableArrayList("KEY_BUNDLE_PROMOTIONS") ?: arrayListOf()

        viewModel = ViewModelProvider(
            requireActivity(),
            ViewModelProvider.NewInstanceFactory()
        ).get(PromotionViewModel::class.java).apply {
            // Inside apply, this is the view model, so each onCreate, including one after
            // recreation, replaces the shared task with a new one and starts it.
            autoScrollTask = PromotionAutoScrollTask(this)
            autoScrollTask?.start()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDestroy() {
        // A null token removes every queued callback and message, so the task posted in
        // onViewCreated cannot run after the dialog is destroyed.
        autoScroller.handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = PromotionPagerAdapter(promotions ?: arrayListOf())

        binding.viewPagerPromotion.adapter = adapter

        // Keeps three pages on each side of the current one alive, so nearby pages are not rebuilt
        // while scrolling.
        binding.viewPagerPromotion.offscreenPageLimit = 3

        // The color and label lists are index-aligned with promotions, so page i uses entry i; for
        // example, page 2 takes buttonColorList[2] and buttonActionTextList[2].
        val buttonColorList = ArrayList<Int>()
        promotions?.forEach {
            buttonColorList.add(
                ContextCompat.getColor(
                    binding.root.context,
                    it.buttonColorRes
                )
            )
        }

        val buttonActionTextList = ArrayList<String>()
        promotions?.forEach {
            buttonActionTextList.add(getString(it.buttonTextRes))
        }

        binding.viewPagerPromotion.addOnPageChangeListener(
            PromotionPageChangeListener(
                binding.layoutActionButton,
                buttonColorList
            )
        )

        binding.viewPagerPromotion.addOnPageChangeListener(
            PromotionActionTextListener(
                binding.textViewAction,
                buttonActionTextList
            )
        )

        // Page-change listeners fire only on a change, so the first page's label is set directly
        // here; an empty list leaves the label unchanged.
        promotions?.firstOrNull()?.let { binding.textViewAction.text = getString(it.buttonTextRes) }

        binding.buttonClose.setOnClickListener(PromotionCloseClickListener(this))

        binding.layoutActionButton.setOnClickListener(PromotionActionClickListener(this))

        val viewPager = binding.viewPagerPromotion

        val interpolator = AccelerateDecelerateInterpolator()

        val fixedSpeedScroller = FixedSpeedScroller(binding.root.context, interpolator)

        // Swaps the pager's scroller to control the page scroll speed.
        try {
            val mScroller: Field = ViewPager::class.java.getDeclaredField("mScroller")
            mScroller.isAccessible = true

            // If any of the three exceptions below is thrown, the catch blocks ignore it and the
            // pager keeps its default scroller.
            mScroller.set(viewPager, fixedSpeedScroller)
        } catch (ignore: NoSuchFieldException) {
        } catch (ignore: IllegalArgumentException) {
        } catch (ignore: IllegalAccessException) {
        }

        // The pager is assigned before the task is posted, so the task has a pager when it runs.
        autoScroller.viewPager = binding.viewPagerPromotion
        // If the auto-scroller has no task, nothing is posted and the pages do not advance on
        // their own.
        autoScroller.task?.also {
            autoScroller.handler.postDelayed(it, 2000L)
        }
    }

    val binding by FragmentViewBindingDelegate2<DialogPromoteFeatureFullBinding>(R.layout.dialog_promote_feature_full)

    companion object {
        /** Fragment-result request key under which the chosen promotion is reported to the host. */
        const val REQUEST_KEY = "KEY_PROMOTIONS_REQUEST"
        const val KEY_RESULT_PROMOTION = "KEY_PROMOTIONS_RESULT"
    }
}
