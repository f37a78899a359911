package com.telriro.premiumhelper

import com.telriro.premiumhelper.configuration.testy.TestyConfiguration

import kotlinx.coroutines.CoroutineScope

import logging.ApplicationLogTree

internal class PremiumHelperInitLoggerClosure(
    private val helper: PremiumHelper
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (helper.configuration.isDebugMode() ||
            TestyConfiguration.isEnabled(helper.application)) {
                ih.a_2.d(ih.a_2.b_2())
        }
        else {
            ih.a_2.d(ApplicationLogTree(helper.application))
        }
    }
}
