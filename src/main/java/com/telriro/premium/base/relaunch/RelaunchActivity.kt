/*
 * Sets up a premium activity whose view model is a RelaunchViewModel, created through the
 * viewModels delegate.
 */
package com.telriro.premium.base.relaunch

import androidx.activity.viewModels

import com.telriro.premium.base.PremiumActivity
import com.telriro.premium.base.PremiumBaseViewModel

class RelaunchActivity : PremiumActivity() {
    val viewModel: RelaunchViewModel by viewModels()
    override fun getPremiumViewModel(): PremiumBaseViewModel = viewModel
}
