package com.elvalia.artisan.cartoon.photo.editor.ui.main

import adcallbacks.EmptyAdCallback

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider


import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.MobileAds
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.install.InstallState
import com.elvalia.adlib.AdAppOpen
import com.elvalia.adlib.AdInterstitial
import com.elvalia.adlib.AdConfig
import com.elvalia.artisan.cartoon.photo.editor.R
import com.elvalia.artisan.cartoon.photo.editor.ui.feed.ui.main.FeedFragment
import com.elvalia.artisan.cartoon.photo.editor.ui.onboarding.OnboardingFragment
import com.elvalia.updatelib.InAppUpdateManager
import com.elvalia.artisan.cartoon.photo.editor.ui.NavigatorHost
import com.trendyol.medusalib.navigator.MultipleStackNavigator
import com.trendyol.medusalib.navigator.Navigator
import com.trendyol.medusalib.navigator.NavigatorConfiguration
import com.trendyol.medusalib.navigator.data.FragmentData
import com.trendyol.medusalib.navigator.data.FragmentStackState
import com.trendyol.medusalib.navigator.data.StackItem
import com.trendyol.medusalib.navigator.transaction.NavigatorTransaction
import com.trendyol.medusalib.navigator.transitionanimation.TransitionAnimationType

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import configlistener.RemoteConfigCompleteListener

import databinding.ActivityContainerBinding

import analytics.AnalyticsTracker

import app.common.runIfNull

import fileutils.UriFileUtils

import ads.interstitial.InterstitialAdManager

import java.io.IOException
import java.util.Stack
import java.util.TreeMap

import onboarding.OnboardingPreferences

import billing.PurchaseChecker

import libraries.ErrorReporter

import home.HomeLandingViewModel
import home.HomePhotoViewModel
import home.SelectedImageState
import updatestatus.InAppUpdateStatus

class ContainerActivity : AppCompatActivity(), InAppUpdateManager.InAppUpdateHandler, NavigatorHost {

    lateinit var inAppUpdateManager: InAppUpdateManager
    lateinit var onboardingPreferences: OnboardingPreferences

    override lateinit var navigator: MultipleStackNavigator


    override val rootFragmentProvider = listOf<() -> Fragment>(
        { FeedFragment() }
    )


    companion object {
        // Buffer durations: min 0 ms, max 50000 ms, 0 ms before playback and after rebuffer.
        @JvmField
        val loadControl: DefaultLoadControl =
            DefaultLoadControl.Builder()
                .setAllocator(
                    DefaultAllocator(
                        true, 65536
                    )
                )
                .setBufferDurationsMs(
                    0,
                    50000,
                    0,
                    0
                )
                .setTargetBufferBytes(-1)
                .setPrioritizeTimeOverSizeThresholds(true)
                .setBackBuffer(0, false)
                .build()
    }


    lateinit var player: SimpleExoPlayer


    override fun onInAppUpdateError(i: Int, error: Throwable) {
        ErrorReporter.report(error)
        Log.e("InAppUpdateManager", "error $i")
        error.printStackTrace()
    }

    override fun onInAppUpdateStatus(installState: InAppUpdateStatus) {
        val instateState = installState.installState as InstallState?
        if (instateState != null && instateState.installStatus() == 11) {
            ErrorReporter.report(Throwable("downloaded"))
            val decorView = window.decorView
            val viewById = decorView.findViewById<View>(android.R.id.content)

            val snackBar =
                Snackbar.make(viewById, "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE)

            snackBar.setAction("RESTART") { inAppUpdateManager.completeUpdate() }
            snackBar.show()
        }
    }


    val adCallback = InterstitialAdCallback()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityContainerBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_container)

        savedInstanceState.runIfNull {
            val params = Bundle().apply {
                putBoolean(
                    "is_user_pro", AnalyticsTracker.isUserPro
                )
            }
            AnalyticsTracker.firebaseAnalytics?.logEvent("app_opened", params) ?: Log.e(
                "EventProvider", "EventProvider not initialized!"
            )
        }

