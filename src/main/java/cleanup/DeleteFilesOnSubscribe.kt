package cleanup

import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import java.io.File

class DeleteFilesOnSubscribe(private val files: List<File>) : CompletableOnSubscribe {

    override fun subscribe(emitter: CompletableEmitter) {
        try {
            files.forEach { if (it.exists()) it.delete() }
            emitter.onComplete()
        } catch (exception: Exception) {
            emitter.tryOnError(exception)
        }
    }
}
