/*
 * Shows a subscription purchase screen, reports the result or a close to a Listener, and sends
 * analytics events. Arguments are read in onCreate, the data-bound layout is inflated in
 * onCreateView, and onActivityCreated runs after onViewCreated, so the view model, view-state
 * binding, existing-subscription check and header image load all rely on the binding already
 * existing. Purchases go through startPurchase, which matches the selected id against the two
 * subscription slots of the view model state. Every Rx subscription is kept in one
 * CompositeDisposable and disposed in onDestroy.
 */
package com.elvalia.billinguilib.fragment.purchase

import analytics.EventRequestFactory
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory
import com.elvalia.artisan.cartoon.photo.editor.utils.bitmap.BitmapLoader
import billing.PurchaseChecker
import com.elvalia.billinglib.Status
import com.elvalia.billinglib.PurchaseResult
import com.elvalia.artisan.cartoon.photo.editor.R
import com.elvalia.billinguilib.databinding.FragmentPurchaseProductBinding
import com.elvalia.billinguilib.events.SubscriptionLaunchType
import com.elvalia.billinguilib.fragment.SubscriptionUIConfig
import com.elvalia.billinguilib.fragment.purchase.header.BitmapCombiner
import com.elvalia.billinguilib.fragment.purchase.header.HeaderCoverLoader
import com.elvalia.billinglib.Resource
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import net.elvalia.analyticslib.eventbox.EventBox

class PurchaseProductFragment : Fragment() {

    /**
     * Set in onCreate from arguments; stays null when there are no arguments or the key is
     * missing.
     */
    var productId: String? = null
    /**
     * Keeps "none" when the argument is absent; sent as the "ref" value of both analytics events.
     */
    var launchType = SubscriptionLaunchType("none")
    var uiConfig: SubscriptionUIConfig? = null

    /**
     * Falls back to DEFAULT_FLAG (0) when there are no arguments or the key is missing.
     */
    @DrawableRes
    var coverDrawable: Int = 0
    /**
     * Stays null when neither the host activity nor the parent fragment implements Listener; every
     * call on it is then skipped through the safe call.
     */
    var listener: Listener? = null

    /**
     * Once onDestroy disposes it, RxJava disposes any disposable added afterwards right away.
     */
    val disposables = CompositeDisposable()

    val headerHelper = HeaderCoverLoader(
        BitmapLoader()
    )

    /**
     * Assigned in onCreateView; reading it earlier throws, which is why onDestroy checks
     * isInitialized.
     */
    lateinit var binding: FragmentPurchaseProductBinding
    /**
     * Null when the activity or its application is missing in onActivityCreated; startPurchase and
     * handleSubscriptionError then return at once.
     */
    var viewModel: PurchaseProductViewModel? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        activity?.application?.let {
            // Scoped to the activity, so the instance survives fragment recreation and the factory
            // runs only when none exists yet.
            viewModel =
                ViewModelProvider(requireActivity(), ViewModelFactory(it, this)).get(
                    PurchaseProductViewModel::class.java
                )
        }

        // Called on every onActivityCreated, including when an existing activity-scoped view model
        // is reused.
        viewModel?.initialize()

        binding.appNameTextView.text = getString(R.string.app_name)

        // Tied to viewLifecycleOwner so updates stop with the view; executePendingBindings applies
        // each state at once instead of on the next frame.
        viewModel?.viewState?.observe(viewLifecycleOwner, Observer { purchaseProductViewState ->
            binding.setViewState(purchaseProductViewState)
            binding.executePendingBindings()
        })

        binding.purchaseButtonTextView.setOnClickListener {
            startPurchase()
        }

        binding.cancelButton.setOnClickListener {
            listener?.onClose()
        }

        binding.purchaseButtonTextView.setOnClickListener {
            startPurchase()
        }

