/*
 * Shows the settings screen and links it to a SettingsViewModel. onCreateView gives each settings
 * control its own listener object, built from this fragment and an integer, and returns the
 * binding's root view. onActivityCreated runs later, once the view lifecycle exists. It gets the
 * view model and observes two LiveData streams with listeners that hold the fragment. Each time
 * the fragment becomes visible, it writes a fresh SettingsViewState so the state observer runs
 * again.
 */
package com.elvalia.artisan.cartoon.photo.editor.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.elvalia.artisan.cartoon.photo.editor.R
import com.elvalia.artisan.cartoon.photo.editor.databinding.FragmentSettingsBinding
import com.elvalia.artisan.cartoon.photo.editor.ui.BaseFragment
import fragmentbinding.FragmentViewBindingDelegate2
import handlers.FragmentClickHandler
import handlers.FragmentClickListener
import listeners.IndexedClickListener
import listeners.IndexedObserver
import listeners.SharedClickListener
import settings.SettingsActionObserver
import settings.SettingsViewModel
import settings.SettingsViewState
import settings.SubscriptionClickListener

class SettingsFragment : BaseFragment() {

    companion object

    /**
     * Null until onActivityCreated, so a visibility change that comes earlier is skipped by the
     * safe calls.
     */
    private var viewModel: SettingsViewModel? = null

    override fun onVisibilityChanged(isVisible: Boolean) {
        if (isVisible) {
            // Assigning a new value makes the observer registered in onActivityCreated run, as
            // long as the view lifecycle is active.
            viewModel?.settingsState?.value = SettingsViewState()
        }
    }

    val binding by FragmentViewBindingDelegate2<FragmentSettingsBinding>(R.layout.fragment_settings)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The provider is scoped to this fragment, so the same view model comes back when the view
        // is recreated. The AndroidViewModelFactory passes it the application.
        viewModel = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        ).get(SettingsViewModel::class.java)

        // Tied to viewLifecycleOwner, so delivery stops when the view is destroyed and the
        // observer is removed before the next view registers again.
        viewModel!!.settingsState.observe(viewLifecycleOwner, IndexedObserver(this, 1))
        viewModel!!.settingsActionState.observe(viewLifecycleOwner, SettingsActionObserver(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Each control gets a separate listener instance that keeps a reference to this fragment.
        binding.subscriptionSettingsButton.setOnClickListener(SubscriptionClickListener(this))
        binding.rateSettingsButton.setOnClickListener(FragmentClickListener(this, 1))
        binding.termsOfUseSettings.setOnClickListener(FragmentClickHandler(this, 1))
        binding.moreAppSettings.setOnClickListener(SharedClickListener(this, 1))
        binding.eulaSettings.setOnClickListener(com.elvalia.artisan.cartoon.photo.editor.ui.edit.ui.EditClickListener(this, 1))
        binding.privacySettings.setOnClickListener(IndexedClickListener(this, 1))
        binding.notifySettings.setOnClickListener(com.elvalia.artisan.cartoon.photo.editor.ui.edit.ui.EditClickHandler(this, 3))
        return binding.root
    }
}
