/*
 * Renders a server-driven layout as a composable and passes the price string in as the variable
 * locals.pricing_text.value so the layout can show it.
 */
package com.telriro.premiumhelper.serverdriven

import androidx.compose.runtime.Composable
import com.evritec.composeremote.component.LayoutWithVariables
import com.evritec.composeremote.component.ComponentRenderer

class PriceTextContent(
    private val layoutWithVariables: LayoutWithVariables,
    private val priceText: String
) :
    @Composable
    () -> Unit {
    @Composable
    override fun invoke() {
        // The price text is the only variable this call supplies.
        ComponentRenderer.renderLayout(
            layoutWithVariables,
            mapOf("locals" to mapOf("pricing_text" to mapOf("value" to priceText)))
        )
    }
}
