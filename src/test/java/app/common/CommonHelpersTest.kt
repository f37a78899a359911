/*
 * Exercises the shared extension helpers: copying a Matrix, adding to and disposing a
 * CompositeDisposable (also on a null receiver), and running a block only for a null receiver.
 */
package app.common

import android.app.Application
import android.graphics.Matrix
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposables
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommonHelpersTest {

    @Test
    fun deepCopyIsEqualButIndependent() {
        val source = Matrix().apply { setScale(2f, 3f); postTranslate(5f, 7f) }
        val copy = source.deepCopy()
        assertNotSame(source, copy)
        assertEquals(source, copy)
        // Changing the source after copying must leave the copy's mapping as it was.
        source.postRotate(90f)
        val point = floatArrayOf(1f, 1f)
        copy.mapPoints(point)
        assertEquals(7f, point[0], 0f)
        // The copy still scales by 2 and 3 and then translates by 5 and 7, so (1, 1) maps to (2 +
        // 5, 3 + 7) = (7, 10).
        assertEquals(10f, point[1], 0f)
    }

    @Test
    fun disposablesAndNullBlock() {
        val composite = CompositeDisposable()
        val disposable = Disposables.empty()
        composite += disposable
        assertEquals(1, composite.size())
        composite.disposeIfActive()
        // disposeIfActive disposes what was added. The null-receiver call after it must return
        // without throwing.
        assertTrue(disposable.isDisposed)
        (null as CompositeDisposable?).disposeIfActive()

        var runs = 0
        null.runIfNull { runs++ }
        "x".runIfNull { runs++ }
        // Only the null receiver ran the block: one run from null, none from "x".
        assertEquals(1, runs)
    }
}
