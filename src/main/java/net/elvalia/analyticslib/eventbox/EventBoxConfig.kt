/*
 * Describes what EventBox.initialize builds. The Reporting list chooses the reporters and SDK
 * instances, the interceptors run after the built-in ones, and pushToken, when present, turns on
 * the push token sync.
 */
package net.elvalia.analyticslib.eventbox

import net.elvalia.analyticslib.eventbox.internal.interceptor.EventBoxInterceptor
import net.elvalia.analyticslib.eventbox.internal.push.PushTokenConfig
import net.elvalia.analyticslib.eventbox.internal.push.PushTokenFireStoreDataSource
import net.elvalia.analyticslib.eventbox.internal.push.PushTokenProvider

/**
 * What [EventBox.initialize] sets up: the reporters, extra interceptors and the push-token sync.
 */
class EventBoxConfig(
    val reporting: Reporting,
    val interceptors: List<EventBoxInterceptor>,
    val pushToken: PushToken?
) {

    class Reporting(val reporters: List<Reporter>) {

        /**
         * Sealed, so the when in EventBox.initialize covers every kind. Adding a kind requires a
         * new branch there and, for its SDK, in ToolsInstanceProvider.
         */
        sealed class Reporter {

            /**
             * JvmOverloads gives Java callers constructors with the defaulted lists left out.
             */
            class Firebase @JvmOverloads constructor(
                val setupConditions: List<EventCondition> = emptyList(),
                val eventConditions: List<EventCheck> = emptyList()
            ) : Reporter()

            /**
             * apiKey and serverUrl go to createAmplitude; a null serverUrl keeps the SDK's
             * default.
             */
            class Amplitude @JvmOverloads constructor(
                val apiKey: String,
                val serverUrl: String? = null,
                val setupConditions: List<EventCondition> = emptyList(),
                val eventConditions: List<EventAcceptanceCondition> = emptyList()
            ) : Reporter()

            /**
             * token and serverUrl go to MixpanelAPI in ToolsInstanceProvider.Tools.
             */
            class MixPanel @JvmOverloads constructor(
                val token: String,
                val serverUrl: String? = null,
                val setupChecks: List<SetupCondition> = emptyList(),
                val eventConditions: List<EventCondition> = emptyList()
            ) : Reporter()
        }
    }

    /**
     * All three values feed the PushTokenSyncer built in initialize.
     */
    class PushToken(
        val config: PushTokenConfig,
        val dataSource: PushTokenFireStoreDataSource,
        val tokenProvider: PushTokenProvider
    )
}
