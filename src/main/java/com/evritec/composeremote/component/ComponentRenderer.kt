package com.evritec.composeremote.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.evritec.composeremote.component.TemplateResolver.injectVariables
import ui.renderComparison
import variables.LocalVariables
import variables.VariablesProvider

object ComponentRenderer {
    
    @Composable
    fun render(component: Map<String, Any?>, modifier: Modifier = Modifier) {
        // Local variables are added last, so on a duplicate key they override the component's own
        // entry.
        val inMap = component + LocalVariables.current
        
        // Throws unless inMap holds a non-null "variables" entry, or if the resolved type is not a
        // String.
        val type = inMap.safe<String>("type").injectVariables(inMap, isGradient = "type".startsWith("gradient")) as String

        // An unmatched type falls through and renders nothing.
        when (type) {
            "Column" -> renderColumn(modifier, inMap)
            "Row" -> renderRow(modifier, inMap)
            "Box" -> renderBox(modifier, inMap)
            "Text" -> TextComponent(modifier, inMap)
            "Image" -> RenderImage(modifier, inMap)
            "Button" -> renderButton(modifier, inMap)
            "Spacer" -> renderContentWrapper(modifier, inMap)
            "GradientBox" -> renderGradient(modifier, inMap)
            "HorizontalPager" -> renderPager(modifier, inMap)
            "FeaturesTable" -> renderComparison(modifier, inMap)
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
            // Later maps win on duplicate keys: otherVariables over componentVariables over
            // layoutVariables.
            val variables = (layoutVariables + componentVariables + otherVariables)
            VariablesProvider(variables) {
                ThemedContent(layoutWithVariables)
            }
        }
    }
}