        //check for already have subscriptions
        viewModel?.let { viewModel ->
            val disposableHasPurchase = viewModel.billingRepository.isSubscribed()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { hasPurchase ->
                    activity?.let { activity ->
                        PurchaseChecker.setPurchased(activity, hasPurchase)
                    }
                    // The purchased flag is stored for false as well as true; only true reaches
                    // the listener, as ALREADY_HAVE.
                    if (hasPurchase) {
                        listener?.onPurchaseResult(PurchaseResult.ALREADY_HAVE)
                    }
                }

            disposables.add(disposableHasPurchase)
        }

        // Receives each non-LOADING cover resource on the main thread.
        val onCoverImageLoaded = PurchaseProductFragmentLoadCoverImageIfAnyClosure2(this)
        // Both header images are loaded from the filtered image path
        val disposable =
            if (uiConfig?.filteredImagePath.isNullOrEmpty() || uiConfig?.originalImagePath.isNullOrEmpty()) {
                // A missing or empty path gives one ERROR resource, so the closure still runs once
                // and the load is not attempted.
                Observable.just(Resource<Bitmap>(Status.ERROR, null, Throwable("Subscription UI config is empty.")))
            } else {
                // combineLatest emits only after both sources have emitted, then again on each
                // later emission, passing both latest values to BitmapCombiner.
                Observable.combineLatest(
                    headerHelper.loadImage(uiConfig?.filteredImagePath!!),
                    headerHelper.loadImage(uiConfig?.filteredImagePath!!),
                    BitmapCombiner()
                )
            }.filter { it.status != Status.LOADING }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { coverImageResource ->
                    onCoverImageLoaded(coverImageResource)
                }
        disposables.add(disposable)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity is checked first; the parent fragment is used only when the activity
        // is not a Listener.
        if (context is Listener) {
            listener = context
        } else if (parentFragment is Listener) {
            listener = parentFragment as Listener
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        productId = arguments?.getString(KEY_BUNDLE_PRODUCT_ID)
        // Two fallbacks: the argument default covers a missing key, and the elvis covers missing
        // arguments.
        coverDrawable = arguments?.getInt(KEY_BUNDLE_COVER_DRAWABLE, DEFAULT_FLAG) ?: DEFAULT_FLAG
        uiConfig = arguments?.getParcelable(KEY_SUBSCRIPTION_UI_CONFIG)
        launchType = arguments?.getParcelable<SubscriptionLaunchType>(KEY_BUNDLE_LAUNCH_TYPE)
            ?: SubscriptionLaunchType("none")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_purchase_product, container, false)

        // The root must be focusable and focused to receive the key events handled below.
        binding.root.isFocusableInTouchMode = true
        binding.root.requestFocus()

