/*
 * On each subscription, this runs acknowledgeRepository.checkAcknowledges() once. When the check
 * succeeds, it emits one success Resource and completes; failures go to the callback built from
 * the emitter.
 */
package acknowledgecheck

import com.elvalia.billinglib.Resource
import com.elvalia.billinglib.repository.acknowledge.AcknowledgeRepository
import com.elvalia.billinglib.repository.acknowledge.AcknowledgeRepositoryCheckAcknowledgesClosure1x3
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * Runs one acknowledge check and emits its outcome.
 */
class CheckAcknowledgesOnSubscribe(
    private val acknowledgeRepository: AcknowledgeRepository
) : ObservableOnSubscribe<Resource<Unit>> {
    override fun subscribe(emitter: ObservableEmitter<Resource<Unit>>) {
        val onError = AcknowledgeRepositoryCheckAcknowledgesClosure1x3(emitter)
        // setDisposable ties the inner subscription to the emitter, so disposing the outer
        // Observable also disposes the running check.
        emitter.setDisposable(
            acknowledgeRepository.checkAcknowledges().subscribe({
                // A subscriber that disposed while the check was still running gets neither the
                // value nor completion.
                if (emitter.isDisposed.not()) {
                    emitter.onNext(Resource.success(Unit))
                    emitter.onComplete()
                }
            }, { onError(it) })
        )
    }
}
