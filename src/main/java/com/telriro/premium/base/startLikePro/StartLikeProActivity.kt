/*
 * Binds the shared premium activity behaviour to a StartLikeProViewModel, obtained lazily through
 * the viewModels() delegate.
 */
package com.telriro.premium.base.startLikePro

import androidx.activity.viewModels
import com.telriro.premium.base.PremiumActivity
import com.telriro.premium.base.PremiumBaseViewModel

class StartLikeProActivity : PremiumActivity() {
    private val viewModel: StartLikeProViewModel by viewModels()
    override fun getPremiumViewModel(): PremiumBaseViewModel = viewModel
}
