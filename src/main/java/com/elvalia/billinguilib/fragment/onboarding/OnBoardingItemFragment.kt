/*
 * Shows one onboarding page. onCreate reads the page's OnBoardingItemData from the fragment
 * arguments under "KEY_ONBOARDING_ITEM". onCreateView then inflates the layout through data
 * binding, wraps the item in OnBoardingItemViewData and binds it at once. The fragment lifecycle
 * calls onCreate before onCreateView, so onBoardingItem is set by the time the view is built.
 */
package com.elvalia.billinguilib.fragment.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.elvalia.artisan.cartoon.photo.editor.R
import com.elvalia.billinguilib.databinding.FragmentOnboardingItemBinding
import viewdata.OnBoardingItemViewData

class OnBoardingItemFragment : Fragment() {

    /**
     * Stays null when the arguments are missing or hold nothing under the key.
     */
    var onBoardingItem: com.elvalia.billinguilib.fragment.onboarding.OnBoardingItemData? =
        null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBoardingItem =
            arguments?.getParcelable<com.elvalia.billinguilib.fragment.onboarding.OnBoardingItemData?>(
                "KEY_ONBOARDING_ITEM"
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the returned root is added to the container by the
        // fragment machinery, not here.
        val binding: FragmentOnboardingItemBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_onboarding_item,
            container,
            false,
            null
        )

        // The !! throws if no item was passed in the arguments.
        binding.setItem(
            OnBoardingItemViewData(
                onBoardingItem!!
            )
        )
        // Applies the binding now instead of on the next frame, so the returned view is already
        // filled.
        binding.executePendingBindings()

        return binding.root
    }

    companion object {
        @JvmField
        val defaultIndex = 0
    }
}
