/*
 * Checks how RealViewSizeResolver turns a View's layout params, laid-out size and padding into a
 * Size. It also checks that the resolver stays suspended across pre-draw passes until the view has
 * a size. Both tests block on runBlocking, so the suspending awaitSize can be called directly.
 */
package ui.size

import android.app.Application
import android.view.View
import android.view.ViewGroup.LayoutParams
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewSizeResolverTest {

    private fun view(width: Int, height: Int) =
        View(ApplicationProvider.getApplicationContext<Application>()).apply {
            layoutParams = LayoutParams(width, height)
            // Horizontal padding totals 32 and vertical padding 16, the amounts subtracted in the
            // expected pixel sizes.
            setPadding(16, 8, 16, 8)
        }

    @Test
    fun resolvesFromLayoutParamsOrLaidOutSize() = runBlocking {
        // Fixed width minus padding; WRAP_CONTENT height is unbounded.
        val fixed = view(200, LayoutParams.WRAP_CONTENT)
        assertEquals(Size(Dimension(168), Dimension.Original), RealViewSizeResolver(fixed).awaitSize())

        // MATCH_PARENT falls back to the laid-out size minus padding.
        val matching = view(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        matching.layout(0, 0, 1080, 500)
        // 1080 − 32 = 1048 wide and 500 − 16 = 484 high.
        assertEquals(Size(Dimension(1048), Dimension(484)), RealViewSizeResolver(matching).awaitSize())

        assertEquals(Size.ORIGINAL, RealSizeResolver(Size.ORIGINAL).awaitSize())
    }

    @Test
    fun waitsPastAPreDrawPassThatFindsNoSize() = runBlocking {
        val view = view(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        // UNDISPATCHED runs awaitSize up to its first suspension right away, so it is already
        // waiting before the pre-draw passes below are dispatched.
        val size = async(start = CoroutineStart.UNDISPATCHED) { RealViewSizeResolver(view).awaitSize() }
        view.viewTreeObserver.dispatchOnPreDraw() // not laid out yet
        view.layout(0, 0, 1080, 500)
        view.viewTreeObserver.dispatchOnPreDraw()
        // The timeout turns a resolver that never resumes into a test failure instead of a hang.
        assertEquals(Size(Dimension(1048), Dimension(484)), withTimeout(5_000) { size.await() })
    }
}
