package com.elvalia.artisan.cartoon.photo.editor.ui.screen.onboarding.purchase

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Creates the fragment's [PurchaseViewModel] through the provider its component injected.
 */
class PurchaseViewModelFactory(private val fragment: PurchaseFragment) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        fragment.viewModelProvider.get() as T
}
