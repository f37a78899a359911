/*
 * Shows the subscription paywall, sends its taps to PurchaseViewModel and redraws from that view
 * model's state. onAttach takes dependencies from the activity component, onCreateView inflates
 * the data-bound layout and sets up the buttons, and onViewCreated observes the view-state and
 * restore streams. The screen closes when a purchase succeeds or already exists, or when a restore
 * succeeds. A purchase tap checks the repository's premium state first and starts billing only for
 * a non-premium user.
 */
package com.elvalia.artisan.cartoon.photo.editor.ui.screen.onboarding.purchase

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.elvalia.artisan.cartoon.photo.editor.R
import com.elvalia.artisan.cartoon.photo.editor.databinding.FragmentPurchaseBinding
import com.elvalia.billinglib.PurchaseResult
import com.elvalia.billinglib.Resource
import di.ComponentLocator
import injection.ActivityComponent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import paywall.PaywallRepository
import javax.inject.Inject
import javax.inject.Provider

class PurchaseFragment : Fragment() {
    companion object {
        const val DEFAULT = 0
    }

    @Inject
    lateinit var viewModelProvider: Provider<PurchaseViewModel>

    @Inject
    lateinit var paywallRepository: PaywallRepository

    lateinit var binding: FragmentPurchaseBinding

    /**
     * Built on first access through PurchaseViewModelFactory and scoped to this fragment; first
     * access comes from onViewCreated or a click handler.
     */
    val viewModel: PurchaseViewModel by viewModels {
        PurchaseViewModelFactory(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs in onAttach so both fields are set before onCreateView attaches the
        // listeners that use them.
        val activityComponent: ActivityComponent = ComponentLocator.activityComponent(context)
        this.viewModelProvider = activityComponent.purchaseViewModelProvider
        this.paywallRepository = activityComponent.paywallRepositoryProvider.get()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_purchase, container, false)
        binding.buttonCancel.setOnClickListener {
            activity?.onBackPressed()
        }
        binding.buttonRestore.setOnClickListener {
            viewModel.restoreSubscription()
        }
        binding.textTermsOfUse.setOnClickListener {
            startActivity(UrlIntentUtils.getTermsOfServicesIntent())
        }
        binding.textPrivacyPolicy.setOnClickListener {
            startActivity(UrlIntentUtils.getPrivacyPolicyIntent())
        }
        binding.layoutPackageWithoutTrial.setOnClickListener {
            viewModel.selectPackage(false)
        }
        binding.layoutPackageWithTrial.setOnClickListener {
            viewModel.selectPackage(true)
        }
        binding.buttonClose.setOnClickListener {
            activity?.onBackPressed()
        }
        binding.buttonPurchase.setOnClickListener {
            onPurchaseClicked()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.viewStateLiveData.observe(
            viewLifecycleOwner,
            Observer {
                binding.setViewState(it)
                binding.executePendingBindings()
                // Only PURCHASED or ALREADY_HAVE dismisses the screen. Any other result, or a null
                // resource or null data, leaves it open with the new state bound.
                if (it.purchaseResource?.data?.result == PurchaseResult.PURCHASED || it.purchaseResource?.data?.result == PurchaseResult.ALREADY_HAVE) {
                    activity?.onBackPressed()
                }
            }
        )

        // Loading with no data shows the overlay. True hides it, shows a toast and leaves. False
        // hides it and shows a toast but stays. A finished resource with null data changes
        // nothing.
        viewModel.restoreResultLiveData.observe(viewLifecycleOwner, Observer<Resource<Boolean>?> {
            if (it != null) {
                if (it.data == true) {
                    binding.loadingContainer.visibility = View.GONE
                    activity?.run { Toast.makeText(this, R.string.subscription_restored, Toast.LENGTH_SHORT).show() }
                    activity?.onBackPressed()
                } else if (it.data == false) {
                    binding.loadingContainer.visibility = View.GONE
                    activity?.run { Toast.makeText(this, R.string.no_active_subscription, Toast.LENGTH_SHORT).show() }
                } else if (it.isLoading()) {
                    binding.loadingContainer.visibility = View.VISIBLE
                }
            }
        })

        // The cancel button only appears after a short delay.
        lifecycleScope.launch {
            // The wait is 5000 ms, five seconds. It runs in the fragment's lifecycleScope, so it
            // stops if that lifecycle is destroyed.
            delay(5000)
            binding.buttonCancel.visibility = View.VISIBLE
        }
    }

    fun onPurchaseClicked() {
        // The premium flag is read once, at the moment of the tap. If the user is already premium,
        // the screen just closes and no billing starts.
        if (paywallRepository.premiumState().value) {
            activity?.onBackPressed()
        } else {
            // The free-trial switch state is passed as the trial choice. requireActivity throws if
            // the fragment is no longer attached.
            viewModel.startPurchase(
                this.requireActivity(),
                this.binding.switchFreeTrial.isChecked
            )
        }
    }
}
