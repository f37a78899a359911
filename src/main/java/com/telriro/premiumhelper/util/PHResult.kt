package com.telriro.premiumhelper.util

/**
 * A value, or the exception that stood in its way.
 */
sealed class PHResult<out T> {
    class Success<out T>(val value: T) : PHResult<T>()
    class Failure(val error: Throwable) : PHResult<Nothing>()
}
