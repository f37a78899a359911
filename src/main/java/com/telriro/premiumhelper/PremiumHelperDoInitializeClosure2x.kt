package com.telriro.premiumhelper

import androidx.work.WorkManager
import com.telriro.premiumhelper.util.OperationResult
import kotlinx.coroutines.CoroutineScope
import logging.ApplicationLogTree

/** Logging. */
internal class PremiumHelperDoInitializeClosure2x1(private val helper: PremiumHelper) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = PremiumHelperInitLoggerClosure(helper).invoke(scope)
}

/** Firebase Remote Config: true when fetched and activated. */
internal class PremiumHelperDoInitializeRemoteConfigTaskClosure2x1(private val helper: PremiumHelper) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = helper.configuration.firebaseConfigProvider.fetch()
}

/** The user's purchases from Play Billing: true when they could be read. */
internal class PremiumHelperDoInitializeGetPurchasesTaskClosure2x1(private val helper: PremiumHelper) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = helper.billing.getPurchases() is OperationResult.Success
}

/** Consent, which needs the configuration: from here it waits for the first activity. */
internal class PremiumHelperDoInitializeClosure2x2(private val helper: PremiumHelper) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        helper.consentManager
    }
}

/** Finished work is dropped from WorkManager's database. */
internal object PremiumHelperDoInitializeClosure2x3 : (WorkManager) -> Unit {
    override fun invoke(workManager: WorkManager) {
        workManager.pruneWork()
    }
}

/** Singular, when the configuration enables it. */
internal class PremiumHelperDoInitializeClosure2x4(private val helper: PremiumHelper) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = helper.singularManager.initializeSingular()
}

/** Log files older than a week are deleted. */
internal class PremiumHelperDoInitializeClosure2x5(private val helper: PremiumHelper) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val oldest = System.currentTimeMillis() - 7L * 24 * 3600 * 1000
        ApplicationLogTree.logDir(helper.application).listFiles()
            ?.filter { it.lastModified() < oldest }
            ?.forEach { it.delete() }
    }
}
