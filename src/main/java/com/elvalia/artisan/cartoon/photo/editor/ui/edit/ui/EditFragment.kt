/*
 * Drives the photo edit screen by tying view models, UI listeners, interstitial ads and analytics
 * together. In onActivityCreated, the edit bundle and cache prefix come either from saved state or
 * from the arguments. That method then builds the per-fragment EditBundleHolder and EditSession
 * plus the activity-scoped PromoteViewModel and subscribes observers that call back into this
 * fragment. onViewCreated wires the category tabs, the style item clicks, the buttons and the
 * opacity seek bar. onSaveInstanceState writes the bundle and cache prefix back, so a recreated
 * fragment reopens the same session cache. Back presses open a discard dialog, and the shared
 * interstitial callback logs which flow triggered the ad.
 */
package com.elvalia.artisan.cartoon.photo.editor.ui.edit.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import adcallbacks.EmptyAdCallback
import app.common.runIfNull
import ads.interstitial.InterstitialAdManager as AdManager
import analytics.AnalyticsTracker
import cache.CacheFileProvider
import com.google.android.gms.ads.FullScreenContentCallback
import com.elvalia.adlib.AdInterstitial
import com.elvalia.artisan.cartoon.photo.editor.R
import com.elvalia.artisan.cartoon.photo.editor.databinding.FragmentEditBinding
import com.elvalia.artisan.cartoon.photo.editor.ui.BaseFragment
import com.elvalia.artisan.cartoon.photo.editor.ui.edit.ui.view.CategorySelectionView
import com.elvalia.artisan.cartoon.photo.editor.ui.edit.ui.view.indicator.SeekBarTopIndicatorView
import com.elvalia.artisan.cartoon.photo.editor.ui.feed.japper.AvailableType
import com.elvalia.artisan.cartoon.photo.editor.ui.main.PromoteState
import com.elvalia.artisan.cartoon.photo.editor.ui.purchase.PurchaseFragmentBundle
import com.elvalia.artisan.cartoon.photo.editor.ui.purchase.PurchaseLaunchOrigin
import com.elvalia.artisan.cartoon.photo.editor.ui.selection.MediaSelectionFragment
import com.elvalia.artisan.cartoon.photo.editor.ui.share.ShareFragment2
import com.elvalia.croprectlib.ImageCropRectFragment
import com.elvalia.dialogslib.basic.BasicActionBottomDialogFragment
import com.elvalia.dialogslib.basic.BasicActionDialogConfig
import editviewmodel.CanvasSizeObserver
import editviewmodel.CategoryDimensionObserver
import editviewmodel.CloseClickListener
import editviewmodel.CurrentEditBundleObserver
import editviewmodel.DiscardDialogListener
import editviewmodel.EditBundleHolder
import editviewmodel.EditSession
import editviewmodel.EditSessionFactory
import editviewmodel.EditStateObserver
import editviewmodel.FeedDeeplinkHandledObserver
import editviewmodel.ProBadgeRequestObserver
import editviewmodel.ProClickListener
import editviewmodel.PromoteEventObserver
import editviewmodel.PurchaseTypeObserver
import editviewmodel.TemplateUpdateRequestObserver
import navigation.BackPressHandler
import promote.PromoteViewModel
import billing.PurchaseChecker
import seekbar.SimpleSeekBarChangeListener
import styleitem.StyleItem
import fragmentbinding.FragmentViewBindingDelegate2

class EditFragment : BaseFragment(), BackPressHandler {
    /**
     * When true, handleBackPressed returns true at once, with no analytics event and no discard
     * dialog.
     */
    var isBackHandled: Boolean = false
    /**
     * Suppresses the back-click analytics event for exactly one back press; handleBackPressed
     * clears it after checking.
     */
    var skipBackClickEvent: Boolean = false
    /**
     * Read by interstitialAdCallback to label the ad trigger; it is never reset in this class.
     */
    var purchaseOrigin: PurchaseLaunchOrigin? = null
    /**
     * Set before the edit-open interstitial and cleared on dismissal; pendingCropAd takes
     * precedence over it when labelling.
     */
    var pendingOpenAd: Boolean = false
    var pendingCropAd: Boolean = false

