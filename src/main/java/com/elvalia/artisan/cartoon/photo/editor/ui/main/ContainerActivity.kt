package com.elvalia.artisan.cartoon.photo.editor.ui.main

import adsupport.AdPlacements
import adsupport.ConfigFetchListener

import allocator.ByteAllocator

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.i_2
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider

import be.g_2

import com.google.android.exoplayer2.a0_2
import com.google.android.exoplayer2.ui.u_2
import com.google.android.exoplayer2.util.a_2
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.MobileAds
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.install.InstallState
import com.elvalia.adlib.AdInterstitial
import com.elvalia.adlib.AdPeriods
import com.elvalia.artisan.cartoon.photo.editor.R
import com.elvalia.artisan.cartoon.photo.editor.ui.feed.ui.main.FeedFragment
import com.elvalia.artisan.cartoon.photo.editor.ui.onboarding.OnboardingFragment
import com.elvalia.updatelib.InAppUpdateManager
import com.trendyol.medusalib.navigator.data.StackItem
import com.trendyol.medusalib.navigator.transitionanimation.TransitionAnimationType

import config.AppConfigStore

import databinding.ActivityContainerBinding

import events.EventProvider

import extensions.ifNotHaving

import imageutil.UriResolver

import interstitial.InterstitialManager

import java.io.IOException
import java.util.Stack
import java.util.TreeMap

import player.BufferLoadControl
import player.LoadControlProvider
import player.PlayerBuilder

import preferences.OnboardingPreferences

import billing.PurchaseChecker

import reporting.ErrorReporter

import session.AppSession

import util.SizedBuffer

import viewmodel.ImageLoadResult
import viewmodel.PhotoEditorViewModel
import viewmodel.RootTransitionViewModel

class ContainerActivity : AppCompatActivity(), InAppUpdateManager.UpdateListener {

    lateinit var inAppUpdateManager: InAppUpdateManager
    lateinit var onboardingPreferences: OnboardingPreferences

    lateinit var navigator: be.c_2


    val rootFragmentProviders = listOf<() -> Fragment>(
        { FeedFragment() }
    )


    companion object {
        // Buffer duration checks: min 0 ms, max 50000 ms, 0 ms before playback and after rebuffer.
        init {
            a_2.e(!false)
            BufferLoadControl.assertGreaterOrEqual(0, 0, "bufferForPlaybackMs", "0")
            BufferLoadControl.assertGreaterOrEqual(0, 0, "bufferForPlaybackAfterRebufferMs", "0")
            BufferLoadControl.assertGreaterOrEqual(0, 0, "minBufferMs", "bufferForPlaybackMs")
            BufferLoadControl.assertGreaterOrEqual(0, 0, "minBufferMs", "bufferForPlaybackAfterRebufferMs")
            BufferLoadControl.assertGreaterOrEqual(50000, 0, "maxBufferMs", "minBufferMs")
            a_2.e(!false)
            a_2.e(!false)
        }

        @JvmField
        val loadControl: BufferLoadControl =
            BufferLoadControl(
                ByteAllocator(
                    true, 65536
                ),
                0,
                50000,
                0,
                0,
                -1,
                true,
                0,
                false
            )
    }


    lateinit var player: a0_2


    override fun onUpdateError(i: Int, error: Throwable) {
        ErrorReporter.report(error)
        Log.e("InAppUpdateManager", "error $i")
        error.printStackTrace()
    }

    override fun onInstallStateUpdated(installState: i_2) {
        val instateState = installState.i as InstallState?
        if (instateState != null && instateState.c() == 11) {
            ErrorReporter.report(Throwable("downloaded"))
            val decorView = window.decorView
            val viewById = decorView.findViewById<View>(android.R.id.content)

            val snackBar =
                Snackbar.make(viewById, "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE)

            snackBar.setAction("RESTART", u_2(this))
            snackBar.show()
        }
    }


    val buffer = SizedBuffer(6)

    val adCallback = InterstitialAdCallback()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityContainerBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_container)

        savedInstanceState.ifNotHaving {
            val params = Bundle().apply {
                putBoolean(
                    "is_user_pro", EventProvider.isUserPro
                )
            }
            EventProvider.tracker?.logEvent("app_opened", params) ?: Log.e(
                "EventProvider", "EventProvider not initialized!"
            )
        }

