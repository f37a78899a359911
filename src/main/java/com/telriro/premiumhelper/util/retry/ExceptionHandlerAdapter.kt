/*
 * Wraps an optional exception callback as a retry predicate that always allows retrying.
 */
package com.telriro.premiumhelper.util.retry

class ExceptionHandlerAdapter(private val handler: ((Exception) -> Unit)?) :
    (Throwable) -> Boolean {
    override fun invoke(e: Throwable): Boolean {
        handler?.invoke(e as Exception)
        return true
    }
}
