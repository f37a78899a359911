/*
 * Builds and holds one PremiumHelper per process. initialize creates it under a lock. doInitialize
 * then starts the startup work on phScope and, on the main thread, attaches the debug overlay
 * observer to the process lifecycle. The constructor wires every part from two shared objects:
 * preferences feeds analytics, billing, ads, rating, start counts and discounts, and configuration
 * layers Toto values over Remote Config. Several parts are lazy and built on first use.
 * getInstance throws until initialize has run, so callers such as Support need initialize first.
 */
package com.telriro.premiumhelper

import android.app.Activity
import android.app.Application
import com.telriro.premiumhelper.app_utils.ExternalUtilsImpl
import com.telriro.premiumhelper.billing.Billing
import com.telriro.premiumhelper.configuration.Configuration
import com.telriro.premiumhelper.configuration.appconfig.PremiumHelperConfiguration
import com.telriro.premiumhelper.configuration.testy.TestyConfiguration
import com.telriro.premiumhelper.consent.ConsentManager
import com.telriro.premiumhelper.consent.ConsentStatus
import com.telriro.premiumhelper.performance.StartupPerformanceTracker
import com.telriro.premiumhelper.serverdriven.ServerDrivenLayoutManager
import com.telriro.premiumhelper.singular.SingularManager
import com.telriro.premiumhelper.toto.TotoManager
import com.telriro.premiumhelper.ui.settings.SettingsApi
import com.telriro.premiumhelper.ui.settings.secret.dialog.DebugDataManager
import com.telriro.premiumhelper.ui.settings.secret.dialog.DebugLogState
import com.telriro.premiumhelper.ui.settings.secret.dialog.DebugOverlayCallbacks
import com.telriro.premiumhelper.ui.settings.secret.dialog.DebugOverlayLifecycleObserver
import com.telriro.premiumhelper.ui.rate.RateHelper
import com.telriro.premiumhelper.ui.relaunch.RelaunchCoordinator
import com.telriro.premiumhelper.ui.relaunch.RelaunchHelper
import com.telriro.premiumhelper.util.AppInstanceId
import com.telriro.premiumhelper.util.PHResult
import com.telriro.premiumhelper.util.TimeCapping
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import scope.PhScope
import timber.log.Timber
import java.util.concurrent.atomic.AtomicReference

/**
 * The premium SDK's hub: owns configuration, analytics, billing, consent and ads, and starts them
 * in order when the application calls [initialize].
 */
