/*
 * Shows a purchase screen that offers a standard and a pro product and logs analytics for viewing,
 * continuing and leaving it. onCreate reads the launch bundle from the arguments, onCreateView
 * inflates the data-bound layout and wires its click listeners, and onActivityCreated gets the
 * view models and starts observing them, so startPurchase and closeScreen depend on that setup
 * having run. startPurchase connects billing, then runs the purchase flow for the chosen SKU off
 * the main thread and hands the result to the view model on the main thread. Each analytics event
 * goes through AnalyticsTracker.logEvent when the launch origin reports a project id or no bundle
 * exists; otherwise it adds is_user_pro and logs straight to firebaseAnalytics, or logs an error
 * if that is null.
 */
package com.elvalia.artisan.cartoon.photo.editor.ui.purchase.artleap

import analytics.AnalyticsTracker
import analytics.AnalyticsEvent
import analytics.AnalyticsManager
import analytics.AnalyticsParams
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.common.runIfNull
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import billing.ConnectResultHandler
import billing.PurchaseFlowSource
import clicklisteners.PrivacyPolicyClickListener
import com.elvalia.artisan.cartoon.photo.editor.R
import com.elvalia.artisan.cartoon.photo.editor.ui.BaseFragment
import com.elvalia.artisan.cartoon.photo.editor.ui.NavigatorHost
import com.elvalia.artisan.cartoon.photo.editor.ui.main.PromoteState
import com.elvalia.artisan.cartoon.photo.editor.ui.purchase.PurchaseFragmentBundle
import com.elvalia.artisan.cartoon.photo.editor.ui.purchase.PurchaseLaunchOrigin
import databinding.FragmentPurchaseOptionsArtleapBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import listeners.CloseClickListener
import listeners.ContinueClickListener
import listeners.ProOptionClickListener
import listeners.ProSelectClickListener
import listeners.RestoreClickListener
import listeners.StandardOptionClickListener
import listeners.StandardSelectClickListener
import listeners.TermsOfUseClickListener
import net.elvalia.analyticslib.EventType
import observers.PurchaseEventObserver
import observers.PurchaseStateObserver
import promote.PromoteViewModel
import purchase.PurchaseResultConsumer
import purchase.PurchaseViewModel
import runnables.DelayedViewRunnable
import util.ConnectionUtil

class PurchaseOptionsFragmentArtleap : BaseFragment() {
    /**
     * Null when no arguments were passed; the analytics checks then take the editing-screen path
     * through their ?: true fallback.
     */
    var purchaseBundle: PurchaseFragmentBundle? = null

    /**
     * If any of these four flags is set, closeScreen skips its back event but still updates the
     * promote state and navigates.
     */
    var isPurchaseInProgress = false
    var isRestoring = false
    var isClosing = false
    var isPurchaseCompleted = false

    lateinit var binding: FragmentPurchaseOptionsArtleapBinding

