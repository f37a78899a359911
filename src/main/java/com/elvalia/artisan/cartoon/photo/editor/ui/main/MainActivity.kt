/*
 * Hosts the app's fragment navigation and starts app-wide services when the activity is created.
 * onCreate logs an app-open event on a fresh start, seeds remote-config defaults once per process,
 * prepares app-open and rewarded ads for users who have not purchased, starts an in-app update
 * check, and turns an image shared to the app into the HomePhotoViewModel selection. It then
 * builds a MultipleStackNavigator whose root is either the first-open purchase screen or
 * rootFragmentProvider. onSaveInstanceState and onCreate write and read the navigator's stack
 * state in the same bundle shape. onBackPressed walks the navigator's stack state and fragment
 * controller directly, and the lifecycle callbacks keep AdAppOpen's current activity and resumed
 * flag in step.
 */
package com.elvalia.artisan.cartoon.photo.editor.ui.main

import ads.interstitial.InterstitialAdManager
import ads.rewarded.RewardedAdManager
import adcallbacks.EmptyAdCallback
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import app.common.runIfNull
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import billing.PurchaseChecker
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.install.InstallState
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.elvalia.adlib.AdAppOpen
import com.elvalia.adlib.AdConfig
import com.elvalia.adlib.AdInterstitial
import com.elvalia.artisan.cartoon.photo.editor.R
import com.elvalia.artisan.cartoon.photo.editor.ui.purchase.PurchaseFragmentBundle
import com.elvalia.artisan.cartoon.photo.editor.ui.purchase.PurchaseLaunchOrigin
import com.elvalia.artisan.cartoon.photo.editor.ui.purchase.artleap.PurchaseOptionsFragmentArtleap
import com.elvalia.updatelib.InAppUpdateManager
import com.elvalia.artisan.cartoon.photo.editor.R as MedusaR
import com.elvalia.artisan.cartoon.photo.editor.ui.NavigatorHost
import com.trendyol.medusalib.navigator.MultipleStackNavigator
import com.trendyol.medusalib.navigator.Navigator
import com.trendyol.medusalib.navigator.NavigatorConfiguration
import com.trendyol.medusalib.navigator.data.FragmentStackState
import com.trendyol.medusalib.navigator.data.StackItem
import com.trendyol.medusalib.navigator.transaction.NavigatorTransaction
import configlistener.RemoteConfigCompleteListener
import databinding.ActivityMainBinding
import analytics.AnalyticsTracker
import fileutils.UriFileUtils
import home.HomeLandingViewModel
import home.HomePhotoViewModel
import home.SelectedImageState
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.Stack
import java.util.TreeMap
import onboarding.OnboardingPreferences
import libraries.ErrorReporter
import shared.SharedState
import updatestatus.InAppUpdateStatus

class MainActivity : AppCompatActivity(), InAppUpdateManager.InAppUpdateHandler, NavigatorHost {

    companion object {
        const val DEFAULT_TAB_INDEX = 0
    }

    /**
     * Nullable because the InAppUpdateManager constructor call in onCreate is wrapped in a try. If
     * it throws, this stays null and the snackbar's restart action does nothing.
     */
    var updateManager: InAppUpdateManager? = null
    /**
     * Assigned in onCreate before the onboarding flag is read from it, so it must not be touched
     * before onCreate runs.
     */
    lateinit var onboardingPreferences: OnboardingPreferences

    /**
     * Holds no state of its own, so one instance serves every interstitial this activity shows.
     */
    val adDismissCallback = AdDismissCallback()

    /**
     * When InterstitialAdManager is enabled it gets the first try, and AdInterstitial is used only
     * if it showed nothing. Both paths share adDismissCallback, so the dismissal event is logged
     * either way.
     */
    fun showInterstitialAd() {
        if (InterstitialAdManager.isEnabled()) {
            if (!InterstitialAdManager.showIfReady(this, EmptyAdCallback.INSTANCE, adDismissCallback)) {
                AdInterstitial.showInterstitial(this, adDismissCallback)
            }
        } else {
            AdInterstitial.showInterstitial(this, adDismissCallback)
        }
    }

    /**
     * A single provider means the navigator has one tab, index 0. It is used only when the
     * onboarding flag read in onCreate is true.
     */
    override val rootFragmentProvider: List<() -> Fragment> = listOf(MainActivityRootFragmentProviderClosure)

