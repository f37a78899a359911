/*
 * Runs subscription verification and status lookups against remote sources in the background and
 * reports their progress through two state flows that callers observe. verify and status each set
 * their flow to Loading, launch the matching internal routine in the injected scope and return the
 * flow at once. Each internal routine sets the flow to a final success or failure state. Results
 * are saved through the local data source and logged, and verification also reports its duration
 * to analytics. clearSubscriptions overwrites the stored data with a default.
 */
package com.elvalia.payboxlib.api.subs.repository

import com.elvalia.payboxlib.api.subs.datasource.local.SubscriptionData
import com.elvalia.payboxlib.api.subs.datasource.local.SubscriptionLocalDataSource
import com.elvalia.payboxlib.api.subs.datasource.remote.status.SubsStatusRemoteDataSource
import com.elvalia.payboxlib.api.subs.datasource.remote.status.SubsStatusRemoteDataSourceRequest
import com.elvalia.payboxlib.api.subs.datasource.remote.status.SubsStatusRemoteDataSourceResultMapper
import com.elvalia.payboxlib.api.subs.datasource.remote.status.SubsStatusResult
import com.elvalia.payboxlib.api.subs.datasource.remote.verify.SubsVerifyRemoteDataSource
import com.elvalia.payboxlib.api.subs.datasource.remote.verify.SubsVerifyRemoteDataSourceRequest
import com.elvalia.payboxlib.api.subs.datasource.remote.verify.SubsVerifyRemoteDataSourceResultMapper
import com.elvalia.payboxlib.api.subs.datasource.remote.verify.SubsVerifyResult
import hi.LogCallback
import hi.LogEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