    /**
     * Any callback still pending is removed in onDestroyView, so the delayed runnable cannot run
     * after the view is gone.
     */
    val handler = Handler()
    /**
     * Both view models stay null until onActivityCreated, and startPurchase returns without doing
     * anything while purchaseViewModel is null.
     */
    var purchaseViewModel: PurchaseViewModel? = null
    var promoteViewModel: PromoteViewModel? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        purchaseBundle =
            arguments?.getParcelable("KEY_BUNDLE_PURCHASE_FRAGMENT")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_purchase_options_artleap,
            container,
            false
        )

        binding.tvClose.setOnClickListener(CloseClickListener(this, 0))
        // Each listener gets this fragment and an int argument; the privacy policy listener is the
        // only one given 1.
        binding.btContinue.setOnClickListener(ContinueClickListener(this, 0))
        binding.ivSelectStandard.setOnClickListener(StandardSelectClickListener(this, 0))
        binding.llStandard.setOnClickListener(StandardOptionClickListener(this, 0))
        binding.ivSelectPro.setOnClickListener(ProSelectClickListener(this, 0))
        binding.llPro.setOnClickListener(ProOptionClickListener(this, 0))
        binding.tvRestore.setOnClickListener(RestoreClickListener(this, 0))
        binding.ivTermsOfUse.setOnClickListener(TermsOfUseClickListener(this, 0))
        binding.ivPrivacyPolicy.setOnClickListener(PrivacyPolicyClickListener(this, 1))
        // The root becomes focusable in touch mode and then takes focus.
        binding.root.isFocusableInTouchMode = true
        binding.root.requestFocus()

        // DelayedViewRunnable runs 300 ms after the view is built, unless the view is destroyed
        // first.
        handler.postDelayed(DelayedViewRunnable(this, 1), 300)
        return binding.root
    }

    fun startPurchase() {
        val context = context
        // With no context or no network connection, no purchase is tried. isClosing is set first
        // so that closeScreen skips the back event.
        if (context == null || !ConnectionUtil.isConnected(context)) {
            isClosing = true
            closeScreen()
        } else {
            val bundle = purchaseBundle
            // Example: a null bundle gives null ?: true, so the continue event goes through
            // AnalyticsTracker.logEvent without is_user_pro.
            val isPurchaseLaunchedFromEditingScreen: Boolean =
                bundle?.purchaseLaunchOrigin?.isProjectIdExists() ?: true

            val eventBundle = Bundle()
            eventBundle.putString("location", bundle?.purchaseLaunchOrigin?.eventLocation)
            eventBundle.putString("item_id", bundle?.extraLaunchInfoForEventName)
            if (isPurchaseLaunchedFromEditingScreen) {
                AnalyticsTracker.logEvent("pro_continue_clicked", eventBundle)
            } else {
                eventBundle.putBoolean("is_user_pro", AnalyticsTracker.isUserPro)
                val analytics = AnalyticsTracker.firebaseAnalytics
                if (analytics == null) {
                    Log.e("EventProvider", "EventProvider not initialized!")
                } else {
                    analytics.logEvent("pro_continue_clicked", eventBundle)
                }
            }

            // These early returns end the purchase silently after the continue event has been
            // logged.
            val activity = activity ?: return
            val viewModel = purchaseViewModel ?: return
            val isProPreferred = binding.proOptionToggle.isChecked

            val purchaseModel = viewModel.purchaseViewState().purchaseModel ?: return
            val skuDetails = purchaseModel.skuDetails
            if (skuDetails != null) {
                // The toggle chooses which product id to look up. If no loaded SKU has that id,
                // the firstOrNull below returns null and nothing is bought.
                val productCode = if (isProPreferred) {
                    viewModel.productDetails.getProProductId()
                } else {
                    viewModel.productDetails.getStandardProductId()
                }

                val skuDetail = skuDetails.firstOrNull { details ->
                    details.sku == productCode
                } ?: return

                val disposables = viewModel.disposables
                val purchaseManager = viewModel.purchaseManager
                val sku = skuDetail.sku
                // purchase_started is tracked with the SKU before billing connects, so it is
                // recorded even if the connection then fails.
                AnalyticsManager.track(
                    AnalyticsEvent(
                        EventType.CUSTOM,
                        "purchase_started",
                        AnalyticsParams().apply { put("productId", sku) },
                        null
                    )
                )

                // Starts the purchase flow for the selected product and hands its result to the view model.
                val connection = purchaseManager.billingConnector.connect().doOnError(ConnectResultHandler)
                // Observable.defer means PurchaseFlowSource is called only after the connect step
                // completes. The flow then runs on the io scheduler and its results arrive on the
                // main thread.
                val purchaseFlowSource = PurchaseFlowSource(purchaseManager, activity, skuDetail)
                // The subscription is added to the view model's disposables rather than held by
                // the fragment.
                disposables.add(
                    connection.andThen(Observable.defer(purchaseFlowSource)).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            PurchaseResultConsumer(viewModel, skuDetail),
                            Functions.ON_ERROR_MISSING,
                            Functions.EMPTY_ACTION,
                            Functions.emptyConsumer()
                        )
                )
            }
        }
    }

    fun closeScreen() {
        // The back event is logged only when no purchase, restore or close is under way. The
        // promote update and navigation below always run.
        if (!isPurchaseInProgress && !isRestoring && !isClosing) {
            val bundle = purchaseBundle
            val eventBundle = bundleOf("button" to "android_back_button")

            val isPurchaseLaunchedFromEditingScreen: Boolean =
                bundle?.purchaseLaunchOrigin?.isProjectIdExists() ?: true
            eventBundle.putString("location", bundle?.purchaseLaunchOrigin?.eventLocation)
            eventBundle.putString("item_id", bundle?.extraLaunchInfoForEventName)
            if (isPurchaseLaunchedFromEditingScreen) {
                AnalyticsTracker.logEvent("pro_back_clicked", eventBundle)
            } else {
                eventBundle.putBoolean("is_user_pro", AnalyticsTracker.isUserPro)
                val analytics = AnalyticsTracker.firebaseAnalytics
                if (analytics == null) {
                    Log.e("EventProvider", "EventProvider not initialized!")
                } else {
                    analytics.logEvent("pro_back_clicked", eventBundle)
                }
            }
        }
        // The shared, activity-scoped promote model records that the purchase screen was closed.
        promoteViewModel?.setPromoteState(PromoteState.PROMOTE_PURCHASE_CLOSED)
        // This reads the view model's bundle, which onActivityCreated fills in. If
        // purchaseViewModel is still null, the comparison is false and goBack runs.
        if (purchaseViewModel?.purchaseBundle?.purchaseLaunchOrigin == PurchaseLaunchOrigin.FROM_FIRST_OPEN) {
            val host = activity
            // On the first-open path, nothing happens if the activity is not a NavigatorHost.
            if (host is NavigatorHost) {
                // Clears every navigator stack and restarts it with the main root fragments.
                host.navigator.resetWithFragmentProvider(host.rootFragmentProvider)
            }
        } else {
            goBack()
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The pro_viewed logging block is passed to runIfNull with the saved state, so whether it
        // runs depends on the state being restored or not.
        savedInstanceState.runIfNull {
            val bundle = purchaseBundle
            val isPurchaseLaunchedFromEditingScreen: Boolean =
                bundle?.purchaseLaunchOrigin?.isProjectIdExists() ?: true

            val eventBundle = Bundle()
            eventBundle.putString("location", bundle?.purchaseLaunchOrigin?.eventLocation)
            eventBundle.putString("item_id", bundle?.extraLaunchInfoForEventName)
            if (isPurchaseLaunchedFromEditingScreen) {
                AnalyticsTracker.logEvent("pro_viewed", eventBundle)
            } else {
                eventBundle.putBoolean("is_user_pro", AnalyticsTracker.isUserPro)
                val analytics = AnalyticsTracker.firebaseAnalytics
                if (analytics == null) {
                    Log.e("EventProvider", "EventProvider not initialized!")
                } else {
                    analytics.logEvent("pro_viewed", eventBundle)
                }
            }
        }

        val application = requireActivity().application
        // Scoped to this fragment and built with the application, so it lasts across recreations
        // of the fragment's view.
        val viewModel = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(application)
        ).get(PurchaseViewModel::class.java)
        purchaseViewModel = viewModel
        // An empty PurchaseFragmentBundle stands in when no arguments came in, so the view model's
        // bundle is never null.
        viewModel.purchaseBundle = purchaseBundle ?: PurchaseFragmentBundle()
        // The current state is republished with the bundle before the observers attach, so
        // PurchaseStateObserver gets it as its first value.
        viewModel.purchaseViewStateLiveData.value =
            viewModel.purchaseViewState().copy(purchaseBundle = viewModel.purchaseBundle)
        viewModel.purchaseViewStateLiveData.observe(viewLifecycleOwner, PurchaseStateObserver(this, 1))
        viewModel.purchaseEventLiveData.observe(viewLifecycleOwner, PurchaseEventObserver(this, 1))

        // Scoped to the activity, so this instance is the one other fragments of the same activity
        // get.
        val promoteModel = ViewModelProvider(
            requireActivity(),
            ViewModelProvider.NewInstanceFactory()
        ).get(PromoteViewModel::class.java)
        promoteViewModel = promoteModel
        // If the state value is null, the copy is skipped and the state stays null.
        promoteModel.promoteCheckViewState.value =
            promoteModel.promoteCheckViewState.value?.copy(promoteTabBundle = purchaseBundle?.purchaseLaunchOrigin)
    }

    override fun onDestroyView() {
        // Pending handler work is cleared before the view is torn down.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