class PremiumHelper private constructor(
    val application: Application,
    val appConfig: PremiumHelperConfiguration,
) {
    val phScope = PhScope()
    val preferences = Preferences(application)
    val configuration = Configuration(application, appConfig)
    /**
     * Same object as configuration, under a second name.
     */
    val config: Configuration get() = configuration
    val analytics = Analytics(application, configuration, preferences)
    /**
     * The lambda reads the install id from preferences each time it runs, so it is not fixed at
     * construction.
     */
    val totoManager = TotoManager(application) { preferences.installId }
    /**
     * Billing calls this lambda when it needs the flag, for example when getOffer cannot reach the
     * store.
     */
    val billing = Billing(application, preferences, isDebugMode = { appConfig.isDebugMode })
    val adManager = AdManager(application, preferences)
    val rateHelper = RateHelper(preferences, analytics)
    val timeCapping = TimeCapping()
    val premiumStartup = PremiumStartup(preferences)
    internal val urlLauncher = ExternalUtilsImpl()
    val support = Support(urlLauncher)
    val navigator = PremiumNavigator(this)
    val settingsApi = SettingsApi()
    internal val debugDataManager = DebugDataManager()
    val debugLogState: StateFlow<DebugLogState> get() = debugDataManager.state
    /**
     * Lazy: first built when doInitialize adds the observer on the main thread.
     */
    internal val debugOverlayCallbacks by lazy { DebugOverlayCallbacks(debugDataManager) }
    internal val debugOverlayObserver by lazy {
        DebugOverlayLifecycleObserver(phScope, debugOverlayCallbacks, application)
    }
    /**
     * The lambda passed here returns false on every call.
     */
    internal val serverDrivenLayoutManager: ServerDrivenLayoutManager? =
        ServerDrivenLayoutManager(configuration, analytics) { false }
    /**
     * Lazy: built on first access, for example by gatherConsent, so it is never made for an app
     * that never asks.
     */
    internal val consentManager by lazy { ConsentManager(application, analytics, preferences, configuration, phScope) }
    internal val singularManager by lazy {
        SingularManager(application, phScope, configuration, AppInstanceId(application, preferences))
    }

    /**
     * Starts false.
     */
    val initializedFlow = MutableStateFlow(false)

    val relaunchHelper = RelaunchHelper(this)
    val relaunchCoordinator = RelaunchCoordinator(application)
    private val discountRepository = DiscountRepository(preferences)

    /** The purchases Billing knows; activeOffers are their product ids. */
    val legacyOfferings: Billing get() = billing

    /** A user who has started the app before and has not bought: the relaunch paywall makes a one-time offer. */
    val isPotentialNonSubscriber: Boolean
        get() = !preferences.isPremium && premiumStartup.startCount > 1

    /**
     * A countdown exists only for a positive delay; the builder's default is 12 hours.
     */
    val isDiscountEnabled: Boolean get() = appConfig.discountCountdownDelay > 0

    /** The discount has not started yet. */
    val isDiscountEligible: Boolean get() = !discountRepository.isStarted

    fun discountRepository(): DiscountRepository = discountRepository

    /**
     * Read straight from SharedPreferences; false when the key was never written.
     */
    fun isOnboardingCompleted(): Boolean = preferences.sharedPreferences.getBoolean(KEY_ONBOARDING_COMPLETE, false)

    /** Keeps the time the one-time offer was first shown. */
    fun setFirstTimeOfferStartTime() {
        // 0 means not yet stored, so only the first call records a time and later calls keep it.
        if (preferences.getLong(KEY_ONE_TIME_OFFER_START, 0L) == 0L) {
            preferences.put(KEY_ONE_TIME_OFFER_START, System.currentTimeMillis())
        }
    }

    /** What is left of the one-time offer's countdown, counted from its first showing. */
    fun getOneTimeOfferCountDownTimeInMillis(): Long {
        // Before a start is stored, now is used, so the full delay remains. Example: delay
        // 43,200,000 ms (12 h), started 10 h ago: 12 h minus 10 h leaves 7,200,000 ms. Once more
        // than 12 h have passed, the result is clamped to 0.
        val start = preferences.getLong(KEY_ONE_TIME_OFFER_START, System.currentTimeMillis())
        return (start + appConfig.discountCountdownDelay - System.currentTimeMillis()).coerceAtLeast(0L)
    }

    /**
     * Written only by initTesty.
     */
    var isTestyEnabled = false
        private set

    /** Set when the app sent the user to another app (store, browser, mail); the next return is theirs. */
    @Volatile
    var isExternalActivityStarted = false

    fun onExternalActivityStarted() {
        isExternalActivityStarted = true
    }

    /**
     * The first call also builds consentManager.
     */
    internal suspend fun gatherConsent(activity: Activity): ConsentStatus = consentManager.gatherConsent(activity)

    /** Fetches the Toto config and activates this install's values; false when the fetch failed. */
    suspend fun initTotoConfig(): Boolean {
        // Stays null unless the failure closure writes it; the return treats null as true.
        val failed = AtomicReference<Boolean?>(null)
        // Any Exception from getConfig becomes a Failure, so the fetch does not throw out of this
        // method.
        val result: PHResult<TotoManager.TotoConfig> = try {
            PHResult.Success(totoManager.getConfig())
        } catch (e: Exception) {
            PHResult.Failure(e)
        }
        when (result) {
            is PHResult.Success -> {
                // The chosen values are activated before the success closure runs, so the closure
                // can already read them through configuration.
                configuration.totoConfigProvider.activate(totoManager.chooseValues(result.value))
                PremiumHelperInitTotoConfigClosure2x1(this).invoke(result.value)
            }
            is PHResult.Failure -> {
                Timber.tag(TAG).w(result.error, "Toto config request failed")
                PremiumHelperInitTotoConfigClosure2x2(failed).invoke(result)
            }
        }
        return failed.get() ?: true
    }

    suspend fun initTesty(): Boolean {
        // Always returns true; only the enabled flag depends on the check.
        isTestyEnabled = TestyConfiguration.isEnabled(application)
        return true
    }

    private fun doInitialize() {
        // The tracker is marked before any asynchronous work is launched.
        StartupPerformanceTracker.getInstance().onStartupStarted()
        phScope.launch {
            // coroutineScope waits for every child that the closure launches before this coroutine
            // ends.
            coroutineScope { PremiumHelperDoInitializeClosure2(this@PremiumHelper).invoke(this) }
        }
        // The QA overlay follows the app's foreground: on each start it checks Testy access.
        phScope.launch(Dispatchers.Main) {
            // A lifecycle observer must be added on the main thread, hence Dispatchers.Main.
            ProcessLifecycleOwner.get().lifecycle.addObserver(debugOverlayObserver)
        }
    }

    companion object {
        private const val TAG = "PremiumHelper"
        private const val KEY_ONBOARDING_COMPLETE = "is_onboarding_complete"
        private const val KEY_ONE_TIME_OFFER_START = "one_time_offer_start_time"

        /**
         * Volatile so that getInstance, which reads without the lock, sees a fully published
         * instance.
         */
        @Volatile
        private var instance: PremiumHelper? = null

        @JvmStatic
        fun getInstance(): PremiumHelper =
            instance ?: throw IllegalStateException("PremiumHelper.initialize() must be called first")

        /** Starts PremiumHelper for this application; a second call for the same application does nothing. */
        @JvmStatic
        fun initialize(application: Application, configuration: PremiumHelperConfiguration) {
            synchronized(this) {
                // The same Application object returns early; a different one replaces the stored
                // instance.
                if (instance?.application === application) return
                instance = PremiumHelper(application, configuration)
            }
            // Runs outside the lock, on whatever instance is stored when this line executes.
            instance?.doInitialize()
        }
    }
}
