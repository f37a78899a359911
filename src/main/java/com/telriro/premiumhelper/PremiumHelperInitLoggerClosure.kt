/*
 * Plants exactly one Timber tree when invoked. It uses Timber's debug tree when the configuration
 * is in debug mode or Testy is enabled for the application, and ApplicationLogTree otherwise.
 */
package com.telriro.premiumhelper

import com.telriro.premiumhelper.configuration.testy.TestyConfiguration

import kotlinx.coroutines.CoroutineScope

import logging.ApplicationLogTree
import timber.log.Timber

internal class PremiumHelperInitLoggerClosure(
    private val helper: PremiumHelper
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (helper.configuration.isDebugMode() ||
            TestyConfiguration.isEnabled(helper.application)) {
                Timber.plant(Timber.DebugTree())
        }
        else {
            Timber.plant(ApplicationLogTree(helper.application))
        }
    }
}
