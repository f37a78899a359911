/*
 * Runs the startup sequence as a suspending block over the given scope. First it starts a
 * background task and the remote config, toto config, Testy and purchases tasks together, then
 * waits for them. After that it initializes ads from the now-ready configuration, runs an IO step
 * and starts premium startup. It then hands work to WorkManager, loads install data, runs Main and
 * Default steps and records the end timestamps. Only after all of this does it set initializedFlow
 * to true.
 */
package com.telriro.premiumhelper

import androidx.work.WorkManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telriro.premiumhelper.performance.StartupPerformanceTracker
import com.telriro.premiumhelper.util.CoroutineUtils
import com.telriro.premiumhelper.util.FacebookInstallData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import timber.log.Timber

internal class PremiumHelperDoInitializeClosure2(
    private val helper: PremiumHelper
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The Deferred is discarded, so invoke never waits for this task here; it only runs
        // alongside the rest within the scope.
        scope.async(Dispatchers.Default, block = PremiumHelperDoInitializeClosure2x1(helper))

        val remoteConfigTask = scope.async(Dispatchers.IO, block = PremiumHelperDoInitializeRemoteConfigTaskClosure2x1(helper))
        val totoConfigTask = scope.async(Dispatchers.IO) { helper.initTotoConfig() }
        val testyConfigTask = scope.async(Dispatchers.IO) { helper.initTesty() }
        val getPurchasesTask = scope.async(Dispatchers.IO, block = PremiumHelperDoInitializeGetPurchasesTaskClosure2x1(helper))

        // Wait for configuration
        val tasks = if (helper.configuration.shouldSkipRemoteConfigWait()) {
            listOf(totoConfigTask, testyConfigTask, getPurchasesTask)
        } else {
            listOf(totoConfigTask, remoteConfigTask, testyConfigTask, getPurchasesTask)
        }
        val results = tasks.awaitAll()

        // The first result belongs to the toto config task
        if (results[0] == false) {
            Timber.w("Failed to initialize toto config. Waiting to RemoteConfig")
            // Remote config is the fallback when toto returns false. If it was already in the
            // awaited list, this await returns at once with its finished result.
            remoteConfigTask.await()
        }

        Timber.i("Configuration is ready")

        helper.adManager.init(helper.configuration.getAdsInitFlag())

        System.currentTimeMillis()
        // Awaited so that this IO step finishes before premiumStartup starts.
        scope.async(Dispatchers.IO, block = PremiumHelperDoInitializeClosure2x2(helper)).await()

        helper.premiumStartup.start()

        val workManager = WorkManager.getInstance(helper.application)
        CoroutineUtils.runWithWorkManager(workManager, PremiumHelperDoInitializeClosure2x3)

        // An install data failure is printed and reported to Crashlytics but does not stop
        // initialization.
        try {
            FacebookInstallData(helper.application).load()
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        withContext(Dispatchers.Main, PremiumHelperDoInitializeClosure2x4(helper))

        withContext(Dispatchers.Default, PremiumHelperDoInitializeClosure2x5(helper))

        StartupPerformanceTracker.getInstance().apply {
            analyticsData?.let { it.launchedByUser = it.isSplashScreenShown }
            analyticsData?.phEndTimestamp = System.currentTimeMillis()
        }

        // Set last, so anyone observing the flag sees true only after every step above has
        // completed.
        helper.initializedFlow.value = true
    }
}
