/*
 * Renders a component described as a map by choosing a composable from its "type" entry, after the
 * current local variables are merged into it. renderLayout combines a layout's variable maps and
 * provides them through VariablesProvider around ThemedContent, so the merged values are in scope
 * for whatever it draws.
 */
package com.evritec.composeremote.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import ui.renderComparison
import variables.LocalVariables
import variables.VariablesProvider

object ComponentRenderer {
    
    @Composable
    fun render(component: Map<String, Any?>, modifier: Modifier = Modifier) {
        // With map plus, keys from LocalVariables.current replace same-named keys of the
        // component.
        val inMap = component + LocalVariables.current
        
        // injectVariables throws unless the merged map has a non-null "variables" entry; a plain
        // string type comes back unchanged.
        val type = TemplateResolver.injectVariables(inMap.safe<String>("type"), inMap, isGradient = "type".startsWith("gradient")) as String

        // A type that matches none of these branches renders nothing, with no error.
        when (type) {
            "Column" -> renderColumn(inMap, modifier)
            "Row" -> renderRow(inMap, modifier)
            "Box" -> renderBox(inMap, modifier)
            "Text" -> TextComponent(inMap, modifier)
            "Image" -> RenderImage(inMap, modifier)
            "Button" -> RenderButton(inMap, modifier)
            "Spacer" -> renderContentWrapper(inMap, modifier)
            "GradientBox" -> RenderGradient(inMap, modifier)
            "HorizontalPager" -> PagerWithDots(inMap, modifier)
            "FeaturesTable" -> renderComparison(inMap, modifier)
        }
    }
    
    @Composable
    fun renderLayout(
        layoutWithVariables: LayoutWithVariables,
        otherVariables: Map<String, Any>,
        modifier: Modifier = Modifier,
        collectAction: (String) -> Unit = remember { IgnoreStringCallback() }
    ) {
        with(layoutWithVariables) {
            // Later maps win on key clashes: otherVariables override componentVariables, which
            // override layoutVariables.
            val variables = (layoutVariables + componentVariables + otherVariables)
            VariablesProvider.ProvideVariables(variables) {
                ThemedContent(layoutWithVariables)
            }
        }
    }
}