    /**
     * Returns true only when already handled; otherwise it logs the event unless skipped, shows
     * the discard dialog and returns false.
     */
    override fun handleBackPressed(): Boolean {
        if (isBackHandled) return true

        if (!skipBackClickEvent) {
            val itemId = editStateViewModel?.getSelectedItem()?.itemInfo?.itemId
            AnalyticsTracker.logEvent(
                "edit_screen_back_clicked",
                bundleOf("button" to "android_back_button", "item_id" to itemId)
            )
        }
        skipBackClickEvent = false

        val basicActionDialogConfig = BasicActionDialogConfig(
            title = R.string.discard_changes,
            positiveButtonTextColor = R.color.purpleish_pink,
            positiveButtonTextRes = R.string.yes,
            negativeButtonTextRes = R.string.no,
        )

        // The config travels in the dialog arguments, whereas the listener is assigned directly
        // and is not part of the arguments.
        val basicDialog = BasicActionBottomDialogFragment()
        basicDialog.isCancelable = basicActionDialogConfig.cancelable
        basicDialog.arguments = Bundle().apply {
            putParcelable("KEY_BUNDLE_BASIC_CONFIG", basicActionDialogConfig)
        }
        // DiscardDialogListener receives both this fragment and the dialog it belongs to.
        basicDialog.basicDialogListener = DiscardDialogListener(this, basicDialog)

        basicDialog.show(childFragmentManager, "")

        // The dialog handles the decision, so the press is reported as not consumed here.
        return false
    }

    /**
     * The delegate supplies the binding for the fragment_edit layout and backs the binding
     * property below.
     */
    val viewBindingDelegate =
        FragmentViewBindingDelegate2<FragmentEditBinding>(R.layout.fragment_edit)

    val binding: FragmentEditBinding
            by viewBindingDelegate

    /**
     * These three stay null until onActivityCreated assigns them, so listeners use safe calls and
     * the setup code uses !!.
     */
    var editStateViewModel: EditSession? = null
    var promoteViewModel: PromoteViewModel? = null
    var editSessionViewModel: EditBundleHolder? = null

    /**
     * Reloads category items and passes the current purchase state to the edit view; the edit view
     * part is skipped when detached.
     */
    fun refreshProStatus() {
        binding.categorySelectionView.refreshItems()
        context?.let { binding.editView.setIsAppPro(PurchaseChecker.isPurchased(it)) }
    }

    /**
     * Does nothing when detached or purchased. When AdManager is enabled but shows nothing, or is
     * disabled, it falls back to AdInterstitial, and both paths share one dismissal callback.
     */
    fun showInterstitialAd() {
        val activity = activity ?: return
        if (PurchaseChecker.isPurchased(activity)) return

        if (AdManager.isAdEnabled()) {
            val shown = AdManager.showInterstitial(
                activity,
                EmptyAdCallback.INSTANCE,
                interstitialAdCallback
            )
            if (!shown) {
                AdInterstitial.showInterstitial(activity, interstitialAdCallback)
            }
        } else {
            AdInterstitial.showInterstitial(activity, interstitialAdCallback)
        }
    }

