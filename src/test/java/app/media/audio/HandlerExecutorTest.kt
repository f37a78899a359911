/*
 * Checks that HandlerExecutor queues tasks on its handler's looper instead of running them on the
 * calling thread, and that they run in submission order once that looper is drained.
 */
package app.media.audio

import android.app.Application
import android.os.Handler
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HandlerExecutorTest {

    @Test
    fun executeQueuesTasksOnTheHandlerLooperInOrder() {
        val looper = Looper.getMainLooper()
        val executor = HandlerExecutor(Handler(looper))
        val ran = mutableListOf<Int>()

        executor.execute { ran += 1 }
        executor.execute { ran += 2 }
        // Nothing has run yet, because execute only queued the two tasks.
        assertEquals(emptyList<Int>(), ran)

        // Under Robolectric the main looper runs queued tasks only when it is idled.
        shadowOf(looper).idle()
        assertEquals(listOf(1, 2), ran)
    }
}
