package com.telriro.premiumhelper.attribution

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

// Waits for the first known consent status, then requests attribution
internal suspend fun AttributionManager.runAttribution() =
    makeAttributionRequest(
        consentManager.consentStatusFlow.filterNotNull().first()
    )
