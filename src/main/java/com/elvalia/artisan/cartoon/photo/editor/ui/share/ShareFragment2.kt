package com.elvalia.artisan.cartoon.photo.editor.ui.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.common.runIfNull
import androidx.core.os.bundleOf
import nb.ReviewFailureListener
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.ads.FullScreenContentCallback
import com.elvalia.adlib.AdInterstitial
import com.elvalia.artisan.cartoon.photo.editor.R
import com.elvalia.artisan.cartoon.photo.editor.ui.BaseFragment
import com.elvalia.artisan.cartoon.photo.editor.ui.main.PromoteState
import com.elvalia.reviewlib.InAppReview
import com.elvalia.reviewlib.ReviewResult
import com.elvalia.reviewlib.TimeUnit
import com.google.android.gms.tasks.TaskExecutors
import config.RemoteConfigViewModel
import promote.PromoteViewModel
import id.ReviewSchedule
import analytics.AnalyticsEvent
import analytics.AnalyticsManager
import analytics.AnalyticsParams
import kotlin.NoWhenBranchMatchedException
import fragmentbinding.FragmentViewBindingDelegate2
import nb.ReviewSuccessListener
import net.elvalia.analyticslib.EventType
import backpress.BackPressHandler
import oa.SaveClickListener
import qa.CloseClickListener
import qa.ExportClickListener
import qa.ImageObserver
import qa.ImageState
import qa.ShareObserver
import qa.ShareState
import qa.ShareStateObserver
import qa.ShareViewModel
import qa.ActionObserver
import qa.PromoteObserver
import la.CropClickListener
import la.FilterClickListener
import la.InstagramClickListener
import la.ShareTargetClickListener
import ia.ShareClickListener
import billing.PurchaseChecker
import com.elvalia.artisan.cartoon.photo.editor.databinding.FragmentShareBinding
import analytics.AnalyticsTracker
import ads.rewarded.RewardedAdManager

class ShareFragment2 : BaseFragment(),BackPressHandler {
    val binding by FragmentViewBindingDelegate2<FragmentShareBinding>(R.layout.fragment_share)

    var shareData: ShareFragmentData? = null

    var viewModel: ShareViewModel? = null

    var promoteViewModel: PromoteViewModel? = null

    var backTracked = false
    override fun onBackPressed(): Boolean {
        if (!backTracked) {
            AnalyticsTracker.logEvent("share_screen_back_clicked", bundleOf("button" to "android_back_button"))
        }
        return true
    }



    var onExportCompletedHandler: (() -> Unit)? = null

    private val adCallback = object : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent()