        try {
            MobileAds.initialize(this)
            val defaultConfig = TreeMap<String, Any?>()
            defaultConfig["fan_timeout"] = 8L
            defaultConfig["inter_period"] = AdConfig.getInterstitialPeriod(this)


            var jsonStringAdConfigV3: String? = null
            try {
                val manager = assets
                val inputStream = manager.open("ad_config_v3.json")

                val size: Int = inputStream.available()
                val buffer = ByteArray(size)
                inputStream.read(buffer)
                inputStream.close()
                val charset = Charsets.UTF_8
                jsonStringAdConfigV3 = String(buffer, charset)
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
            defaultConfig["ad_config_v3"] = jsonStringAdConfigV3

            val controller = FirebaseRemoteConfig.getInstance()
            controller.setDefaultsAsync(defaultConfig)

            FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener(
                RemoteConfigCompleteListener(
                    controller, this
                )
            )
        } catch (e: Exception) {
        }


        run {
            if (!PurchaseChecker.isPurchased(this)) {
                AdAppOpen.currentActivity = this
                AdAppOpen.adUnitIndex = 0
                val messages = AdAppOpen.adUnitIds
                messages.clear()
                messages.add(getString(2131886186))
                messages.add(getString(2131886185))
                if (AdAppOpen.firstStartTime == 0L) {
                    val now = System.currentTimeMillis()
                    AdAppOpen.firstStartTime = now
                    AdAppOpen.lastStartTime = now
                }
                AdAppOpen.loadAd(false)
            }
        }


        val renderersFactory: SimpleExoPlayer.Builder = SimpleExoPlayer.Builder(this)

        renderersFactory.setLoadControl(loadControl)

        player = renderersFactory.build()
        player.repeatMode = 1
        try {
            inAppUpdateManager =
                InAppUpdateManager(
                    this,
                    1071,
                    117
                )
            inAppUpdateManager.updateHandler = this
            inAppUpdateManager.checkForUpdate()
        } catch (e: Exception) {
        }


        val rootTransitionViewModel = ViewModelProvider(
            this, ViewModelProvider.AndroidViewModelFactory(application)
        ).get(HomeLandingViewModel::class.java)

        val photoEditorViewModel = ViewModelProvider(
            this, ViewModelProvider.AndroidViewModelFactory(application)
        ).get(HomePhotoViewModel::class.java)

        // A shared image arrives either as a single Uri or as a list whose first item is a Uri.
        val sendImageUri =
            intent?.let {
                val type = it.type
                type?.let { strType ->
                    if (strType.startsWith("image")) {
                        when (val stream = it.extras?.get(Intent.EXTRA_STREAM)) {
                            is Uri -> stream
                            is ArrayList<*> -> stream.firstOrNull() as? Uri
                            else -> null
                        }
                    } else {
                        null
                    }
                } ?: run {
                    null
                }
            } ?: run {
                null
            }

        if (sendImageUri != null && sendImageUri != Uri.EMPTY) {
            try {
                val imagePath = UriFileUtils.getPathFromUri(photoEditorViewModel.app, sendImageUri)
                photoEditorViewModel.selectedImage.value = SelectedImageState(imagePath)
            } catch (e: Exception) {
                photoEditorViewModel.selectedImage.value = SelectedImageState()
            }
        } else {
            photoEditorViewModel.selectedImage.value = SelectedImageState()
        }


        onboardingPreferences = OnboardingPreferences(application.applicationContext)


        val fragmentLocation = if (PurchaseChecker.isPurchased(this)) {
            0
        } else {
            if (onboardingPreferences.preferences.getBoolean("KEY_ONBOARDING_SHOWN", false)) {
                0
            } else {
                1
            }
        }



        navigator = MultipleStackNavigator(
            supportFragmentManager,
            R.id.fragment_container,
            if (fragmentLocation == 0) {
                rootFragmentProvider
            } else {
                listOf<() -> Fragment>({
                    OnboardingFragment()
                })
            },
            null,
            NavigatorConfiguration(
                0, true, NavigatorTransaction.SHOW_HIDE
            )
        )

        if (savedInstanceState == null) {
            navigator.initialize()
        } else {
            // Restores the fragment stacks written in onSaveInstanceState.
            val stackStateBundle = savedInstanceState.getBundle("MEDUSA_STACK_STATE_KEY")
            val restoredState = if (stackStateBundle == null) {
                FragmentStackState()
            } else {
                val tabIndexStack = Stack<Int>()
                val tabIndexList = stackStateBundle.getIntegerArrayList("tabIndex")
                if (tabIndexList != null) {
                    for (tabIndex in tabIndexList) {
                        tabIndexStack.add(tabIndex)
                    }
                }
                val stackList = ArrayList<Stack<StackItem>>()
                val stackBundles = stackStateBundle.getParcelableArrayList<Bundle>("stack")
                if (stackBundles != null) {
                    for (stackBundle in stackBundles) {
                        val stackItems = stackBundle.getParcelableArrayList<StackItem>("stackItems")
                        val itemStack = if (stackItems != null) {
                            val stack = Stack<StackItem>()
                            for (item in stackItems) {
                                stack.add(item)
                            }
                            stack
                        } else {
                            null
                        }
                        if (itemStack != null) {
                            stackList.add(itemStack)
                        }
                    }
                }
                FragmentStackState(stackList, tabIndexStack)
            }
            navigator.fragmentStackState.fragmentTagStack.addAll(restoredState.fragmentTagStack)
            navigator.fragmentStackState.tabIndexStack.addAll(restoredState.tabIndexStack)
            if (restoredState.tabIndexStack.isNotEmpty()) {
                navigator.tabChangeListener?.onTabChanged(navigator.fragmentStackState.getSelectedTabIndex())
            }
        }

        markOnboardingShown()

    }

