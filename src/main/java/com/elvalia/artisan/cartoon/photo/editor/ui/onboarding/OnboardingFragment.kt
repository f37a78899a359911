/*
 * Shows the onboarding pages as a horizontally snapping list, logs analytics when a page is viewed
 * or swiped, and on continue routes the user either onward or to purchase options. onCreateView
 * makes the root focusable and installs a back-key listener after a delay. onViewCreated restores
 * the saved page, logs the first view and wires the adapter, snap helper and scroll listener.
 * currentPosition is shared by state saving, the scroll listener and every event it logs, and
 * skipSwipeEvent can suppress a single swipe event.
 */
package com.elvalia.artisan.cartoon.photo.editor.ui.onboarding

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import android.view.KeyEvent
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper

import com.elvalia.artisan.cartoon.photo.editor.R
import com.elvalia.artisan.cartoon.photo.editor.ui.BaseFragment
import com.elvalia.artisan.cartoon.photo.editor.ui.main.ContainerActivity
import com.elvalia.artisan.cartoon.photo.editor.ui.purchase.PurchaseFragmentBundle
import com.elvalia.artisan.cartoon.photo.editor.ui.purchase.PurchaseLaunchOrigin

import adapter.OnboardingAdapter

import billing.PurchaseChecker

import databinding.FragmentOnboardingBinding

import decoration.OnboardingItemDecoration

import fragmentbinding.FragmentViewBindingDelegate2

import analytics.AnalyticsTracker

import model.OnboardingItem
import model.OnboardingItemViewState

class OnboardingFragment : BaseFragment() {

    companion object

    val binding: FragmentOnboardingBinding by FragmentViewBindingDelegate2(R.layout.fragment_onboarding)

    /**
     * Runs the delayed back-key setup; its pending callbacks are cleared in onDestroy.
     */
    private val handler = Handler()

    private val adapter = OnboardingAdapter()

    private val snapHelper = PagerSnapHelper()

    /**
     * Grows by the size of each list handed to the adapter, so four items starting from 0 give 4.
     */
    private var itemCount = 0
    /**
     * Zero-based index of the snapped page, but logged one-based as "page".
     */
    private var currentPosition = 0

    /**
     * While true, the next idle scroll that changes page logs no swipe event but still logs a view
     * event; it is reset after every idle state.
     */
    private var skipSwipeEvent = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The root must be focusable and focused to receive key events.
        binding.root.isFocusableInTouchMode = true
        binding.root.requestFocus()
        // The listener exists only after 300 ms, so back presses before then bypass it.
        handler.postDelayed({
            binding.root.setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    goBack()
                    true
                } else {
                    false
                }
            }
        }, 300)
        return binding.root
    }

    override fun onDestroy() {
        // Drops the posted runnable if it has not run yet.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("KEY_ITEM_INDEX", currentPosition)
        super.onSaveInstanceState(outState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        savedInstanceState?.let {
            // getInt returns 0 if the key is absent.
            currentPosition = it.getInt("KEY_ITEM_INDEX")
        }

        val bundle = Bundle()
        bundle.putInt("page", currentPosition + 1)
        bundle.putBoolean("is_user_pro", AnalyticsTracker.isUserPro)
        AnalyticsTracker.logEvent("onboarding_viewed", bundle)

        binding.recyclerView.addItemDecoration(OnboardingItemDecoration(resources))
        binding.recyclerView.adapter = adapter
        snapHelper.attachToRecyclerView(binding.recyclerView)

        val items = listOf(
                OnboardingItem(2131887246, 2131886200, 2131231067),
                OnboardingItem(2131887246, 2131886201, 2131231068),
                OnboardingItem(2131887246, 2131886202, 2131231069),
                OnboardingItem(2131887246, 2131886203, 2131231070)
        )
        items.map {
            OnboardingItemViewState(
                    it
            )

        }
                .apply {
                    itemCount += size
                }
                .run {
                    adapter.setData(this)
                }

        binding.recyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    // With no snapped child yet, the method returns and currentPosition stays
                    // unchanged.
                    val snapView = snapHelper.findSnapView(binding.recyclerView.layoutManager)
                        ?: return

                    val prevPosition = currentPosition
                    // Falls back to page 0 if there is no layout manager.
                    currentPosition =
                        binding.recyclerView.layoutManager?.getPosition(snapView)
                        ?: 0

                    // The swipe event reports the page being left: moving from index 1 to 2 logs
                    // page 2 with direction "next".
                    if (prevPosition != currentPosition && !skipSwipeEvent) {
                        val bundle = Bundle()
                        bundle.putInt(
                            "page",
                            prevPosition + 1
                        )
                        bundle.putString("direction", if (currentPosition > prevPosition) "next" else "previous")
                        bundle.putBoolean("is_user_pro", AnalyticsTracker.isUserPro)
                        AnalyticsTracker.logEvent("onboarding_swiped", bundle)
                    }
                    skipSwipeEvent = false

                    // Moving from index 2 to 3 logs a view of page 4, whatever skipSwipeEvent was.
                    if (prevPosition != currentPosition) {
                        val bundle = Bundle()
                        bundle.putInt("page", currentPosition + 1)
                        bundle.putBoolean("is_user_pro", AnalyticsTracker.isUserPro)
                        AnalyticsTracker.logEvent("onboarding_viewed", bundle)
                    }
                }
            }
        })

        binding.buttonContinue.setOnClickListener {
            continueOnboarding()
        }
    }

    fun continueOnboarding() {
        // Does nothing while the fragment has no activity.
        activity?.run {
            if (this is ContainerActivity) {
                // Onboarding is marked as shown before either route is taken.
                markOnboardingShown()
            }

            // Users who have purchased skip the purchase screen; all others get purchase options
            // tagged with the onboarding origin.
            if (PurchaseChecker.isPurchased(this)) {
                navigateNext()
            } else {
                openPurchaseOptions(PurchaseFragmentBundle(PurchaseLaunchOrigin.FROM_ONBOARDING))
            }

        }

    }

}
