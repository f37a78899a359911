package com.telriro.premiumhelper.util

/**
 * When the capped action last ran.
 */
class TimeCapping {
    @Volatile
    var lastCallTimestamp: Long = 0L
}
