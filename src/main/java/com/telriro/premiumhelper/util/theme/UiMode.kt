package com.telriro.premiumhelper.util.theme

/** The night mode a screen was shown in. */
enum class UiMode(val value: String) { LIGHT("light"), DARK("dark") }