        // Every ACTION_DOWN is consumed, whatever the key; a back key down calls startPurchase,
        // and other actions return false.
        binding.root.setOnKeyListener { v: View?, keyCode: Int, event: KeyEvent ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    startPurchase()
                }
                true
            } else {
                false
            }
        }

        // Report the pro screen view with its launch type
        val eventData = emptyList<Pair<String, Any?>>()
        // With launchType "none", data ends as [("ref", "none")] and payloads stays empty.
        val payload = ArrayList<Any?>()
        val data = ArrayList<Pair<String, Any?>>()
        val payloads = ArrayList<Any?>()
        data.addAll(eventData)
        payloads.addAll(payload)
        data.add(Pair("ref", launchType.launchType))
        // Sent on each view creation, so recreating the view sends it again.
        val eventRequest = EventRequestFactory.create("pro_view", data, payloads)
        EventBox.send(eventRequest)

        return binding.root
    }

    override fun onDestroy() {
        // Guarded because onDestroy can run without onCreateView having run.
        if (::binding.isInitialized) {
            binding.purchaseButtonTextView.clearAnimation()
        }
        disposables.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // onActivityCreated later sets the purchase button listener again with the same action,
        // replacing this one.
        binding.containerSubscription.setOnClickListener {
            startPurchase()
        }

        binding.retryButtonTextView.setOnClickListener {
            handleSubscriptionError()
        }

        binding.cancelButton.setOnClickListener {
            listener?.onClose()
        }

        binding.purchaseButtonTextView.setOnClickListener {
            startPurchase()
        }

        binding.retryButtonTextView.setOnClickListener {
            handleSubscriptionError()
        }
    }

    /**
     * With no state the error is NONE and nothing happens; CONNECTION_ERROR reruns initialize, and
     * BILLING_NOT_AVAILABLE invokes the closure.
     */
    private fun handleSubscriptionError() {
        val viewModel = viewModel ?: return
        val launchPlayStore = PurchaseProductFragmentOnViewCreatedClosure5x1(this)
        val error = viewModel.stateLiveData.value?.error
            ?: PurchaseProductViewModelState.FetchingSubscriptionsError.NONE
        when (error) {
            PurchaseProductViewModelState.FetchingSubscriptionsError.CONNECTION_ERROR -> viewModel.initialize()
            PurchaseProductViewModelState.FetchingSubscriptionsError.BILLING_NOT_AVAILABLE -> launchPlayStore.invoke()
            else -> Unit
        }
    }

    /**
     * Each missing piece ends the call without feedback. Example: selected "b", slot one "a", slot
     * two "b" gives slot two; with no match it returns before any event is sent.
     */
    private fun startPurchase() {
        val viewModel = viewModel ?: return
        val state = viewModel.stateLiveData.value ?: return
        val selectedProductId = state.selectedSubscriptionId ?: return
        // Only a product that matches the current selection can be purchased
        val product = state.subscriptionOne?.takeIf { it.skuDetails.sku == selectedProductId }
            ?: state.subscriptionTwo?.takeIf { it.skuDetails.sku == selectedProductId }
            ?: return

        val eventData = emptyList<Pair<String, Any?>>()
        val payload = ArrayList<Any?>()
        val data = ArrayList<Pair<String, Any?>>()
        val payloads = ArrayList<Any?>()
        data.addAll(eventData)
        payloads.addAll(payload)
        data.add(Pair("ref", launchType.launchType))
        // Sent before the activity check, so it goes out even when the purchase cannot start.
        val eventRequest = EventRequestFactory.create("pro_continue", data, payloads)
        EventBox.send(eventRequest)

        val activity = activity ?: return
        val purchaseResultHandler = PurchaseProductFragmentStartPurchaseClosure1x2(this)
        // Each call adds a new subscription, so repeated taps start separate purchase flows;
        // LOADING results never reach the handler.
        val disposable = viewModel.billingRepository.purchase(activity, product.skuDetails)
            .filter { it.status != Status.LOADING }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { purchaseResultHandler(it) }
        disposables.add(disposable)
    }

    interface Listener {
        fun onPurchaseResult(purchaseResult: PurchaseResult)
        fun onClose()
    }

    /**
     * Returns a PurchaseProductViewModel for any requested class; the unchecked cast holds only
     * when that class is asked for.
     */
    class ViewModelFactory(
        private val application: Application,
        private val fragment: PurchaseProductFragment
    ) :
        AndroidViewModelFactory(application) {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val productId = fragment.productId

            return PurchaseProductViewModel(application) as T
        }
    }

    companion object {
        /**
         * Used as the cover drawable fallback when no value is passed in the arguments.
         */
        const val DEFAULT_FLAG = 0
        private const val KEY_BUNDLE_PRODUCT_ID = "KEY_BUNDLE_PRODUCT_ID"
        private const val KEY_BUNDLE_COVER_DRAWABLE = "KEY_BUNDLE_COVER_DRAWABLE"
        private const val KEY_SUBSCRIPTION_UI_CONFIG = "KEY_SUBSCRIPTION_UI_CONFIG"
        private const val KEY_BUNDLE_LAUNCH_TYPE = "KEY_BUNDLE_LAUNCH_TYPE"
    }
}