    /**
     * Only one trigger is logged per dismissal. For example, with pendingCropAd and pendingOpenAd
     * both true and any purchaseOrigin, the event carries "Crop_Rect". With neither flag set and
     * an origin not listed, nothing is logged.
     */
    val interstitialAdCallback = object : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            val trigger = when {
                pendingCropAd -> "Crop_Rect"
                pendingOpenAd -> "Edit_Open"
                purchaseOrigin == PurchaseLaunchOrigin.FROM_EDIT_TEMPLATE_ITEM -> "Edit_Pro_Item"
                purchaseOrigin == PurchaseLaunchOrigin.FROM_EDIT_FILIGRAN_CLOSE -> "Remove_Watermark"
                purchaseOrigin == PurchaseLaunchOrigin.FROM_SHARE_TOOLBAR_PRO -> "Share_Pro_Badge"
                purchaseOrigin == PurchaseLaunchOrigin.FROM_SHARE_REMOVE_WATERMARK_PRO -> "Share_Remove_Watermark"
                else -> null
            }
            if (trigger != null) {
                AnalyticsTracker.logEvent("interstitial_ad_seen", bundleOf("trigger" to trigger))
            }
            // Both flags are cleared even when no event was logged, so a later ad is not
            // mislabelled.
            pendingOpenAd = false
            pendingCropAd = false
            super.onAdDismissedFullScreenContent()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val factory = ViewModelProvider.AndroidViewModelFactory(
            requireActivity().application
        )
        // Scoped to the fragment's own store, so the holder lives as long as this fragment rather
        // than the activity.
        editSessionViewModel = ViewModelProvider(viewModelStore, factory)[EditBundleHolder::class.java]


        // A bundle saved by onSaveInstanceState wins over the launch arguments, and the arguments
        // must hold KEY_EDIT_BUNDLE or the !! throws.
        val savedEditFragmentBundle =
            savedInstanceState?.getParcelable<EditFragmentBundle>("KEY_EDIT_SAVED_STATE")

        // A fresh start uses the current time as prefix. On restore, the saved prefix is reused
        // unless it is 0, which onSaveInstanceState writes when no session existed; in that case a
        // new timestamp is taken.
        val cachePrefix = if (savedInstanceState == null) {
            System.currentTimeMillis()
        } else {
            savedInstanceState.getLong("KEY_CACHE_PREFIX").takeIf {
                it != 0L
            } ?: System.currentTimeMillis()
        }

        val editFragmentBundle = savedEditFragmentBundle
            ?: requireArguments().getParcelable<EditFragmentBundle>("KEY_EDIT_BUNDLE")!!

        editSessionViewModel!!.run {
            // The bundle is assigned before triggerRefresh so the refresh sees this screen's
            // bundle.
            this.editFragmentBundle = editFragmentBundle
            this.triggerRefresh()
            this.currentEditBundleLiveData.observe(viewLifecycleOwner, CurrentEditBundleObserver(this@EditFragment, 0))
            this.templateInfoListLiveData.observe(viewLifecycleOwner, TemplateInfoListObserver(this@EditFragment, this))
        }

        // ViewModelProvider calls this factory only when the store holds no EditSession yet. On
        // later passes the cachePrefix and bundle given here are ignored in favour of the existing
        // instance.
        val factoryEdit = EditSessionFactory(
            requireActivity().application,
            cachePrefix,
            editFragmentBundle
        )

        editStateViewModel = ViewModelProvider(
            viewModelStore,
            factoryEdit
        )[EditSession::class.java]

        val activity = requireActivity()
        // Taken from the activity store, so this PromoteViewModel instance is shared with other
        // users of that activity.
        val factoryPromote = ViewModelProvider.NewInstanceFactory(
        )
        promoteViewModel =
            ViewModelProvider(
                activity.viewModelStore,
                factoryPromote
            )[PromoteViewModel::class.java]

        // Resets the promote state to IDLE each time this runs, before the observers attach.
        promoteViewModel?.updatePromoteState(PromoteState.IDLE)
        promoteViewModel!!.onEventCompleted.observe(viewLifecycleOwner, PromoteEventObserver(this))
        promoteViewModel!!.onPurchaseTypeCalculated.observe(
            viewLifecycleOwner,
            PurchaseTypeObserver(this, 0)
        )

        context?.let {
            // The application context is used for the purchase check.
            binding.editView.setIsAppPro(PurchaseChecker.isPurchased(it.applicationContext))
        }