        try {
            MobileAds.initialize(this)
            val defaultConfig = TreeMap<String, Any?>()
            defaultConfig["fan_timeout"] = 8L
            defaultConfig["inter_period"] = AdPeriods.getInterPeriod(this)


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

            val controller = AppConfigStore.getInstance()
            controller.setDefaults(defaultConfig)

            AppConfigStore.getInstance().fetch().addOnCompleteListener(
                ConfigFetchListener(
                    controller, this
                )
            )
        } catch (e: Exception) {
        }


        AppSession.let { instance ->
            if (!PurchaseChecker.isPurchased(this)) {
                instance.activity = this
                instance.counter = 0
                val messages = instance.messages
                messages.clear()
                messages.add(getString(2131886186))
                messages.add(getString(2131886185))
                if (instance.firstStartTime == 0L) {
                    val now = System.currentTimeMillis()
                    instance.firstStartTime = now
                    instance.lastStartTime = now
                }
                instance.refresh(false)
            }
        }


        val renderersFactory: PlayerBuilder = PlayerBuilder(this)
        a_2.e(!renderersFactory.buildCalled)

        renderersFactory.loadControlProvider = LoadControlProvider(loadControl)
        a_2.e(!renderersFactory.buildCalled)
        renderersFactory.buildCalled = true

        player = a0_2(renderersFactory)
        player.K(1)
        try {
            inAppUpdateManager =
                InAppUpdateManager(
                    this,
                    1071,
                    117
                )
            inAppUpdateManager.listener = this
            inAppUpdateManager.checkForUpdate()
        } catch (e: Exception) {
        }


        val rootTransitionViewModel = ViewModelProvider(
            this, ViewModelProvider.AndroidViewModelFactory(application)
        ).get(RootTransitionViewModel::class.java)

