package net.elvalia.analyticslib.eventbox.internal.push

/**
 * Whether the push token is synced, and after how many milliseconds it is sent again unchanged.
 */
data class PushTokenConfig(
    val enabled: Boolean,
    val interval: Long
)