internal class SubscriptionRepository constructor(
    private val verifyRemoteDataSource: SubsVerifyRemoteDataSource,
    private val verifyRemoteDataSourceMapper: SubsVerifyRemoteDataSourceResultMapper,
    private val statusRemoteDataSource: SubsStatusRemoteDataSource,
    private val statusRemoteDataSourceMapper: SubsStatusRemoteDataSourceResultMapper,
    private val subscriptionLocalDataSource: SubscriptionLocalDataSource,
    private val loggingCallback: LogCallback,
    private val coroutineScope: CoroutineScope
) {

    /**
     * Holds the latest verification state. It starts as Initial and is shared by every verify
     * call, so a collector from an earlier call also sees later results.
     */
    private val verifyStateFlow: MutableStateFlow<VerifyState> =
        MutableStateFlow(VerifyState.Initial)

    /**
     * Holds the latest status state, shared across status calls in the same way as the
     * verification flow.
     */
    private val statusStateFlow: MutableStateFlow<StatusState> =
        MutableStateFlow(StatusState.Initial)

    /**
     * Sends the request fields to the remote verifier, then saves and logs the outcome, reports
     * timing and sets the verification flow to Verified or Failed.
     */
    private suspend fun verifyInternally(const: SubscriptionVerifyRequest2) {

        // Taken before the remote call, so the reported duration includes the network round trip.
        val startTime = System.currentTimeMillis()

        val result = verifyRemoteDataSource.verify(
            SubsVerifyRemoteDataSourceRequest(
                userId = const.userId,
                appId = const.appId,
                subscriptionId = const.subscriptionId,
                purchaseToken = const.purchaseToken,
                mmpId = const.mmpId,
                subsDetail = const.subscriptionDetail,
                mmpAbTestIsActive = const.abTest
            )
        )
        when (result) {
            is SubsVerifyResult.Success -> {

                val subscriptionData = verifyRemoteDataSourceMapper.mapToVerified(result)

                subscriptionLocalDataSource.save(subscriptionData)
                // Runs after the verified record is saved, removing the local entry keyed by the
                // same purchase token.
                subscriptionLocalDataSource.delete(purchaseToken = const.purchaseToken)

                loggingCallback.log(LogEvent.MessageLogEvent("Verify: $result"))

                val endTime = System.currentTimeMillis()

                val duration = endTime - startTime
                // The conversion truncates: 1999 ms gives 1, and anything under 1000 ms gives 0.
                val durationInSecond = TimeUnit.MILLISECONDS.toSeconds(duration).toInt()

                VerifyAnalytics.sendSuccess(
                    duration = durationInSecond,
                    callerType = const.callerType
                )

                verifyStateFlow.value = VerifyState.Verified(subscriptionData)
            }
            is SubsVerifyResult.Failed -> {

                // The purchase is still recorded locally when verification fails, with the
                // purchase token stored as the invoice token.
                val notVerifiedSubscriptionData = SubscriptionData.NotVerified(
                    invoiceToken = const.purchaseToken,
                    productId = const.subscriptionId,
                    userId = const.userId,
                    orderId = const.orderId,
                    purchaseTime = const.purchaseTime
                )
                subscriptionLocalDataSource.save(notVerifiedSubscriptionData)

                loggingCallback.log(LogEvent.ErrorLogEvent("Verify", result.throwable))

                val endTime = System.currentTimeMillis()

                val duration = endTime - startTime
                val durationInSecond = TimeUnit.MILLISECONDS.toSeconds(duration).toInt()

                VerifyAnalytics.sendFailure(
                    duration = durationInSecond,
                    callerType = const.callerType
                )

                // Collectors get both the locally stored record and the cause of the failure.
                verifyStateFlow.value = VerifyState.Failed(
                    subscriptionData = notVerifiedSubscriptionData,
                    throwable = result.throwable
                )
            }
        }
    }

    /**
     * Fetches the status by invoice token, saves and publishes the mapped data on success, and on
     * failure publishes whatever is already stored.
     */
    private suspend fun statusInternally(subscriptionStatusRequest: SubscriptionStatusRequest) {
        val result = statusRemoteDataSource.fetchStatus(
            SubsStatusRemoteDataSourceRequest(
                invoiceToken = subscriptionStatusRequest.invoiceToken
            )
        )
        when (result) {
            is SubsStatusResult.Success -> {

                val subscriptionData = statusRemoteDataSourceMapper.map(result)

                subscriptionLocalDataSource.save(subscriptionData)

                loggingCallback.log(LogEvent.MessageLogEvent("Status: $result"))

                statusStateFlow.value = (StatusState.Success(subscriptionData))
            }
            is SubsStatusResult.Failed -> {

                // The failure state carries the first value read from the local store. first()
                // suspends until the store emits.
                val subscriptionData = subscriptionLocalDataSource.dataStore.data.first()

                loggingCallback.log(LogEvent.ErrorLogEvent("Status:", result.exception))

                statusStateFlow.value = (StatusState.Failed(subscriptionData, result.exception))
            }
        }
    }

    suspend fun clearSubscriptions() {
        // Storage is reset by saving a default value. Neither state flow changes, so each keeps
        // its last value.
        subscriptionLocalDataSource.save(SubscriptionData.createDefault())
        loggingCallback.log(LogEvent.MessageLogEvent("Subscription cleared."))
    }

    suspend fun status(subscriptionStatusRequest: SubscriptionStatusRequest): StateFlow<StatusState> {

        // While a lookup is running, the existing flow is returned and the new request is ignored,
        // so the result comes from the earlier request.
        if (statusStateFlow.value is StatusState.Loading) {
            return statusStateFlow
        }

        statusStateFlow.emit(StatusState.Loading)

        // launch returns immediately. The caller's flow shows Loading until statusInternally sets
        // Success or Failed.
        coroutineScope.launch {
            statusInternally(subscriptionStatusRequest)
        }

        return statusStateFlow
    }

    suspend fun verify(verifyRequest: SubscriptionVerifyRequest2): StateFlow<VerifyState> {

        // Works like the status guard: a verify call made while one is Loading returns the same
        // flow, and its request is dropped.
        if (verifyStateFlow.value is VerifyState.Loading) {
            return verifyStateFlow
        }

        verifyStateFlow.emit(VerifyState.Loading)

        coroutineScope.launch {
            verifyInternally(verifyRequest)
        }

        return verifyStateFlow
    }
}
