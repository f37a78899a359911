/*
 * Creates ServerDrivenViewModel with a SavedStateHandle taken from the creation extras and the
 * layout manager held by the PremiumHelper singleton.
 */
package com.telriro.premiumhelper.serverdriven.ui

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras

import com.telriro.premiumhelper.PremiumHelper

internal class ServerDrivenViewModelFactory(
    private val application: Application
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only the extras overload builds the model; this overload defers to the interface
        // default.
        return super.create(modelClass)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val application = application.applicationContext as Application
        val savedStateHandle = extras.createSavedStateHandle()
        // Throws IllegalArgumentException when PremiumHelper has no server-driven layout manager.
        val layoutManager = requireNotNull(PremiumHelper.getInstance().serverDrivenLayoutManager)
        // The cast assumes the requested class is ServerDrivenViewModel.
        return ServerDrivenViewModel(
            application = application,
            savedStateHandle = savedStateHandle,
            layoutManager = layoutManager
        ) as T
    }
}
