/*
 * Adds nothing to PremiumBaseViewModel and exists as a concrete subclass that RelaunchActivity can
 * instantiate.
 */
package com.telriro.premium.base.relaunch

import android.app.Application

import androidx.lifecycle.SavedStateHandle

import com.telriro.premium.base.PremiumBaseViewModel

class RelaunchViewModel(application: Application, savedStateHandle: SavedStateHandle) :
    PremiumBaseViewModel(application, savedStateHandle)
