package com.telriro.premium.base.startLikePro

import androidx.activity.viewModels
import com.telriro.premium.base.PremiumActivity
import com.telriro.premium.base.PremiumViewModel

class StartLikeProActivity : PremiumActivity() {
    private val viewModel: StartLikeProViewModel by viewModels()
    override fun createViewModel(): PremiumViewModel<*, *> = viewModel
}