        val photoEditorViewModel = ViewModelProvider(
            this, ViewModelProvider.AndroidViewModelFactory(application)
        ).get(PhotoEditorViewModel::class.java)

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
                val imagePath = UriResolver.resolvePath(photoEditorViewModel.application, sendImageUri)
                photoEditorViewModel.imageResult.value = ImageLoadResult(imagePath)
            } catch (e: Exception) {
                photoEditorViewModel.imageResult.value = ImageLoadResult()
            }
        } else {
            photoEditorViewModel.imageResult.value = ImageLoadResult()
        }


        onboardingPreferences = OnboardingPreferences(application.applicationContext)


        val fragmentLocation = if (PurchaseChecker.isPurchased(this)) {
            0
        } else {
            if (onboardingPreferences.sharedPreferences.getBoolean("KEY_ONBOARDING_SHOWN", false)) {
                0
            } else {
                1
            }
        }



        navigator = be.c_2(
            supportFragmentManager,
            R.id.fragment_container,
            if (fragmentLocation == 0) {
                rootFragmentProviders
            } else {
                listOf<() -> Fragment>({
                    OnboardingFragment()
                })
            },
            null,
            g_2(
                0, true, fe.a_2.c
            )
        )

        if (savedInstanceState == null) {
            navigator.d()
        } else {
            // Restores the fragment stacks written in onSaveInstanceState.
            val stackStateBundle = savedInstanceState.getBundle("MEDUSA_STACK_STATE_KEY")
            val restoredState = if (stackStateBundle == null) {
                be.a_2()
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
                be.a_2(stackList, tabIndexStack)
            }
            navigator.d.a.addAll(restoredState.a)
            navigator.d.b.addAll(restoredState.b)
            if (restoredState.b.isNotEmpty()) {
                navigator.f?.a(navigator.d.a())
            }
        }

        markOnboardingShown()

    }

    class InterstitialAdCallback : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent()
            val params: Bundle = Bundle().apply {
                putString("trigger", "Feed_Detail")
                putBoolean("is_user_pro", EventProvider.isUserPro)
            }
            EventProvider.tracker?.logEvent("interstitial_ad_seen", params) ?: Log.e(
                "EventProvider", "EventProvider not initialized!"
            )
        }
    }




    fun markOnboardingShown() {
        onboardingPreferences.sharedPreferences.edit().putBoolean("KEY_ONBOARDING_SHOWN", true).apply()
    }






    fun showInterstitialAd() {

        if (InterstitialManager.isEnabled()) {
            val placement = AdPlacements.DEFAULT
            val shown = InterstitialManager.show(
                this,
                placement,
                adCallback
            )


            if (!shown) {
                AdInterstitial.show(this, adCallback)
            }
        } else {
            AdInterstitial.show(this, adCallback)
        }


    }

    override fun onDestroy() {
        AppSession.activity = null
        AppSession.isForeground = false
        super.onDestroy()
    }

    override fun onBackPressed() {
        if (!(navigator.e() && !navigator.f())) {
            if (navigator.e() && !navigator.f()) {
                throw IllegalStateException("Can not call goBack() method because stack is empty.")
            }
            // The current fragment may veto going back.
            val shouldGoBack = if (navigator.a() is be.e_2) {
                (navigator.a() as be.e_2).a()
            } else {
                true
            }
            if (shouldGoBack) {
                if (navigator.e() && navigator.f()) {
                    navigator.d.b.insertElementAt(navigator.g.a, 0)
                }
                if (navigator.d.b()) {
                    // Leaves the current tab: hide or detach its fragment and switch to the previous tab.
                    val transactionController = navigator.b
                    val tag = navigator.b()
                    val ordinal = transactionController.g(tag).a.ordinal
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            transactionController.b()
                            val transaction: FragmentTransaction? = transactionController.a
                            if (transaction != null) {
                                val fragment = transactionController.h(tag)
                                if (fragment != null) {
                                    transaction.detach(fragment)
                                }
                            }
                            transactionController.c()
                        }
                    } else {
                        transactionController.b()
                        val transaction: FragmentTransaction? = transactionController.a
                        if (transaction != null) {
                            val fragment = transactionController.h(tag)
                            if (fragment != null) {
                                transaction.hide(fragment)
                            }
                        }
                        transactionController.c()
                    }
                    navigator.d.b.pop()
                    navigator.f?.a(navigator.d.a())
                } else {
                    // Removes the top fragment of the selected tab with its exit animation.
                    val stackState = navigator.d
                    val tag = stackState.f(stackState.a()).g
                    val transactionController = navigator.b
                    transactionController.b()
                    val animationType: TransitionAnimationType? = transactionController.b
                    if (animationType != null) {
                        when (animationType.ordinal) {
                            0 -> transactionController.i(ae.a_2.empty_animation, ae.a_2.exit_to_left)
                            1 -> transactionController.i(ae.a_2.empty_animation, ae.a_2.exit_to_right)
                            2 -> transactionController.i(ae.a_2.empty_animation, ae.a_2.exit_to_bottom)
                            3 -> transactionController.i(ae.a_2.empty_animation, ae.a_2.exit_to_top)
                            4 -> transactionController.i(ae.a_2.empty_animation, ae.a_2.fade_out)
                        }
                    }
                    val transaction: FragmentTransaction? = transactionController.a
                    if (transaction != null) {
                        val fragment = transactionController.f(tag)
                        if (fragment != null) {
                            transaction.remove(fragment)
                        }
                    }
                    transactionController.c()
                }
                val topTag = navigator.d.e()?.g
                if (topTag != null && navigator.b.f(topTag) != null) {
                    navigator.b.e(topTag)
                    return
                }
                // No fragment left to show: recreate the root fragment of the selected tab.
                val selectedTabIndex = navigator.d.a()
                val rootFragment = navigator.c(selectedTabIndex)
                val rootFragmentTag = navigator.a.a(rootFragment)
                val fragmentData = de.a_2(rootFragment, rootFragmentTag, null)
                navigator.d.d(navigator.d.a(), StackItem(rootFragmentTag, ""))
                navigator.b.a(fragmentData)
            }
        } else {
            finish()
        }
    }

    override fun onPause() {
        AppSession.isForeground = false
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        AppSession.isForeground = true
        AppSession.activity = this
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the navigator's fragment stacks and tab history.
        val stackState = navigator.d
        val stackStateBundle = Bundle()
        val stackList = ArrayList<Bundle>()
        for (stack in stackState.a) {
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
        for (tabIndex in stackState.b) {
            tabIndexList.add(tabIndex)
        }
        stackStateBundle.putIntegerArrayList("tabIndex", tabIndexList)
        outState.putBundle("MEDUSA_STACK_STATE_KEY", stackStateBundle)
        super.onSaveInstanceState(outState)
    }

}
