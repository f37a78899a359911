package com.telriro.premiumhelper.util

/** How a paywall is drawn: the SDK's XML layouts or a server-driven layout. */
enum class PaywallType(val value: String) { DEFAULT("default"), SDUI("sdui") }
