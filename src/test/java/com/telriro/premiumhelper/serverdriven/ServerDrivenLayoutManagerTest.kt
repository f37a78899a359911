/*
 * Tests ServerDrivenLayoutManager against a PaywallLayoutServer, which is started before and
 * closed after each test. The flow is: load the layout for a German context and then an English
 * one, check the server request counts, then render PriceTextContent inside renderClickable in a
 * ComponentActivity. The semantics tree is read twice. Unmerged, each text node is visible on its
 * own. Merged, each clickable node carries its children's texts, so a click can be found by label.
 * ButtonClickHandler wires one action to finish the activity and one to record the clicked
 * activity in bought.
 */
package com.telriro.premiumhelper.serverdriven

import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.evritec.composeremote.component.renderClickable
import com.telriro.premiumhelper.Analytics
import com.telriro.premiumhelper.Preferences
import com.telriro.premiumhelper.configuration.Configuration
import com.telriro.premiumhelper.configuration.appconfig.PremiumHelperConfiguration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.PaywallLayoutServer
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServerDrivenLayoutManagerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var server: PaywallLayoutServer

    @Before
    fun setUp() {
        server = PaywallLayoutServer.start()
    }

    @After
    fun tearDown() {
        server.close()
    }

    private fun manager(): ServerDrivenLayoutManager {
        val configuration = Configuration(app, PremiumHelperConfiguration.Builder(app).build())
        // Each call builds a new Configuration and Analytics. The trailing lambda always answers
        // false.
        return ServerDrivenLayoutManager(configuration, Analytics(app, configuration, Preferences(app))) { false }
    }

    /**
     * Nodes without a Text property contribute nothing, so only visible strings are collected.
     */
    private fun texts(nodes: List<SemanticsNode>): List<String> =
        nodes.flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    @Test
    fun theLayoutIsDownloadedWithAnEnFallbackDecodedAndRendered() {
        // a German device: de.json is missing on the server, so en.json is loaded instead
        val german = app.createConfigurationContext(
            android.content.res.Configuration(app.resources.configuration).apply { setLocale(Locale.GERMAN) }
        )
        val fallback = manager()
        runBlocking { fallback.loadLayout(german, 20_000) }
        // Two requests: the missing de.json, then en.json.
        assertEquals(2, server.requestCount())
        assertEquals("Column", fallback.layoutState.value!!.variables["type"])

        // an English device gets en.json at once
        val manager = manager()
        runBlocking { manager.loadLayout(app, 20_000) }
        // The count is cumulative: 2 from the German load plus 1 for en.json gives 3.
        assertEquals(3, server.requestCount())
        val layout = manager.layoutState.value!!
        assertEquals(mapOf("value" to "Unlock Cartoon Photo Editor Premium"), layout.layoutVariables["title"])

        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        val bought = mutableListOf<ComponentActivity>()
        activity.setContent {
            renderClickable(ButtonClickHandler({ activity.finish() }, activity, { bought += this as ComponentActivity })) {
                PriceTextContent(layout, "4.99 / week").invoke()
            }
        }
        // Runs the first composition so the semantics tree exists before it is read.
        shadowOf(Looper.getMainLooper()).idle()

        val composeView = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        // The content view's first child is the ComposeView. Its first child is the compose root,
        // which exposes the semantics owner.
        val owner = (composeView.getChildAt(0) as ViewRootForTest).semanticsOwner
        // Unmerged nodes keep each text separate, which is what lets the four "yes" cells be
        // counted one by one.
        val all = texts(owner.getAllSemanticsNodes(mergingEnabled = false))
        assertTrue(all.toString(), all.containsAll(listOf("Unlock Cartoon Photo Editor Premium", "4.99 / week", "No ads", "All cartoon styles", "Basic filters")))
        assertEquals(4, all.count { it == "yes" })

        val merged = owner.getAllSemanticsNodes(mergingEnabled = true)
        // single throws if no clickable node, or more than one, carries the label.
        fun click(label: String) = merged.single { label in texts(listOf(it)) && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        click("4.99 / week")
        shadowOf(Looper.getMainLooper()).idle()
        // Clicking the price must run the purchase action exactly once, with this activity as
        // receiver.
        assertEquals(listOf(activity), bought)
        click("Close")
        shadowOf(Looper.getMainLooper()).idle()
        // Close runs the action that finishes the activity.
        assertTrue(activity.isFinishing)
    }
}
