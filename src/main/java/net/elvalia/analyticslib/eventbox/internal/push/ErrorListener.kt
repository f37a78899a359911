/*
 * A single-method callback that receives a reported Throwable.
 */
package net.elvalia.analyticslib.eventbox.internal.push

fun interface ErrorListener {
    fun onError(error: Throwable)
}