    /**
     * If the current tab is at its root and the navigator is not set to exit to the initial tab,
     * the activity finishes. Otherwise one level is popped. For example, with tab 0 holding A then
     * B, back removes B with an exit animation and shows A again.
     */
    override fun onBackPressed() {
        val navigator = navigator
        if (!navigator.isCurrentTabAtRoot() || navigator.shouldExitToInitialTab()) {
            if (navigator.isCurrentTabAtRoot() && !navigator.shouldExitToInitialTab()) {
                throw IllegalStateException("Can not call goBack() method because stack is empty.")
            }
            // The current fragment may veto going back
            val shouldGoBack = if (navigator.getCurrentFragment() is Navigator.OnGoBackListener) {
                (navigator.getCurrentFragment() as Navigator.OnGoBackListener).onGoBack()
            } else {
                true
            }
            // When the current fragment's onGoBack returns false, nothing is popped and the
            // activity stays on the same screen.
            if (shouldGoBack) {
                val stackState = navigator.fragmentStackState
                // At the root of a tab that must exit to the initial tab, the initial index is
                // inserted at the bottom of tabIndexStack, so the initial tab still sits beneath
                // the current one after the later pop.
                if (navigator.isCurrentTabAtRoot() && navigator.shouldExitToInitialTab()) {
                    stackState.tabIndexStack.insertElementAt(navigator.navigatorConfiguration.initialTabIndex, 0)
                }
                val controller = navigator.fragmentController
                // Tab-switch path: the current fragment is hidden or detached according to its
                // transaction type, the current tab index is popped, and the listener is told
                // which tab is selected now.
                if (stackState.shouldSwitchTab()) {
                    val currentTag = navigator.getCurrentFragmentTag()
                    // 0 hides the current fragment, 1 detaches it
                    when (controller.getFragmentData(currentTag).transactionType.ordinal) {
                        0 -> {
                            controller.beginTransaction()
                            controller.currentTransaction?.let { transaction ->
                                controller.getFragment(currentTag)?.let { transaction.hide(it) }
                            }
                            controller.commitTransaction()
                        }
                        1 -> {
                            controller.beginTransaction()
                            controller.currentTransaction?.let { transaction ->
                                controller.getFragment(currentTag)?.let { transaction.detach(it) }
                            }
                            controller.commitTransaction()
                        }
                    }
                    stackState.tabIndexStack.pop()
                    navigator.tabChangeListener?.onTabChanged(navigator.fragmentStackState.getSelectedTabIndex())
                } else {
                    // Same-tab path: the top item of the selected tab's stack is popped and its
                    // fragment is removed in a new transaction.
                    val removedTag = stackState.popItem(stackState.getSelectedTabIndex()).fragmentTag
                    controller.beginTransaction()
                    // Only the exit animation varies with the animation type's ordinal, and the
                    // enter animation is always empty. A null type matches no branch, so no custom
                    // animations are set.
                    when (controller.transitionAnimationType?.ordinal) {
                        0 -> controller.setCustomAnimations(MedusaR.anim.empty_animation, MedusaR.anim.exit_to_left)
                        1 -> controller.setCustomAnimations(MedusaR.anim.empty_animation, MedusaR.anim.exit_to_right)
                        2 -> controller.setCustomAnimations(MedusaR.anim.empty_animation, MedusaR.anim.exit_to_bottom)
                        3 -> controller.setCustomAnimations(MedusaR.anim.empty_animation, MedusaR.anim.exit_to_top)
                        4 -> controller.setCustomAnimations(MedusaR.anim.empty_animation, MedusaR.anim.fade_out)
                    }
                    controller.currentTransaction?.let { transaction ->
                        controller.findFragment(removedTag)?.let { transaction.remove(it) }
                    }
                    controller.commitTransaction()
                }
                // After either path, the stack state's new top item is shown if its fragment still
                // exists, and the return skips adding the root again.
                val previousTag = navigator.fragmentStackState.peekItem()?.fragmentTag
                if (previousTag != null) {
                    if (navigator.fragmentController.findFragment(previousTag) != null) {
                        navigator.fragmentController.showFragment(previousTag)
                        return
                    }
                }
                // Nothing left to show in this tab, so its root fragment is added again
                val rootFragment = navigator.getRootFragment(navigator.fragmentStackState.getSelectedTabIndex())
                // The new tag is pushed onto the selected tab's stack before the fragment is
                // added, so the stack state already names the fragment the transaction adds.
                val rootTag = navigator.tagCreator.create(rootFragment)
                navigator.fragmentStackState.pushItem(
                    navigator.fragmentStackState.getSelectedTabIndex(),
                    StackItem(rootTag, "")
                )
                val rootController = navigator.fragmentController
                rootController.beginTransaction()
                rootController.currentTransaction?.add(rootController.containerId, rootFragment, rootTag)
                rootController.commitTransaction()
            }
        } else {
            // Reached only when the current tab is at its root and the navigator does not exit to
            // the initial tab.
            finish()
        }
    }