            AnalyticsTracker.logEvent("interstitial_ad_seen", bundleOf("trigger" to "Share_Open"))
            showInAppReviewIfNeed(this@ShareFragment2)
        }
    }

    var reviewSchedule: ReviewSchedule? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        shareData = arguments?.getParcelable(KEY_BUNDLE_SHARE_FRAGMENT_DATA)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding.saveButton.setOnClickListener(SaveClickListener(this, 1))
        binding.shareButton.setOnClickListener(ShareClickListener(this, 1))
        binding.exportButton.setOnClickListener(ExportClickListener(this, 0))
        binding.closeButton.setOnClickListener(CloseClickListener(this))
        binding.filterButton.setOnClickListener(FilterClickListener(this, 1))
        binding.changeImageButton.setOnClickListener(CropClickListener(this, 1))
        binding.shareTargetButton.setOnClickListener(ShareTargetClickListener(this, 1))
        binding.imageViewInstagram.setOnClickListener(InstagramClickListener(this, 1))
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        savedInstanceState.runIfNull {
            val configureViewModel = ViewModelProvider(
                requireActivity(),
                ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
            ).get(RemoteConfigViewModel::class.java)

            val isRemoteConfigInAppReviewEnabled = kotlin.runCatching {
                configureViewModel.remoteConfig?.getBoolean("in_app_review_enabled") ?: true
            }.getOrDefault(true)

            if (isRemoteConfigInAppReviewEnabled) {
                val reviewTimePeriod = kotlin.runCatching {
                    configureViewModel.remoteConfig?.getLong("review_time_period")?.takeIf { it != 0L } ?: 1L
                }.getOrDefault(1L)

                val waitForFirstPeriod = kotlin.runCatching {
                    configureViewModel.remoteConfig?.getBoolean("wait_for_first_period") ?: false
                }.getOrDefault(false)

                reviewSchedule = ReviewSchedule(
                    TimeUnit.DAY,
                    reviewTimePeriod,
                    waitForFirstPeriod
                )
            }
            activity?.let {
                var showInterstitialResult = PurchaseChecker.isPurchased(context).not()
                if (showInterstitialResult) {
                    showInterstitialResult = if (RewardedAdManager.isAvailable()) {
                        val rewardedAdShowResult = RewardedAdManager.show(
                            it,
                            "share",
                            adCallback
                        )
                        if (rewardedAdShowResult.not()) {
                            AdInterstitial.showInterstitial(it, adCallback)
                        } else {
                            rewardedAdShowResult
                        }
                    } else {
                        AdInterstitial.showInterstitial(it, adCallback)
                    }
                }
                if (!showInterstitialResult) {
                    showInAppReviewIfNeed(this)
                }
            }
        }

        viewModel = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        ).get(ShareViewModel::class.java)

        if (savedInstanceState != null) {
            savedInstanceState.getString(KEY_SAVED_PATH)?.let { path ->
                viewModel!!.savedPath = path
            }
        }

        val shareViewModel = viewModel!!
        shareViewModel.shareData = shareData

        val shareState = shareViewModel.shareState
        shareState.value = ShareState(shareState.value!!.isPhotoCropped)

        shareViewModel.imageState.value = ImageState(shareViewModel.currentPhoto().image)

        shareViewModel.prepareShare()

        viewModel!!.imageState.observe(viewLifecycleOwner, ImageObserver(this))
        viewModel!!.shareEvents.observe(viewLifecycleOwner, ShareObserver(this))
        viewModel!!.shareState.observe(viewLifecycleOwner, ShareStateObserver(this))
        viewModel!!.actionEvents.observe(viewLifecycleOwner, ActionObserver(this))

        promoteViewModel = ViewModelProvider(
            requireActivity(),
            ViewModelProvider.NewInstanceFactory()
        ).get(PromoteViewModel::class.java)
        promoteViewModel!!.updatePromoteState(PromoteState.IDLE)

        promoteViewModel!!.promoteState.observe(viewLifecycleOwner, PromoteObserver(this))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        viewModel?.savedPath?.let { path ->
            outState.putString(KEY_SAVED_PATH, path)
        }
        super.onSaveInstanceState(outState)
    }

    companion object {
        const val KEY_BUNDLE_SHARE_FRAGMENT_DATA = "KEY_BUNDLE_SHARE_FRAGMENT_DATA"
        private const val KEY_SAVED_PATH = "KEY_SAVED_PATH"

        fun showInAppReviewIfNeed(fragment: ShareFragment2) {
            val activity = fragment.activity
            val reviewSchedule = fragment.reviewSchedule

            if (activity == null || reviewSchedule == null) {
                return
            }

            InAppReview(activity).also { inAppReview ->
                inAppReview.onReviewResultListener = { result ->

                    val itemId = result.toString()

                    AnalyticsManager.track(
                        AnalyticsEvent(
                            EventType.SELECT_CONTENT,
                            "",
                            AnalyticsParams().apply {
                                put(
                                    "event_name",
                                    "in_app_review_request_result"
                                )
                                put(
                                    "item_id",
                                    itemId
                                )
                            },
                            null
                        )
                    )
                }
                val timeManager = inAppReview.timeManager
                val lastTimeChecked = timeManager.sharedPreferences.getLong("last_time_checked", 0L)
                var shouldRequestReview = false
                if (lastTimeChecked == 0L && reviewSchedule.waitForFirstPeriod) {
                    timeManager.recordLastChecked()
                } else {
                    // Period in days: the unit is a day, a week (7 days) or a month (30 days)
                    val periodInDays = when (reviewSchedule.unit.ordinal) {
                        0 -> reviewSchedule.period
                        1 -> reviewSchedule.period * 7
                        2 -> reviewSchedule.period * 30
                        else -> throw NoWhenBranchMatchedException()
                    }
                    if (periodInDays * 24 * 60 * 60 * 1000 + lastTimeChecked < System.currentTimeMillis()) {
                        shouldRequestReview = true
                    }
                }

                if (!shouldRequestReview) {
                    inAppReview.onReviewResultListener?.invoke(ReviewResult.EARLY_RETURN)
                } else {
                    val reviewRequest = inAppReview.reviewManager.requestReviewFlow()
                    reviewRequest.addOnCompleteListener(ReviewSuccessListener(inAppReview))
                    reviewRequest.addOnFailureListener(TaskExecutors.MAIN_THREAD, ReviewFailureListener(inAppReview))
                }
            }
        }
    }
}
