/*
 * Adds nothing to PremiumBaseViewModel; it only passes the application and saved state up to it.
 */
package com.telriro.premium.base.startLikePro

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.telriro.premium.base.PremiumBaseViewModel

class StartLikeProViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle
) : PremiumBaseViewModel(application, savedStateHandle)
