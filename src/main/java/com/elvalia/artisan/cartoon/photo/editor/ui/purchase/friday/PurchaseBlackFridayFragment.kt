/*
 * Shows a limited-time purchase screen and runs its user flow. onCreate reads a
 * PurchaseFragmentBundle from the arguments, and onCreateView inflates the binding and arms the
 * back key after a delay. onViewCreated logs a view event, wires the buttons, and configures
 * PurchaseViewModel with the bundle and a ten-minute countdown measured from a first stored start
 * time. It then observes price, purchase and restore events, and countdown text. The flow flags
 * are updated by those observers and read by handleBackPress, which logs the close only when no
 * flow is active and picks the closing animation by launch origin.
 */
package com.elvalia.artisan.cartoon.photo.editor.ui.purchase.friday

import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.elvalia.artisan.cartoon.photo.editor.R
import com.elvalia.artisan.cartoon.photo.editor.ui.BaseFragment
import com.elvalia.artisan.cartoon.photo.editor.ui.main.PromoteState
import com.elvalia.artisan.cartoon.photo.editor.ui.purchase.PurchaseFragmentBundle
import com.elvalia.artisan.cartoon.photo.editor.ui.purchase.PurchaseLaunchOrigin
import promote.PromoteViewModel
import purchase.CountDownText
import purchase.PurchaseCountDownTimer
import purchase.PurchaseViewModel
import databinding.FragmentPurchaseBlackFridayBinding
import analytics.AnalyticsTracker
import tracking.PurchaseTracker
import app.common.runIfNull
import com.elvalia.billinglib.PurchaseResult
import purchase.PurchaseEvent

/**
 * Displays black friday purchase ui and handles black friday purchase user flow.
 */