    class InterstitialAdCallback : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent()
            val params: Bundle = Bundle().apply {
                putString("trigger", "Feed_Detail")
                putBoolean("is_user_pro", AnalyticsTracker.isUserPro)
            }
            AnalyticsTracker.firebaseAnalytics?.logEvent("interstitial_ad_seen", params) ?: Log.e(
                "EventProvider", "EventProvider not initialized!"
            )
        }
    }




    fun markOnboardingShown() {
        onboardingPreferences.preferences.edit().putBoolean("KEY_ONBOARDING_SHOWN", true).apply()
    }






    fun showInterstitialAd() {

        if (InterstitialAdManager.isEnabled()) {
            val placement = EmptyAdCallback.INSTANCE
            val shown = InterstitialAdManager.showIfReady(
                this,
                placement,
                adCallback
            )


            if (!shown) {
                AdInterstitial.showInterstitial(this, adCallback)
            }
        } else {
            AdInterstitial.showInterstitial(this, adCallback)
        }


    }

    override fun onDestroy() {
        AdAppOpen.currentActivity = null
        AdAppOpen.isActivityResumed = false
        player.release()
        super.onDestroy()
    }

    override fun onBackPressed() {
        if (!(navigator.isCurrentTabAtRoot() && !navigator.shouldExitToInitialTab())) {
            if (navigator.isCurrentTabAtRoot() && !navigator.shouldExitToInitialTab()) {
                throw IllegalStateException("Can not call goBack() method because stack is empty.")
            }
            // The current fragment may veto going back.
            val shouldGoBack = if (navigator.getCurrentFragment() is Navigator.OnGoBackListener) {
                (navigator.getCurrentFragment() as Navigator.OnGoBackListener).onGoBack()
            } else {
                true
            }
            if (shouldGoBack) {
                if (navigator.isCurrentTabAtRoot() && navigator.shouldExitToInitialTab()) {
                    navigator.fragmentStackState.tabIndexStack.insertElementAt(navigator.navigatorConfiguration.initialTabIndex, 0)
                }
                if (navigator.fragmentStackState.shouldSwitchTab()) {
                    // Leaves the current tab: hide or detach its fragment and switch to the previous tab.
                    val transactionController = navigator.fragmentController
                    val tag = navigator.getCurrentFragmentTag()
                    val ordinal = transactionController.getFragmentData(tag).transactionType.ordinal
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            transactionController.beginTransaction()
                            val transaction: FragmentTransaction? = transactionController.currentTransaction
                            if (transaction != null) {
                                val fragment = transactionController.getFragment(tag)
                                if (fragment != null) {
                                    transaction.detach(fragment)
                                }
                            }
                            transactionController.commitTransaction()
                        }
                    } else {
                        transactionController.beginTransaction()
                        val transaction: FragmentTransaction? = transactionController.currentTransaction
                        if (transaction != null) {
                            val fragment = transactionController.getFragment(tag)
                            if (fragment != null) {
                                transaction.hide(fragment)
                            }
                        }
                        transactionController.commitTransaction()
                    }
                    navigator.fragmentStackState.tabIndexStack.pop()
                    navigator.tabChangeListener?.onTabChanged(navigator.fragmentStackState.getSelectedTabIndex())
                } else {
                    // Removes the top fragment of the selected tab with its exit animation.
                    val stackState = navigator.fragmentStackState
                    val tag = stackState.popItem(stackState.getSelectedTabIndex()).fragmentTag
                    val transactionController = navigator.fragmentController
                    transactionController.beginTransaction()
                    val animationType: TransitionAnimationType? = transactionController.transitionAnimationType
                    if (animationType != null) {
                        when (animationType.ordinal) {
                            0 -> transactionController.setCustomAnimations(R.anim.empty_animation, R.anim.exit_to_left)
                            1 -> transactionController.setCustomAnimations(R.anim.empty_animation, R.anim.exit_to_right)
                            2 -> transactionController.setCustomAnimations(R.anim.empty_animation, R.anim.exit_to_bottom)
                            3 -> transactionController.setCustomAnimations(R.anim.empty_animation, R.anim.exit_to_top)
                            4 -> transactionController.setCustomAnimations(R.anim.empty_animation, R.anim.fade_out)
                        }
                    }
                    val transaction: FragmentTransaction? = transactionController.currentTransaction
                    if (transaction != null) {
                        val fragment = transactionController.findFragment(tag)
                        if (fragment != null) {
                            transaction.remove(fragment)
                        }
                    }
                    transactionController.commitTransaction()
                }
                val topTag = navigator.fragmentStackState.peekItem()?.fragmentTag
                if (topTag != null && navigator.fragmentController.findFragment(topTag) != null) {
                    navigator.fragmentController.showFragment(topTag)
                    return
                }
                // No fragment left to show: recreate the root fragment of the selected tab.
                val selectedTabIndex = navigator.fragmentStackState.getSelectedTabIndex()
                val rootFragment = navigator.getRootFragment(selectedTabIndex)
                val rootFragmentTag = navigator.tagCreator.create(rootFragment)
                val fragmentData = FragmentData(rootFragment, rootFragmentTag, null)
                navigator.fragmentStackState.pushItem(navigator.fragmentStackState.getSelectedTabIndex(), StackItem(rootFragmentTag, ""))
                navigator.fragmentController.addFragment(fragmentData)
            }
        } else {
            finish()
        }
    }

    override fun onPause() {
        AdAppOpen.isActivityResumed = false
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        AdAppOpen.isActivityResumed = true
        AdAppOpen.currentActivity = this
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the navigator's fragment stacks and tab history.
        val stackState = navigator.fragmentStackState
        val stackStateBundle = Bundle()
        val stackList = ArrayList<Bundle>()
        for (stack in stackState.fragmentTagStack) {
            val stackBundle = Bundle()
            val stackItems = ArrayList<StackItem>()
            for (item in stack) {
                stackItems.add(item)
            }
            stackBundle.putParcelableArrayList("stackItems", stackItems)
            stackList.add(stackBundle)
        }
        stackStateBundle.putParcelableArrayList("stack", stackList)
        val tabIndexList = ArrayList<Int>()
        for (tabIndex in stackState.tabIndexStack) {
            tabIndexList.add(tabIndex)
        }
        stackStateBundle.putIntegerArrayList("tabIndex", tabIndexList)
        outState.putBundle("MEDUSA_STACK_STATE_KEY", stackStateBundle)
        super.onSaveInstanceState(outState)
    }

}
