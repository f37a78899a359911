/*
 * Runs the repository's acknowledge check in an endless loop. Each time the source completes, it
 * is subscribed again after a delay. The work runs on the io scheduler, and results are delivered
 * on the Android main thread. Only one loop is kept per instance: calling the check again disposes
 * the running subscription first.
 */
package com.elvalia.billinglib.domain

import acknowledgecheck.CheckAcknowledgesOnSubscribe
import com.elvalia.billinglib.Status
import com.elvalia.billinglib.repository.acknowledge.AcknowledgeRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class AcknowledgeUseCase(private val acknowledgeRepository: AcknowledgeRepository) {
    /**
     * Holds the active loop so that a new call can cancel it. It is null until the first call.
     */
    private var disposable: Disposable? = null

    /**
     * Disposes a running check and starts a new, repeating acknowledge check.
     */
    fun checkAcknowledges() {
        if (disposable != null && !disposable!!.isDisposed) {
            disposable?.dispose()
        }

        // repeatWhen resubscribes only after onComplete. An error ends the loop and goes to the
        // empty error handler.
        disposable = Observable.create(CheckAcknowledgesOnSubscribe(acknowledgeRepository))
            .repeatWhen { objectObservable ->
                objectObservable.delay(
                    1L,
                    REPEAT_DELAY_TIME_UNIT,
                    Schedulers.computation()
                )
            }
            .map {
                it.toStatusResource()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                when (it.status) {
                    Status.SUCCESS -> {
                    }
                    Status.ERROR -> {
                    }
                    Status.LOADING -> {
                    }
                }
            }, {

            })
    }

    companion object {
        /**
         * With the amount 1L, each repeat waits one second on the computation scheduler.
         */
        private val REPEAT_DELAY_TIME_UNIT: TimeUnit = TimeUnit.SECONDS
    }
}
