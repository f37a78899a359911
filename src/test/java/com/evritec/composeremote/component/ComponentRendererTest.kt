/*
 * Renders a paywall layout, read as JSON from the /paywall/en.json resource, through
 * ComponentRenderer inside a Compose activity, and inspects the result through the semantics tree.
 * The layout is decoded into LayoutWithVariables and rendered with a caller map that supplies
 * locals#pricing_text. It is wrapped in renderClickable, whose handler receives the onClick ids of
 * clicked components. Each test finds the Compose root under android.R.id.content, takes its
 * semantics owner, and checks texts, links, click ids or the title's font weight.
 */
package com.evritec.composeremote.component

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
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ComponentRendererTest {

    /**
     * Collects every text string of the given nodes. A node may hold several AnnotatedStrings, and
     * a node without text adds nothing.
     */
    private fun texts(nodes: List<SemanticsNode>): List<String> =
        nodes.flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    @Test
    fun rendersThePaywallLayoutWithVariablesFeaturesAndButtons() {
        val json = javaClass.getResource("/paywall/en.json")!!.readText()
        // ignoreUnknownKeys lets the JSON carry fields the model does not declare.
        val layout = Json { ignoreUnknownKeys = true }.decodeFromString<LayoutWithVariables>(json)
        assertEquals("Column", layout.variables["type"])

        val events = mutableListOf<String>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            renderClickable({ events += it }) {
                ComponentRenderer.renderLayout(
                    layout,
                    mapOf("locals" to mapOf("pricing_text" to mapOf("value" to "4.99 / week")))
                )
            }
        }
        // Idling the main looper runs composition, so the semantics tree exists before it is read.
        shadowOf(Looper.getMainLooper()).idle()

        val composeView = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        // The ComposeView's first child is the Compose root, which implements ViewRootForTest and
        // exposes the semantics owner.
        val owner = (composeView.getChildAt(0) as ViewRootForTest).semanticsOwner
        // Unmerged nodes keep each text on its own node, so texts inside buttons are listed
        // separately.
        val all = texts(owner.getAllSemanticsNodes(mergingEnabled = false))

        // {title} from layoutVariables, {locals#pricing_text} from the caller's variables
        assertTrue(all.toString(), "Unlock Cartoon Photo Editor Premium" in all)
        assertTrue(all.toString(), "4.99 / week" in all)
        assertTrue(all.toString(), "Cartoon styles without limits" in all)
        // features table: headers, one row per feature ({params#name}), icons by isPro
        assertTrue(all.containsAll(listOf("PRO", "Basic", "No ads", "All cartoon styles", "Basic filters")))
        // Both counts are tied to en.json's feature rows and isPro flags, so editing that resource
        // changes them.
        assertEquals(3 + 1, all.count { it == "yes" })
        assertEquals(2, all.count { it == "no" })

        // the annotated text carries the link with {terms_url} filled
        val terms = owner.getAllSemanticsNodes(mergingEnabled = false)
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }
            .single { it.text == "By continuing you accept the Terms of Use" }
        // Searching the full text range collects every link, and single() asserts there is exactly
        // one.
        val link = terms.getLinkAnnotations(0, terms.length).single()
        assertEquals("https://127.0.0.1/terms", (link.item as LinkAnnotation.Url).url)
        // The link's range must cover only "Terms of Use" inside the longer sentence.
        assertEquals("Terms of Use", terms.text.substring(link.start, link.end))

        // buttons send their onClick ids to the handler
        val merged = owner.getAllSemanticsNodes(mergingEnabled = true)
        // The match requires both the label and a click action, so plain text nodes showing the
        // same words are skipped.
        fun click(label: String) = merged.single { label in texts(listOf(it)) && it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        click("Close")
        click("4.99 / week")
        shadowOf(Looper.getMainLooper()).idle()
        // The handler receives the ids in click order: Close sends close_click, then the price
        // button sends button_click.
        assertEquals(listOf("close_click", "button_click"), events)
    }

    @Test
    fun theTitleKeepsTheWeightGivenOnlyInItsTextStyle() {
        val json = javaClass.getResource("/paywall/en.json")!!.readText()
        val layout = Json { ignoreUnknownKeys = true }.decodeFromString<LayoutWithVariables>(json)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            renderClickable({}) {
                ComponentRenderer.renderLayout(layout, mapOf("locals" to mapOf("pricing_text" to mapOf("value" to "4.99 / week"))))
            }
        }
        shadowOf(Looper.getMainLooper()).idle()

        val composeView = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        val owner = (composeView.getChildAt(0) as ViewRootForTest).semanticsOwner
        // en.json gives the title "fontWeight": "Bold" inside "textStyle" only
        val title = owner.getAllSemanticsNodes(mergingEnabled = false)
            .single { "Unlock Cartoon Photo Editor Premium" in texts(listOf(it)) }
        val results = mutableListOf<TextLayoutResult>()
        // GetTextLayoutResult appends the title's current layout to the list. Its layoutInput
        // carries the resolved TextStyle, whose fontWeight must be Bold.
        title.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(results)
        assertEquals(FontWeight.Bold, results.single().layoutInput.style.fontWeight)
    }
}
