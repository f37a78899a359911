package com.telriro.premiumhelper.serverdriven

import androidx.compose.runtime.Composable
import com.evritec.composeremote.component.a0_2
import com.evritec.composeremote.component.b

class PriceTextContent(
    private val layoutWithVariables: a0_2,
    private val priceText: String
) :
    @Composable
    () -> Unit {
    @Composable
    override fun invoke() {
        b(
            layoutWithVariables,
            mapOf("locals" to mapOf("pricing_text" to mapOf("value" to priceText)))
        )
    }
}
