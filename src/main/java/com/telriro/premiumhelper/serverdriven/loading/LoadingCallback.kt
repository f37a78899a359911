package com.telriro.premiumhelper.serverdriven.loading

import com.evritec.composeremote.component.LayoutWithVariables

/** Loads a server-driven layout; null when it could not be had. */
interface LoadingCallback {
    suspend fun loadJson(): LayoutWithVariables?
}
