package ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.key
import com.evritec.composeremote.component.ComponentRenderer
import com.evritec.composeremote.component.MapListContent
import variables.LocalVariables

/** Renders this component map (nothing when null) in its own group [id]. */
@Composable
fun Map<String, Any?>?.RenderTemplate(id: String) {
    val map = this ?: return
    key(id) { ComponentRenderer.render(map) }
}

/** Renders these component maps in order, in their own group [id]. */
@Composable
fun List<Map<String, Any?>>.RenderTemplate(id: String) {
    key(id) { MapListContent(this) }
}

/**
 * Exposes the fields of [feature] to the templates of its row as the variable category "params"
 * (`{params#name}`, `{params#isPro}`, `{params#iconUrl}`), each as `{ "value": ... }`.
 */
@Composable
fun ProvideFeatureParams(feature: Feature, content: @Composable () -> Unit) {
    val params = mapOf(
        "name" to mapOf("value" to feature.name),
        "isPro" to mapOf("value" to feature.isPro),
        "iconUrl" to mapOf("value" to feature.iconUrl),
    )
    @Suppress("UNCHECKED_CAST")
    val variables = LocalVariables.current["variables"] as? Map<String, Any?> ?: emptyMap()
    CompositionLocalProvider(LocalVariables provides mapOf("variables" to variables + ("params" to params)), content = content)
}
