@file:JvmName("ClickableComponent")

package com.evritec.composeremote.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

val LocalServerDrivenUiEventHandler = staticCompositionLocalOf<(String) -> Unit> { IgnoreStringCallback() }

/** Provides [onClick] as the handler that receives the onClick ids of the rendered buttons. */
@Composable
fun renderClickable(onClick: (String) -> Unit, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalServerDrivenUiEventHandler provides onClick, content = content)
}
