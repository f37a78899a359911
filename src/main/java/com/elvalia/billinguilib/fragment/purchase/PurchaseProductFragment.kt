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
import androidx.lifecycle.l_2
import bitmap.BitmapLoader
import com.google.android.gms.internal.ads.ok
import billing.PurchaseChecker
import com.elvalia.android_core.data.Status
import com.elvalia.billinglib.PurchaseResult
import com.elvalia.billinguilib.R
import com.elvalia.billinguilib.databinding.FragmentPurchaseProductBinding
import com.elvalia.billinguilib.events.SubscriptionLaunchType
import com.elvalia.billinguilib.fragment.SubscriptionUIConfig
import com.elvalia.billinguilib.fragment.purchase.header.BitmapCombiner
import com.elvalia.billinguilib.fragment.purchase.header.HeaderCoverLoader
import data.Resource
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import net.elvalia.analyticslib.eventbox.EventBox

class PurchaseProductFragment : Fragment() {

    var productId: String? = null
    var launchType = SubscriptionLaunchType("none")
    var uiConfig: SubscriptionUIConfig? = null

    @DrawableRes
    var coverDrawable: Int = 0
    var listener: Listener? = null

    val disposables = CompositeDisposable()

    val headerHelper = HeaderCoverLoader(
        BitmapLoader()
    )

    lateinit var binding: FragmentPurchaseProductBinding
    var viewModel: PurchaseProductViewModel? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        activity?.application?.let {
            viewModel =
                ViewModelProvider(requireActivity(), ViewModelFactory(it, this)).get(
                    PurchaseProductViewModel::class.java
                )
        }

        viewModel?.initialize()

        binding.appNameTextView.text = getString(R.string.app_name)

        viewModel?.viewState?.observe(viewLifecycleOwner, Observer { purchaseProductViewState ->
            binding.setViewState(purchaseProductViewState)
            binding.executePendingBindings()
        })

        binding.purchaseButton.setOnClickListener {
            startPurchase()
        }

        binding.skipText.setOnClickListener {
            listener?.onClose()
        }

        binding.purchaseText.setOnClickListener {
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
                    if (hasPurchase) {
                        listener?.onPurchaseResult(PurchaseResult.ALREADY_HAVE)
                    }
                }

            disposables.add(disposableHasPurchase)
        }

        val onCoverImageLoaded = PurchaseProductFragmentLoadCoverImageIfAnyClosure2(this)
        // Both header images are loaded from the filtered image path
        val disposable =
            if (uiConfig?.filteredImagePath.isNullOrEmpty() || uiConfig?.originalImagePath.isNullOrEmpty()) {
                Observable.just(Resource<Bitmap>(Status.ERROR, null, Throwable("Subscription UI config is empty.")))
            } else {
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
        l_2.e(disposables, disposable)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Listener) {
            listener = context
        } else if (parentFragment is Listener) {
            listener = parentFragment as Listener
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        productId = arguments?.getString(KEY_BUNDLE_PRODUCT_ID)
        coverDrawable = arguments?.getInt(KEY_BUNDLE_COVER_DRAWABLE, DEFAULT_FLAG) ?: DEFAULT_FLAG
        uiConfig = arguments?.getParcelable(KEY_SUBSCRIPTION_UI_CONFIG)
        launchType = arguments?.getParcelable<SubscriptionLaunchType>(KEY_BUNDLE_LAUNCH_TYPE)
            ?: SubscriptionLaunchType("none")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_purchase_product, container, false)

        binding.root.isFocusableInTouchMode = true
        binding.root.requestFocus()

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
        val payload = ok.c("pro_view", "eventName", eventData, "eventData", "payload")
        val data = ArrayList<Pair<String, Any?>>()
        val payloads = ArrayList<Any?>()
        data.addAll(eventData)
        payloads.addAll(payload)
        data.add(Pair("ref", launchType.launchType))
        val eventRequest = EventRequestFactory.create("pro_view", data, payloads, "eventRequest")
        val eventBox = EventBox.instance
            ?: throw IllegalStateException("Did you forgot to add EventBox.initialize() in your Application onCreate().")
        eventBox.send(eventRequest)

        return binding.root
    }

    override fun onDestroy() {
        if (::binding.isInitialized) {
            binding.animatedPurchaseButton.clearAnimation()
        }
        l_2.a(disposables)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.productCard.setOnClickListener {
            startPurchase()
        }

        binding.errorButton.setOnClickListener {
            handleSubscriptionError()
        }

        binding.closeButton.setOnClickListener {
            listener?.onClose()
        }

        binding.animatedPurchaseButton.setOnClickListener {
            startPurchase()
        }

        binding.errorRetryText.setOnClickListener {
            handleSubscriptionError()
        }
    }

    private fun handleSubscriptionError() {
        val viewModel = viewModel ?: return
        val launchPlayStore = PurchaseProductFragmentOnViewCreatedClosure5x1(this)
        val error = viewModel.stateLiveData.value?.fetchingSubscriptionsError
            ?: PurchaseProductViewModelState.FetchingSubscriptionsError.NONE
        when (error) {
            PurchaseProductViewModelState.FetchingSubscriptionsError.CONNECTION_ERROR -> viewModel.initialize()
            PurchaseProductViewModelState.FetchingSubscriptionsError.BILLING_NOT_AVAILABLE -> launchPlayStore.invoke()
            else -> Unit
        }
    }

    private fun startPurchase() {
        val viewModel = viewModel ?: return
        val state = viewModel.stateLiveData.value ?: return
        val selectedProductId = state.selectedProductId ?: return
        // Only a product that matches the current selection can be purchased
        val product = state.primaryProduct?.takeIf { it.productDetails.productId == selectedProductId }
            ?: state.secondaryProduct?.takeIf { it.productDetails.productId == selectedProductId }
            ?: return

        val eventData = emptyList<Pair<String, Any?>>()
        val payload = ok.c("pro_continue", "eventName", eventData, "eventData", "payload")
        val data = ArrayList<Pair<String, Any?>>()
        val payloads = ArrayList<Any?>()
        data.addAll(eventData)
        payloads.addAll(payload)
        data.add(Pair("ref", launchType.launchType))
        val eventRequest = EventRequestFactory.create("pro_continue", data, payloads, "eventRequest")
        val eventBox = EventBox.instance
            ?: throw IllegalStateException("Did you forgot to add EventBox.initialize() in your Application onCreate().")
        eventBox.send(eventRequest)

        val activity = activity ?: return
        val purchaseResultHandler = PurchaseProductFragmentStartPurchaseClosure1x2(this)
        val disposable = viewModel.billingRepository.purchase(activity, product.productDetails, product.offer)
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
        const val DEFAULT_FLAG = 0
        private const val KEY_BUNDLE_PRODUCT_ID = "KEY_BUNDLE_PRODUCT_ID"
        private const val KEY_BUNDLE_COVER_DRAWABLE = "KEY_BUNDLE_COVER_DRAWABLE"
        private const val KEY_SUBSCRIPTION_UI_CONFIG = "KEY_SUBSCRIPTION_UI_CONFIG"
        private const val KEY_BUNDLE_LAUNCH_TYPE = "KEY_BUNDLE_LAUNCH_TYPE"
    }
}
