/*
 * Checks that disposeListeners fires the pooling-container listeners of each view in a tree. The
 * tree is a root holding one child that has listeners and one that has none.
 */
package view.pooling

import android.app.Application
import android.widget.FrameLayout
import android.view.View
import androidx.customview.poolingcontainer.PoolingContainerListener
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import view.pooling.PoolingContainerDisposer.getOrCreateTagHolder

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PoolingContainerDisposerTest {

    @Test
    fun releasesEveryViewsListenersLastFirst() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val root = FrameLayout(context)
        val child = View(context)
        val untagged = View(context)
        root.addView(child)
        root.addView(untagged)

        val released = mutableListOf<String>()
        root.getOrCreateTagHolder().listeners += PoolingContainerListener { released += "root1" }
        root.getOrCreateTagHolder().listeners += PoolingContainerListener { released += "root2" }
        child.getOrCreateTagHolder().listeners += PoolingContainerListener { released += "child" }

        PoolingContainerDisposer.disposeListeners(root)

        // The root's listeners run newest first, root2 before root1, and all of them run before
        // the child's.
        assertEquals(listOf("root2", "root1", "child"), released)
        // The untagged view ends up with a holder under listenerHolderTag, so disposal reaches
        // views that had no listeners.
        assertNotNull(untagged.getTag(PoolingContainerDisposer.listenerHolderTag))
    }
}