        editStateViewModel!!.run {
            categoryListCanvasSizeLiveData.observe(viewLifecycleOwner, CanvasSizeObserver(this@EditFragment, 0))
            initialFeedDeeplinkHandledLiveData.observe(viewLifecycleOwner, FeedDeeplinkHandledObserver(this@EditFragment, 0))
            templateUpdateRequestLiveData.observe(viewLifecycleOwner, TemplateUpdateRequestObserver(this@EditFragment, 0))
            editStateLiveData.observe(viewLifecycleOwner, EditStateObserver(this@EditFragment, 0))
            activeCategoryDimensionLiveData.observe(viewLifecycleOwner, CategoryDimensionObserver(this@EditFragment, this))
            exportAppProBadgeRequestLiveData.observe(viewLifecycleOwner, ProBadgeRequestObserver(this@EditFragment))
        }

        // The block logs the open event only when the deep link has an item id, and sets
        // pendingOpenAd before requesting the ad so dismissal reports "Edit_Open".
        savedInstanceState.runIfNull {
            val itemId = editFragmentBundle.feedDeeplink.itemId
            if (itemId != null) {
                AnalyticsTracker.logEvent("edit_screen_opened", bundleOf("item_id" to itemId))
            }
            pendingOpenAd = true
            showInterstitialAd()
        }

        // Only a restored fragment goes on, because only restored child fragments lack their
        // listeners.
        if (savedInstanceState == null) {
            return
        }

        val fragment = getCurrentFragment()

