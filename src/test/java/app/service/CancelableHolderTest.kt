/*
 * Verifies that CancelableHolder.cancel disposes the CompositeDisposable it holds internally, and
 * that a second cancel leaves it disposed without throwing.
 */
package app.service

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import io.reactivex.disposables.CompositeDisposable
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CancelableHolderTest {

    @Test
    fun cancelDisposesTheContainerOnceAndRepeatsSafely() {
        val holder = CancelableHolder(ApplicationProvider.getApplicationContext<Application>())
        // The container is private, so reflection reads it through the "disposable" field, and
        // renaming that field breaks this test.
        val field = CancelableHolder::class.java.getDeclaredField("disposable").apply { isAccessible = true }
        val disposable = field.get(holder) as CompositeDisposable
        assertFalse(disposable.isDisposed)

        holder.cancel()
        assertTrue(disposable.isDisposed)
        // A repeated cancel must be tolerated, and a disposed CompositeDisposable stays disposed.
        holder.cancel()
        assertTrue(disposable.isDisposed)
    }
}
