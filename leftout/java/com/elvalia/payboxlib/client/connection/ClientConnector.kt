/*
 * Keeps the billing client's connection state in a state flow and retries with growing delays
 * after failures. A callback flow turns setup and disconnect callbacks into states. Collecting
 * that flow writes each state and launches a retry job on any error. Retries stop after five
 * attempts and report a ClientConnectionError. After that, only reconnect, serialized by a mutex,
 * starts again and resets the count. The first attempt is launched from init on the supplied
 * scope.
 */
package com.elvalia.payboxlib.client.connection

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import java.util.concurrent.TimeUnit
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import libraries.ErrorHandler
import logging.LogCallback
import logging.LogEvent

internal class ClientConnector(
    private val billingClient: BillingClient,
    private val coroutineScope: CoroutineScope,
    private val errorCallback: ErrorHandler?,
    private val loggingCallback: LogCallback,
) {
    private val mutex = Mutex()

    /**
     * Stays Connecting until the first callback arrives.
     */
    private val connectionState = MutableStateFlow<ConnectionState>(ConnectionState.Connecting)

    val connectionStateFlow: StateFlow<ConnectionState> = connectionState

    /**
     * Counts attempts since startConnection last reset it. retryState also uses it to decide
     * whether an error is final.
     */
    private var retryCount = 0

    private val maxRetryCount = 5

    /**
     * Collecting the connection flow keeps this job active until it is cancelled.
     */
    private var retryJob: Job? = null

    init {
        coroutineScope.launch { startConnectionAndObserve() }
    }

    private suspend fun retryConnection() {
        // Skips the retry while one is already pending or once the client is connected.
        if (connectionState.value is ConnectionState.Retrying || connectionState.value is ConnectionState.Connected) {
            return
        }

        log(
            LogEvent.MessageLogEvent(
                "Billing client retrying. Retry Count: $retryCount"
            )
        )

        retryCount++
        connectionState.value = ConnectionState.Retrying(retryCount)

        // With a maximum of five, the first four failures wait 1, 4, 9 and 16 seconds. The fifth
        // sets retryCount to 5 and stops here.
        if (retryCount >= maxRetryCount) {
            val error = ClientConnectionError()

            // retryState yields Error(-99, true), the exhausted state that reconnect looks for.
            connectionState.value = retryState(-99)

            log(
                LogEvent.ErrorLogEvent(
                    error.message,
                    error
                )
            )

            errorCallback?.reportError(error)

            safeCancelRetryJob()
            return
        }

        // Waits retryCount squared seconds before the next attempt.
        delay(TimeUnit.SECONDS.toMillis(retryCount.toDouble().pow(2).toLong()))
        startConnectionAndObserve()
    }

    /**
     * The second argument is true only once retryCount reaches maxRetryCount, for example false at
     * 3 and true at 5.
     */
    private fun retryState(responseCode: Int) = ConnectionState.Error(
        responseCode,
        retryCount >= maxRetryCount
    )

    private fun log(logEvent: LogEvent) = loggingCallback.onLog(logEvent)

    suspend fun reconnect() = mutex.withLock {
        // && binds tighter than ||, so this restarts only for an exhausted Error or for
        // Disconnected. Connecting, Retrying, Connected and a non-final Error are left alone.
        if (connectionState.value !is ConnectionState.Retrying &&
            connectionState.value !is ConnectionState.Connected &&
            (connectionState.value is ConnectionState.Error &&
                retryCount >= maxRetryCount || connectionState.value is ConnectionState.Disconnected)
        ) {
            startConnection()
        }
    }

    private suspend fun safeCancelRetryJob() {
        if (retryJob?.isActive == true) {
            retryJob?.cancelAndJoin()
        }

        retryJob = null
    }

    private suspend fun startConnection() {
        safeCancelRetryJob()
        // Resetting the count gives the restarted connection a full five retries again.
        retryCount = 0
        connectionState.value = ConnectionState.Connected
        startConnectionAndObserve()
    }

    private suspend fun startConnectionAndObserve() {
        // collectLatest does not return while the callback flow stays open, so this call suspends
        // as long as it is observed.
        billingClient.connectionAsFlow()
            .collectLatest { state ->
                connectionState.value = state
                if (state is ConnectionState.Error) {
                    // Each error state launches a new retry and replaces the stored job reference.
                    retryJob = coroutineScope.launch { retryConnection() }
                }
            }
    }

    /**
     * trySend lets the synchronous billing callbacks push states into the flow without suspending.
     */
    private suspend fun BillingClient.connectionAsFlow(): Flow<ConnectionState> = callbackFlow<ConnectionState> {
        val listener = object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // A failed setup is reported as an error state carrying its response code.
                trySend(
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        ConnectionState.Connected
                    } else {
                        retryState(billingResult.responseCode)
                    }
                )
            }

            override fun onBillingServiceDisconnected() {
                trySend(retryState(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED))
            }
        }
        // With the extension receiver, this resolves to BillingClient.startConnection, and the
        // listener above feeds the flow.
        startConnection(listener)
        // Keeps the flow open until its collector is cancelled, so later disconnect callbacks
        // still arrive.
        awaitClose()
    }
}