internal class PurchaseBlackFridayFragment : BaseFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    private lateinit var binding: FragmentPurchaseBlackFridayBinding

    /**
     * Set in onViewCreated; until then the continue button's safe call does nothing.
     */
    private var viewModel: PurchaseViewModel? = null
    private var promoteViewModel: PromoteViewModel? = null
    private var purchaseBundle: PurchaseFragmentBundle? = null

    /**
     * Mirrors the loading state of the latest purchase result, so a close during a running
     * purchase is not logged.
     */
    private var isPurchaseFlowActive = false
    private var isRestoreFlowActive = false
    private var isPromoFlowActive = false

    /**
     * Runs the delayed back-key setup; its pending callbacks are cleared in onDestroyView.
     */
    private val handler: Handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null when arguments are missing or lack this key; later code falls back to defaults.
        purchaseBundle = arguments?.getParcelable(
            "KEY_BUNDLE_PURCHASE_FRAGMENT"
        )
    }

    /**
     * Inflate fragment layout and focusable into touch mode.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_purchase_black_friday,
            container,
            false
        )

        // set focusable in touch mode fragment.
        binding.root.apply {
            // The root must hold focus to receive the key events handled by the listener below.
            isFocusableInTouchMode = true
            requestFocus()
        }

        // Back key handling is enabled only after a short delay.
        handler.postDelayed({
            binding.root.setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    handleBackPress()
                    true
                } else {
                    false
                }
            }
        }, 300)
        return binding.root
    }

    override fun onDestroyView() {
        // Drops the pending listener setup so it cannot run against a destroyed view.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        savedInstanceState.runIfNull {
            // Missing bundle or origin counts as a free user, so the event goes through
            // AnalyticsTracker.logEvent.
            val isFreeUser = purchaseBundle?.purchaseLaunchOrigin?.isFreeUser() ?: true
            val bundle = Bundle().apply {
                putString("location", purchaseBundle?.purchaseLaunchOrigin?.eventName())
                putString("item_id", purchaseBundle?.extraLaunchInfoForEventName)
            }
            if (isFreeUser) {
                AnalyticsTracker.logEvent("pro_viewed", bundle)
            } else {
                // Non-free users get an is_user_pro flag and are logged directly; if
                // firebaseAnalytics is null, only an error is logged.
                bundle.putBoolean("is_user_pro", AnalyticsTracker.isUserPro)
                AnalyticsTracker.firebaseAnalytics?.logEvent("pro_viewed", bundle)
                    ?: Log.e("EventProvider", "EventProvider not initialized!")
            }
        }

        binding.buttonClose.setOnClickListener { closePurchaseFragment() }
        binding.buttonContinue.setOnClickListener {
            activity?.run {
                viewModel?.startPurchaseFlow(this)
            }
        }

        /**
         * Initialise [PurchaseViewModel].
         */
        val application: Application = requireActivity().application
        // Scoped to this fragment, so the view model and its timer survive configuration changes
        // of this screen.
        val viewModel = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(application)
        ).get(PurchaseViewModel::class.java)
        this.viewModel = viewModel.apply {
            // Falls back to a default bundle, so the view model never holds a null bundle.
            this.purchaseBundle = this@PurchaseBlackFridayFragment.purchaseBundle
                ?: PurchaseFragmentBundle()
            this.purchaseViewStateLiveData.value = purchaseViewState().copy(
                purchaseBundle = this.purchaseBundle
            )

            //set timer for discount offer, counted from the first stored start time.
            val currentTimeMillis = System.currentTimeMillis()
            // Zero means no start time is stored yet, so the current time is saved and used as the
            // start.
            var initialTime = timePreferences.getInitialTime()
            if (initialTime == 0L) {
                timePreferences.sharedPreferences.edit()
                    .putLong("KEY_INITIAL_TIME", currentTimeMillis)
                    .apply()
                initialTime = currentTimeMillis
            }
            // The offer lasts ten minutes.
            val remainingTime = initialTime + 600000L - currentTimeMillis
            // Cancelling first keeps a recreated view from running two timers on the same view
            // model.
            countDownTimer?.cancel()
            if (remainingTime > 0L) {
                PurchaseCountDownTimer(this, remainingTime).also { countDownTimer = it }.start()
            } else {
                countDownText.value = CountDownText("00", "00")
            }
        }

        /**
         * Observe [PurchaseViewModel] state and events.
         */
        this.viewModel!!.purchaseViewStateLiveData.observe(viewLifecycleOwner, Observer { state ->
            binding.textPrice.text = state.purchaseModel?.price(viewModel.productDetails.getProProductId())
        })
        // Each event is handled once, then cleared to null; the null branch returns early, so the
        // cleared value is ignored.
        this.viewModel!!.purchaseEventLiveData.observe(viewLifecycleOwner, Observer { event ->
            when (event) {
                null -> return@Observer
                is PurchaseEvent.PurchaseResultEvent -> {
                    isPurchaseFlowActive = event.resource.isLoading
                    val result = event.resource.data?.result
                    // Only PURCHASED and ALREADY_HAVE close the screen; other results leave it
                    // open.
                    if (result == PurchaseResult.PURCHASED || result == PurchaseResult.ALREADY_HAVE) {
                        closePurchaseFragment()
                    }
                }
                is PurchaseEvent.RestoreResultEvent -> {
                    // Any restore result ends the restore flow, but only a successful restore
                    // closes the screen.
                    isRestoreFlowActive = false
                    if (event.isRestored) closePurchaseFragment()
                }
            }
            viewModel.purchaseEventLiveData.value = null
        })
        this.viewModel!!.countDownText.observe(viewLifecycleOwner, Observer { text ->
            binding.textCountDown.text = getString(R.string.black_friday_count_down, text.minutes, text.seconds)
        })

        /**
         * Init promote view model for the promote operations.
         */
        promoteViewModel = ViewModelProvider(
            requireActivity(),
            ViewModelProvider.NewInstanceFactory()
        ).get(PromoteViewModel::class.java).apply {
            // Passes this fragment's bundle as is, which may be null.
            this.updateCurrentActiveFragmentTag(this@PurchaseBlackFridayFragment.purchaseBundle)
        }
    }

    /**
     * Logs the close event, reports the closed promote state and closes the purchase ui.
     */
    fun handleBackPress() {
        //log event if none of purchase/restore process is executing.
        if (isPurchaseFlowActive.not() && isRestoreFlowActive.not() && isPromoFlowActive.not()) {
            PurchaseTracker.trackPurchaseScreenClosedEvent(
                purchaseBundle,
                "android_back_button"
            )
        }
        // Reported on every back press, whether or not the close was logged.
        promoteViewModel?.updatePromoteState(PromoteState.PROMOTE_PURCHASE_CLOSED)

        // A null view model or bundle falls to the else branch and uses closePurchaseFragment.
        when (viewModel?.purchaseBundle?.purchaseLaunchOrigin) {
            PurchaseLaunchOrigin.PROMOTE_DISCOUNT,
            PurchaseLaunchOrigin.DISCOUNT_ORIGIN -> closePurchaseFragmentWithIntAnim()
            else -> closePurchaseFragment()
        }
    }
}