    override lateinit var navigator: MultipleStackNavigator

    val sharedState = SharedState()

    /**
     * The lazy delegate is kept as a field so onDestroy can check isInitialized and avoid building
     * a player only to release it.
     */
    private val playerDelegate = lazy {
        SimpleExoPlayer.Builder(this).build().also { it.repeatMode = Player.REPEAT_MODE_ONE }
    }

    /** The preview-video player the feed item detail attaches; it loops its item. */
    val player: SimpleExoPlayer by playerDelegate

    /**
     * The order of steps matters. The navigator must be assigned before saved state is merged into
     * it, and the onboarding flag is written last, so the read before it sees the value stored by
     * earlier launches.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityMainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        // Runs only when there is no saved state, so recreating the activity, for example on
        // rotation, does not log another app_opened event.
        savedInstanceState.runIfNull {
            val bundle = Bundle()
            bundle.putBoolean("is_user_pro", AnalyticsTracker.isUserPro)
            // If firebaseAnalytics is null, the safe call yields null and the elvis branch logs an
            // error instead.
            AnalyticsTracker.firebaseAnalytics?.logEvent("app_opened", bundle)
                ?: Log.e("EventProvider", "EventProvider not initialized!")
            Unit
        }

        // AdConfig.isInitialized is static, so this block runs once per process. Any exception
        // resets the flag to false, and a later onCreate tries again.
        if (AdConfig.isInitialized.not()) {
            try {
                val activityReference = WeakReference<Context>(this)
                if (activityReference.get() != null) {
                    System.currentTimeMillis()
                    InterstitialAdManager.initialize(activityReference.get()!!)
                }
                // Remote-config defaults. If reading the JSON asset fails, the exception is
                // printed and the ad_config_v3 entry holds null.
                val defaults = TreeMap<String, Any?>()
                defaults["fan_timeout"] = 8L
                defaults["inter_period"] = AdConfig.getInterstitialPeriod(this)
                var adConfig: String? = null
                try {
                    val stream = assets.open("ad_config_v3.json")
                    val bytes = ByteArray(stream.available())
                    stream.read(bytes)
                    stream.close()
                    adConfig = String(bytes, Charsets.UTF_8)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                defaults["ad_config_v3"] = adConfig
                FirebaseRemoteConfig.getInstance().setDefaultsAsync(defaults)
                val remoteConfig = FirebaseRemoteConfig.getInstance()
                // When fetch-and-activate completes, the listener receives both the remote-config
                // instance and this activity.
                remoteConfig.fetchAndActivate().addOnCompleteListener(RemoteConfigCompleteListener(remoteConfig, this))
                AdConfig.isInitialized = true
            } catch (e2: Exception) {
                AdConfig.isInitialized = false
            }
        }

        // Only for users who have not purchased. The app-open ad unit list is rebuilt on each
        // create in a fixed order, and adUnitIndex is reset to 0 so loading starts with the first
        // id.
        if (!PurchaseChecker.isPurchased(this)) {
            AdAppOpen.currentActivity = this
            AdAppOpen.adUnitIndex = 0
            val adUnitIds = AdAppOpen.adUnitIds
            adUnitIds.clear()
            adUnitIds.add(getString(R.string.app_open_ad_id_highest))
            adUnitIds.add(getString(R.string.app_open_ad_id_high))
            // The start times are set only while firstStartTime is still 0, that is, on the first
            // create in the process. A recreated activity keeps the original times.
            if (AdAppOpen.firstStartTime == 0L) {
                AdAppOpen.firstStartTime = System.currentTimeMillis()
                AdAppOpen.lastStartTime = AdAppOpen.firstStartTime
            }
            AdAppOpen.loadAd(false)
            RewardedAdManager.initialize(this)
        }

        try {
            // updateHandler is set before checkForUpdate so status and error callbacks reach this
            // activity. Any exception here is swallowed and the update check is skipped.
            val manager = InAppUpdateManager(this, 1071, 122)
            updateManager = manager
            manager.updateHandler = this
            manager.checkForUpdate()
        } catch (e: Exception) {
            //do nothing
        }

        // Both view models are scoped to this activity, so fragments that ask for them with the
        // activity as owner get these same instances.
        val homeLandingViewModel = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))
            .get(HomeLandingViewModel::class.java)

        val homePhotoViewModel = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))
            .get(HomePhotoViewModel::class.java)

        // An image shared to the app arrives as a single uri or as a list of uris
        val sharedUri: Uri? = if (intent != null && intent.type != null) {
            val type = intent.type!!
            if (type.startsWith("image")) {
                val extras = intent.extras
                if (extras != null) {
                    val stream = extras.get("android.intent.extra.STREAM")
                    if (stream != null) {
                        if (stream is Uri) {
                            stream
                        } else if (stream is ArrayList<*> && stream.isNotEmpty() && stream[0] is Uri) {
                            stream[0] as Uri
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
            } else {
                null
            }
        } else {
            null
        }

        // selectedImage is set on every create. It gets the resolved path on success, and an empty
        // state when nothing was shared, the uri is Uri.EMPTY, or path resolution throws.
        if (sharedUri != null && sharedUri != Uri.EMPTY) {
            try {
                val imagePath = UriFileUtils.getPathFromUri(homePhotoViewModel.app, sharedUri)
                homePhotoViewModel.selectedImage.value = SelectedImageState(imagePath)
            } catch (e: Exception) {
                homePhotoViewModel.selectedImage.value = SelectedImageState()
            }
        } else {
            homePhotoViewModel.selectedImage.value = SelectedImageState()
        }

        onboardingPreferences = OnboardingPreferences(application.applicationContext)

        // Users who have purchased are always treated as onboarded, so they never see the
        // first-open purchase screen.
        val isOnboardingShown = when {
            !PurchaseChecker.isPurchased(this) ->
                onboardingPreferences.preferences.getBoolean("KEY_ONBOARDING_SHOWN", false)
            else -> true
        }

        val providers: List<() -> Fragment> = when (isOnboardingShown) {
            true -> rootFragmentProvider
            // For a first open without a purchase, the navigator's only root is the purchase
            // options screen. It carries a FROM_FIRST_OPEN bundle under
            // KEY_BUNDLE_PURCHASE_FRAGMENT.
            false -> listOf({
                val purchaseFragmentBundle = PurchaseFragmentBundle(PurchaseLaunchOrigin.FROM_FIRST_OPEN)
                val fragment: Fragment = PurchaseOptionsFragmentArtleap()
                val arguments = Bundle()
                arguments.putParcelable("KEY_BUNDLE_PURCHASE_FRAGMENT", purchaseFragmentBundle)
                fragment.arguments = arguments
                fragment
            })
        }

        navigator = MultipleStackNavigator(
            supportFragmentManager,
            R.id.mainContainer,
            providers,
            null,
            NavigatorConfiguration(0, true, NavigatorTransaction.SHOW_HIDE)
        )

        // A fresh start calls initialize. A recreation skips it and rebuilds the stack state from
        // the bundle written by onSaveInstanceState.
        if (savedInstanceState == null) {
            navigator.initialize()
        } else {
            //Restore current view state of the application
            val stateBundle = savedInstanceState.getBundle("MEDUSA_STACK_STATE_KEY")
            // A missing state bundle gives an empty FragmentStackState. A stack bundle without a
            // stackItems list is dropped rather than kept as an empty stack.
            val restoredState = if (stateBundle == null) {
                FragmentStackState()
            } else {
                val tabIndexList = stateBundle.getIntegerArrayList("tabIndex")
                val tabIndexStack = Stack<Int>()
                if (tabIndexList != null) {
                    for (tabIndex in tabIndexList) {
                        tabIndexStack.add(tabIndex)
                    }
                }
                val stackBundles = stateBundle.getParcelableArrayList<Bundle>("stack")
                val stacks = ArrayList<Stack<StackItem>>()
                if (stackBundles != null) {
                    for (stackBundle in stackBundles) {
                        val stackItems = stackBundle.getParcelableArrayList<StackItem>("stackItems")
                        val stack = if (stackItems != null) {
                            val itemStack = Stack<StackItem>()
                            for (item in stackItems) {
                                itemStack.add(item)
                            }
                            itemStack
                        } else {
                            null
                        }
                        if (stack != null) {
                            stacks.add(stack)
                        }
                    }
                }
                FragmentStackState(stacks, tabIndexStack)
            }
            val stackState = navigator.fragmentStackState
            // The restored stacks and tab indexes are appended to the navigator's own state. The
            // tab listener is notified only when at least one tab index was restored.
            stackState.fragmentTagStack.addAll(restoredState.fragmentTagStack)
            stackState.tabIndexStack.addAll(restoredState.tabIndexStack)
            if (restoredState.tabIndexStack.isNotEmpty()) {
                navigator.tabChangeListener?.onTabChanged(navigator.fragmentStackState.getSelectedTabIndex())
            }
        }

        // Written after the read above. For example, a first launch without a purchase reads false
        // and shows the purchase screen, and every later create reads true.
        onboardingPreferences.preferences.edit().putBoolean("KEY_ONBOARDING_SHOWN", true).apply()
    }

    override fun onDestroy() {
        // Drops AdAppOpen's static reference to this activity and marks it not resumed before the
        // activity is destroyed.
        AdAppOpen.currentActivity = null
        AdAppOpen.isActivityResumed = false
        // Releases the player only if something already read the lazy property.
        if (playerDelegate.isInitialized()) {
            player.release()
        }

        super.onDestroy()
    }

    override fun onPause() {
        AdAppOpen.isActivityResumed = false
        super.onPause()
    }

    override fun onResume() {
        // The app-open ad is offered before super.onResume, while isActivityResumed still holds
        // the false value set in onPause or onDestroy. The flag becomes true only afterwards.
        AdAppOpen.showAdIfAvailable(this)
        super.onResume()
        AdAppOpen.isActivityResumed = true
        AdAppOpen.currentActivity = this
    }

    override fun onInAppUpdateStatus(status: InAppUpdateStatus) {
        // A null install state, or any install status other than 11, is ignored.
        val installState = status.installState as InstallState?
        // 11: the update has been downloaded
        if (installState != null && installState.installStatus() == 11) {
            // The download is reported as a Throwable so it is recorded through ErrorReporter
            // before the restart prompt appears.
            ErrorReporter.report(Throwable("downloaded"))
            popupSnackbarForCompleteUpdate()
        }
    }

    private fun popupSnackbarForCompleteUpdate() {
        // An indefinite snackbar stays on screen until it is dismissed or its RESTART action calls
        // completeUpdate. With no update manager, the action does nothing.
        val snackBar = Snackbar.make(
            window.decorView.findViewById<View>(android.R.id.content),
            "An update has just been downloaded.",
            Snackbar.LENGTH_INDEFINITE
        )
        snackBar.setAction("RESTART") {
            updateManager?.completeUpdate()
        }
        snackBar.show()
    }

    override fun onInAppUpdateError(errorCode: Int, throwable: Throwable) {
        ErrorReporter.report(throwable)
        Log.e("InAppUpdateManager", "error $errorCode")
        throwable.printStackTrace()
    }

    /**
     * Each tab's stack is copied in iteration order, bottom to top. onCreate adds the items back
     * in the same order, so the stack order survives recreation. The bundle is stored before
     * super.onSaveInstanceState is called.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        //Store current view state for Medusa
        val stackState = navigator.fragmentStackState
        val stateBundle = Bundle()
        val stackBundles = ArrayList<Bundle>()
        for (stack in stackState.fragmentTagStack) {
            val stackBundle = Bundle()
            val stackItems = ArrayList<StackItem>()
            for (item in stack) {
                stackItems.add(item)
            }
            stackBundle.putParcelableArrayList("stackItems", stackItems)
            stackBundles.add(stackBundle)
        }
        stateBundle.putParcelableArrayList("stack", stackBundles)
        val tabIndexes = ArrayList<Int>()
        for (tabIndex in stackState.tabIndexStack) {
            tabIndexes.add(tabIndex)
        }
        stateBundle.putIntegerArrayList("tabIndex", tabIndexes)
        outState.putBundle("MEDUSA_STACK_STATE_KEY", stateBundle)
        super.onSaveInstanceState(outState)
    }

    /**
     * Logs interstitial_ad_seen with the trigger Feed_Detail and the user's pro flag each time an
     * interstitial is dismissed, whichever ad path showed it.
     */
    class AdDismissCallback : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent()
            val bundle = bundleOf("trigger" to "Feed_Detail")
            bundle.putBoolean("is_user_pro", AnalyticsTracker.isUserPro)
            AnalyticsTracker.firebaseAnalytics?.logEvent("interstitial_ad_seen", bundle)
                ?: Log.e("EventProvider", "EventProvider not initialized!")
        }
    }
}
