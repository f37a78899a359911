/*
 * Wraps a Play Billing client: it builds the client through an injectable factory, starts
 * connecting on construction, and publishes each connection outcome to a BehaviorSubject. Setup
 * failures and disconnects schedule one retry coroutine whose delay doubles, up to a 15-minute
 * cap. connect and isServiceAvailable derive Rx results from that subject, replaying the latest
 * state to new subscribers. Purchase updates from the client are forwarded to registered listeners
 * in the order they were added.
 */
package com.elvalia.billinglib.client

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import io.reactivex.Observable
import io.reactivex.internal.operators.completable.CompletableCreate
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The default factory enables pending purchases and registers this provider as the client's
 * purchases listener, so every update reaches onPurchasesUpdated.
 */
internal class BillingClientProvider(
    context: Context,
    createClient: (Context, PurchasesUpdatedListener) -> BillingClient = { clientContext, listener ->
        BillingClient.newBuilder(clientContext)
            .enablePendingPurchases()
            .setListener(listener)
            .build()
    }
) : BillingClientStateListener, PurchasesUpdatedListener {

    //Billing client instance with the Google API
    val billingClient: BillingClient

    //Listeners that receive the purchase updates forwarded from the billing client.
    private val listeners: ArrayList<PurchasesUpdatedListener> = arrayListOf()

    //The state of the client connection.
    private val connectionState: BehaviorSubject<ClientConnectionState> = BehaviorSubject.create()

    // Holds the pending retry coroutine, which scheduleRetryConnection checks so that it does not
    // launch a second one.
    var job: Job? = null

    //Delay before the next reconnection attempt, doubled after every attempt.
    private var retryDelay: Duration

    init {
        // If the application context is null, this throws before any client is built or connection
        // started.
        billingClient = createClient(context.applicationContext ?: throw IllegalArgumentException("Please provide a valid Context."), this)
        retryDelay = 1.seconds
        // CONNECTING is emitted before startConnection, so the subject already holds a value when
        // the setup callback arrives.
        connectionState.onNext(ClientConnectionState.CONNECTING)
        billingClient.startConnection(this)
    }

    override fun onBillingSetupFinished(result: BillingResult) {
        val status = when (result.responseCode) {
            BillingClient.BillingResponseCode.OK -> ClientConnectionState.CONNECTED
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> ClientConnectionState.SERVICE_UNAVAILABLE
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> ClientConnectionState.DISCONNECTED
            else -> ClientConnectionState.ERROR
        }

        connectionState.onNext(status)

        // Every non-OK result schedules a retry; for example, BILLING_UNAVAILABLE is published as
        // SERVICE_UNAVAILABLE and a reconnection is still attempted.
        if (status != ClientConnectionState.CONNECTED) {
            scheduleRetryConnection()
        }
    }

    override fun onBillingServiceDisconnected() {
        //A disconnect reported after a failed setup leaves the service unavailable.
        if (connectionState.value != ClientConnectionState.SERVICE_UNAVAILABLE) {
            connectionState.onNext(ClientConnectionState.DISCONNECTED)
        }
        scheduleRetryConnection()
    }

    // Completes on the io scheduler as soon as CONNECTED is seen, immediately if that is already
    // the replayed current state; it never errors.
    fun connect(): CompletableCreate {
        return CompletableCreate { emitter ->
            //Completes once the client reports a successful connection.
            connectionState
                .filter { it == ClientConnectionState.CONNECTED }
                .observeOn(
                    Schedulers.io()
                )
                .subscribe {
                    emitter.onComplete()
                }
        }
    }

    //Emits whether the billing service is available once the client has left the connecting state.
    fun isServiceAvailable(): Observable<Boolean> {
        // Waits for the first state other than CONNECTING, emits true unless that state is
        // SERVICE_UNAVAILABLE, then completes; DISCONNECTED and ERROR therefore count as
        // available.
        return Observable.create { emitter ->
            connectionState
                .filter(BillingClientProviderIsServiceAvailableClosure1x1)
                .firstElement()
                .subscribe(BillingClientProviderIsServiceAvailableClosure1x2(emitter))
        }
    }

    // Duplicates are not filtered, so a listener added twice receives each update twice.
    fun addPurchasesUpdatedListener(listener: PurchasesUpdatedListener) {
        listeners.add(listener)
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        // Each listener gets the same result and list, which may be null.
        listeners.forEach {
            it.onPurchasesUpdated(
                billingResult,
                purchases
            )
        }
    }

    private fun scheduleRetryConnection() {

        // Calls made while a retry is still waiting or running are ignored.
        if (job?.isActive == true) {
            return
        }

        job = GlobalScope.launch {

            // Successive delays run 1s, 2s, 4s, up to 512s; the next one, 1024s, is capped to
            // 900s.
            val delayToRetry = minOf(retryDelay, 15.minutes)

            delay(
                delayToRetry
            )

            // Re-emitting CONNECTING makes new isServiceAvailable subscribers wait for this
            // attempt's outcome.
            connectionState.onNext(ClientConnectionState.CONNECTING)
            billingClient.startConnection(this@BillingClientProvider)

            // The delay doubles after every attempt and is not reset by a successful connection.
            retryDelay = retryDelay * 2

        }

    }
}
