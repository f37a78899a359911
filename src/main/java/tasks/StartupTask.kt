package tasks

import android.app.Application
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import java.util.concurrent.TimeUnit

/**
 * Run in the background at start: deletes the files left in the cache directory (copies of shared
 * images and other temporary files) that are older than [keepDays] days.
 */
class StartupTask(private val application: Application, private val keepDays: Int) : CompletableOnSubscribe {

    override fun subscribe(emitter: CompletableEmitter) {
        val oldest = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(keepDays.toLong())
        application.cacheDir.listFiles()
            ?.filter { it.isFile && it.lastModified() < oldest }
            ?.forEach { it.delete() }
        emitter.onComplete()
    }
}
