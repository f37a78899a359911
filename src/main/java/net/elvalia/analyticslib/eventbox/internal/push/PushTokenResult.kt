/*
 * The result of a push token send: success, or an error carrying its cause.
 */
package net.elvalia.analyticslib.eventbox.internal.push

sealed class PushTokenResult {
    object Success : PushTokenResult()
    class Error(val error: Throwable) : PushTokenResult()
}
