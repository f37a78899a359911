/*
 * The setup order matters: it starts the layout server and initializes WorkManager once per JVM.
 * Next it seeds the start counter in premium_helper_data. Only then does it initialize
 * PremiumHelper with MainActivity in debug mode and wait for startup. The test checks that
 * ServerDrivenIntentFactory gives no intent before a layout is loaded, then loads one and launches
 * ServerDrivenActivity from the intent. It waits for the offer price, clicks it and reads the
 * failure from the view model. Finally, Close must finish the activity.
 */
package com.telriro.premiumhelper.serverdriven.ui

import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import com.elvalia.artisan.cartoon.photo.editor.R
import com.elvalia.artisan.cartoon.photo.editor.ui.main.MainActivity
import com.telriro.premium.base.LoadError
import com.telriro.premium.base.LoadResult
import com.telriro.premium.delegate.PremiumScreenType
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.configuration.appconfig.PremiumHelperConfiguration
import com.telriro.premiumhelper.serverdriven.ServerDrivenIntentFactory
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.PaywallLayoutServer
import java.util.concurrent.Executor

/**
 * The server-driven paywall opened the way the intent factory opens it: layout from the paywall-layout
 * server, offers from the real Play Billing client (no store: a debug build gets a placeholder offer, the
 * purchase fails).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServerDrivenActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var server: PaywallLayoutServer

    @Before
    fun setUp() {
        server = PaywallLayoutServer.start()
        runCatching {
            WorkManager.initialize(app, androidx.work.Configuration.Builder().setExecutor(Executor { it.run() }).build())
        }
        // commit() stores the counter synchronously, before PremiumHelper.initialize reads its
        // preferences.
        app.getSharedPreferences("premium_helper_data", Context.MODE_PRIVATE).edit()
            .putLong("app_start_counter", 1).commit()
        PremiumHelper.initialize(
            app,
            PremiumHelperConfiguration.Builder(app).mainActivityClass(MainActivity::class.java).isDebugMode(true).build()
        )
        waitUntil { PremiumHelper.getInstance().initializedFlow.value }
    }

    @After
    fun tearDown() {
        server.close()
    }

    /**
     * Pumps the main looper every 10 ms until the condition holds, and fails after 30 s.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("condition reached in time", condition())
    }

    private fun texts(nodes: List<SemanticsNode>): List<String> =
        nodes.flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    @Test
    fun loadedLayoutRendersWithPriceAndFeatures_purchaseFails_closeCloses() {
        val manager = PremiumHelper.getInstance().serverDrivenLayoutManager!!
        val factory = ServerDrivenIntentFactory(manager)
        // Without a loaded layout the factory returns null instead of an intent.
        assertNull(factory.createIntent(app, PremiumScreenType.RELAUNCH, null))

        runBlocking { manager.loadLayout(app, 20_000) }
        val intent = factory.createIntent(app, PremiumScreenType.RELAUNCH, null)!!
        val controller = Robolectric.buildActivity(ServerDrivenActivity::class.java, intent)
        // The theme is applied before setup() runs onCreate.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()

        val composeView = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        val owner = (composeView.getChildAt(0) as ViewRootForTest).semanticsOwner
        fun shown() = texts(owner.getAllSemanticsNodes(mergingEnabled = false))
        // The price appears later than the layout text, so the test polls until some text contains
        // $10.
        waitUntil { shown().any { "$10" in it } }
        // Exactly one text may contain $10. Its full string then serves as the click label.
        val price = shown().single { "$10" in it }
        val all = shown()
        assertTrue(all.toString(), all.containsAll(listOf("Unlock Cartoon Photo Editor Premium", "No ads", "All cartoon styles", "Basic filters")))
        assertEquals(4, all.count { it == "yes" })

        // The merged tree is re-read on every click, so nodes rebuilt by recomposition are found.
        fun click(label: String) = owner.getAllSemanticsNodes(mergingEnabled = true)
            .single { label in texts(listOf(it)) && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()

        // The assertions rely on this being the view model instance whose uiState the screen
        // updates.
        val viewModel = ViewModelProvider(activity)[ServerDrivenViewModel::class.java]
        click(price)
        waitUntil { viewModel.vmDelegate.uiState.value is LoadResult.Error }
        // The chained casts throw unless the state is an Error whose error is BillingNotReady.
        assertEquals("Purchase failed", ((viewModel.vmDelegate.uiState.value as LoadResult.Error).error as LoadError.BillingNotReady).message)
        // A failed purchase leaves the paywall open and the user not premium.
        assertFalse(activity.isFinishing)
        assertFalse(PremiumHelper.getInstance().preferences.isPremium)

        click("Close")
        // Finishing can happen after the click returns, so the test polls for it.
        waitUntil { activity.isFinishing }
    }
}