        // Re-attach listeners to a child fragment restored by the system
        when (fragment) {
            is ShareFragment2 -> {
                // These closures capture this fragment instance, which replaces the one that set
                // the listeners before recreation.
                fragment.onExportCompletedHandler = EditFragmentSetShareFragmentListenersClosure(this)
            }
            is ImageCropRectFragment -> {
                fragment.resultListener = EditFragmentSetCropFragmentListenersClosure(this)
                fragment.onShowInterstitialAdListener = EditFragmentSetCropFragmentListenersClosure2(this)
                fragment.onInstallCompletedListener = EditFragmentSetCropFragmentListenersClosure3(this)
            }
            is MediaSelectionFragment -> {
                fragment.onSelectionListener = EditFragmentSetMediaSelectionFragmentListenersClosure(this)
                fragment.openMenuClickedListener = EditFragmentSetMediaSelectionFragmentListenersClosure2(this)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * The bundle is written only when a session exists; the onActivityCreated restore prefers it
     * over the arguments.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        editStateViewModel?.editFragmentBundle?.let {
            outState.putParcelable("KEY_EDIT_SAVED_STATE", it)
        }
        // The cast assumes the session's image store uses CacheFileProvider; any other provider
        // type throws ClassCastException here.
        outState.putLong(
            "KEY_CACHE_PREFIX",
            editStateViewModel?.let { (it.imageStore.cacheFileProvider as CacheFileProvider).cachePrefix } ?: 0L
        )
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.categorySelectionView.run {
            // Each tab click is logged and then forwarded to the session; it is ignored if the
            // session is not created yet.
            onTabSelected = { category ->
                AnalyticsTracker.logEvent("edit_category_clicked", bundleOf("category_id" to category))
                editStateViewModel?.selectCategory(category)
            }
        }

        // Opens purchase options with FROM_EDIT_FILIGRAN_CLOSE, the origin that the interstitial
        // callback labels "Remove_Watermark".
        binding.editView.onFiligranRemoveButtonClicked = {
            openPurchaseOptions(
                PurchaseFragmentBundle(
                    PurchaseLaunchOrigin.FROM_EDIT_FILIGRAN_CLOSE,
                    editStateViewModel?.getSelectedItem()?.itemInfo?.itemId
                )
            )
        }

        val categorySelectionView: CategorySelectionView = binding.categorySelectionView
        // isPro stays null without a context, and then the click is neither logged nor acted on.
        // The logged is_item_pro flag comes from availableType, while the branch below uses
        // isLocked.
        val itemClickedListener: (Int, StyleItem) -> Unit = { position, styleItem ->
            var isPro: Boolean? = null

            context?.applicationContext?.let {
                isPro = styleItem.isLocked(it)
            }

            isPro?.let { isItemPro ->
                styleItem.itemInfo?.let { info ->
                    AnalyticsTracker.logEvent(
                        "edit_item_clicked",
                        bundleOf(
                            "category_id" to info.categoryId,
                            "item_id" to info.itemId,
                            "is_item_pro" to (info.availableType == AvailableType.PRO),
                        )
                    )
                }

                if (isItemPro) {
                    // Locked items open purchase options instead of being applied, with
                    // FROM_EDIT_TEMPLATE_ITEM as origin.
                    openPurchaseOptions(
                        PurchaseFragmentBundle(
                            PurchaseLaunchOrigin.FROM_EDIT_TEMPLATE_ITEM,
                            styleItem.itemInfo.itemId
                        )
                    )
                } else {
                    // Unlocked items are applied at their list position through the session.
                    editStateViewModel?.selectStyleItem(position, styleItem)
                }
            }
        }
        if (!categorySelectionView.itemClickListeners.contains(itemClickedListener)) {
            categorySelectionView.itemClickListeners.add(itemClickedListener)
        }

        // Close, export, pro and action clicks go to listener classes that take this fragment and
        // an int argument.
        binding.closeButton.setOnClickListener(CloseClickListener(this, 0))

        binding.exportButton.setOnClickListener(ExportClickListener(this, 0))

        binding.proButton.setOnClickListener(ProClickListener(this, 0))
        binding.seekBar.setOnSeekBarChangeListener(object : SimpleSeekBarChangeListener() {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                // The raw seek bar progress is passed straight to the edit view as its alpha.
                binding.editView.setMagicAlpha(progress)

                // Moves the percentage indicator so it stays above the seek bar thumb
                val indicator: SeekBarTopIndicatorView = binding.seekBarIndicator
                // Worked example: measuredWidth 500, indicatorPadding 20, max 100, progress 50.
                // That gives trackWidth 460, offset 230, label "50", and a margin of 230 + 10 −
                // indicatorMargin. The math runs in Float, so a max of 0 yields an infinite or NaN
                // value rather than an exception.
                val trackWidth = (seekBar?.measuredWidth ?: 0) - indicator.indicatorPadding * 2
                val max = seekBar?.max ?: 0
                val progressValue = progress.toFloat()
                val offset = trackWidth * progressValue / max
                indicator.binding.textViewProgress.text =
                    (100 * progressValue / (seekBar?.max ?: 1)).toInt().toString()
                val layoutParams = indicator.binding.layoutIndicator.layoutParams
                // The same offset goes to the left margin in LTR and to the right margin in RTL,
                // so the indicator follows the thumb in both directions. No other direction value
                // updates a margin.
                when (indicator.layoutDirection) {
                    View.LAYOUT_DIRECTION_LTR -> {
                        (layoutParams as ViewGroup.MarginLayoutParams).leftMargin =
                            offset.toInt() + (indicator.indicatorPadding / 2.0f).toInt() - indicator.indicatorMargin
                    }
                    View.LAYOUT_DIRECTION_RTL -> {
                        (layoutParams as ViewGroup.MarginLayoutParams).rightMargin =
                            offset.toInt() + (indicator.indicatorPadding / 2.0f).toInt() - indicator.indicatorMargin
                    }
                }
                // Reassigning the params makes the indicator lay out at the new margin.
                indicator.binding.layoutIndicator.layoutParams = layoutParams
            }

            // The indicator fades in over 300 ms while the user drags and fades out when they
            // release.
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                binding.seekBarIndicator.binding.layoutIndicator.animate().alpha(1.0f).setDuration(300L).start()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                binding.seekBarIndicator.binding.layoutIndicator.animate().alpha(0.0f).setDuration(300L).start()
            }
        })

        binding.actionButton.setOnClickListener(ActionClickListener(this, 0))
    }

    companion object
}
