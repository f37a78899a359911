/*
 * Tests BaseFragment's navigation helpers on top of the medusalib MultipleStackNavigator, hosted
 * by a small activity that builds the navigator over one container view. Screens are pushed with
 * openFragment or navigateTo and popped with navigateBack or goBack. navigateNext swaps a
 * first-open root for the main root, and visibility changes reach each screen through
 * onVisibilityChanged. The host saves stack 0 into its state and rebuilds the navigator's stack
 * from it on recreation, and the last test sends that state through a real Parcel.
 */
package com.elvalia.artisan.cartoon.photo.editor.ui

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.trendyol.medusalib.navigator.MultipleStackNavigator
import com.trendyol.medusalib.navigator.NavigatorConfiguration
import com.trendyol.medusalib.navigator.data.StackItem
import com.trendyol.medusalib.navigator.transaction.NavigatorTransaction
import java.util.Stack
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseFragmentNavigationTest {

    /**
     * Gives every screen a plain view and records the last value passed to onVisibilityChanged,
     * which stays null until the first call.
     */
    open class Screen : BaseFragment() {
        var visible: Boolean? = null

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context)

        override fun onVisibilityChanged(isVisible: Boolean) {
            visible = isVisible
        }
    }

    /**
     * Home and Detail differ only by type, so the tests can tell which screen is current.
     */
    class Home : Screen()

    class Detail : Screen()

    /** Starts at Detail as a first-open root; its main root is Home. Saves the stack as MainActivity does. */
    class HostActivity : FragmentActivity(), NavigatorHost {
        override lateinit var navigator: MultipleStackNavigator
        override val rootFragmentProvider: List<() -> Fragment> = listOf({ Home() })

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // The container must exist before the navigator is built, because fragments are placed
            // into this view id.
            setContentView(FrameLayout(this).apply { id = CONTAINER_ID })
            // A "first" extra in the intent makes Detail the single root in place of Home, which
            // rootFragmentProvider still names and which navigateNext switches to in the second
            // test.
            navigator = MultipleStackNavigator(
                supportFragmentManager, CONTAINER_ID, intent.getStringExtra("first")?.let { listOf({ Detail() }) }
                    ?: rootFragmentProvider, null, NavigatorConfiguration(0, true, NavigatorTransaction.SHOW_HIDE)
            )
            // A fresh start creates the root. After recreation, super.onCreate has already
            // restored the fragments, so only the navigator's tag stack and tab index 0 are
            // rebuilt from the saved items.
            if (savedInstanceState == null) {
                navigator.initialize()
            } else {
                val items = savedInstanceState.getParcelableArrayList<StackItem>("stackItems")!!
                navigator.fragmentStackState.fragmentTagStack.add(Stack<StackItem>().apply { addAll(items) })
                navigator.fragmentStackState.tabIndexStack.add(0)
            }
        }

        override fun onSaveInstanceState(outState: Bundle) {
            // Only stack 0 is saved, and since StackItem is parcelable the list goes into the
            // bundle as it is.
            outState.putParcelableArrayList("stackItems", ArrayList(navigator.fragmentStackState.fragmentTagStack[0]))
            super.onSaveInstanceState(outState)
        }

        @Deprecated("Deprecated in Java")
        override fun onBackPressed() {
            // With nothing left to pop the host finishes, which is how goBack on a root ends the
            // activity.
            if (navigator.canGoBack()) navigator.goBack() else finish()
        }
    }

    /**
     * With show/hide transactions a hidden screen's view stays attached, so two screens on the
     * stack mean two children here.
     */
    private fun containerChildren(activity: FragmentActivity) = activity.findViewById<ViewGroup>(CONTAINER_ID).childCount

    @Test
    fun startPushesAScreenAndBackPopsItToTheRoot() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val root = activity.navigator.getCurrentFragment() as Home
        assertTrue(root.isVisible)
        assertFalse(activity.navigator.canGoBack())

        val detail = Detail()
        root.openFragment(detail)
        assertSame(detail, root.getCurrentFragment())
        // Opening a screen hides the one below instead of removing it, and tells it so through
        // onVisibilityChanged(false).
        assertTrue(root.isHidden)
        assertEquals(false, root.visible)
        assertTrue(activity.navigator.canGoBack())
        assertEquals(2, containerChildren(activity))

        // Popping removes Detail completely and reports the root as visible again.
        detail.navigateBack()
        assertSame(root, root.getCurrentFragment())
        assertFalse(detail.isAdded)
        assertEquals(true, root.visible)
        assertFalse(activity.navigator.canGoBack())
        assertEquals(1, containerChildren(activity))

        // With nothing left to pop, the back falls through to the host's finish.
        root.goBack()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun navigateNextReplacesTheFirstOpenRootWithTheMainRoot() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), HostActivity::class.java).putExtra("first", "yes")
        val activity = Robolectric.buildActivity(HostActivity::class.java, intent).setup().get()
        val firstRoot = activity.navigator.getCurrentFragment() as Detail

        // navigateNext replaces the first-open root with the main root instead of pushing, so
        // nothing is left to go back to.
        firstRoot.navigateNext()

        assertTrue(activity.navigator.getCurrentFragment() is Home)
        assertFalse(firstRoot.isAdded)
        assertFalse(activity.navigator.canGoBack())
        assertEquals(1, containerChildren(activity))
    }

    @Test
    fun savedStackSurvivesRecreationThroughAParceledBundle() {
        val controller = Robolectric.buildActivity(HostActivity::class.java).setup()
        val root = controller.get().navigator.getCurrentFragment() as Home
        // Leaves a two-item stack, Home then Detail, to be saved.
        root.navigateTo(Detail())
        val saved = Bundle()
        controller.saveInstanceState(saved)
        // Writing and reading the bundle through a Parcel makes StackItem really marshal, which an
        // in-memory Bundle would skip.
        val parcel = Parcel.obtain()
        parcel.writeBundle(saved)
        parcel.setDataPosition(0)
        // The test's class loader is passed so that the parceled StackItem class can be found on
        // reading.
        val restored = parcel.readBundle(javaClass.classLoader)!!
        parcel.recycle()

        val activity = Robolectric.buildActivity(HostActivity::class.java).setup(restored).get()
        val detail = activity.navigator.getCurrentFragment()
        assertTrue(detail is Detail)
        val savedStack = controller.get().navigator.fragmentStackState.fragmentTagStack[0].toList()
        assertEquals(2, savedStack.size)
        assertEquals(savedStack, activity.navigator.fragmentStackState.fragmentTagStack[0].toList())
        // The restored Home is a new instance found by its saved tag, not the old object.
        assertNotSame(root, activity.navigator.fragmentController.findFragment(savedStack[0].fragmentTag))

        (detail as Detail).navigateBack()
        // Going back on the restored stack shows Home again, with nothing below it.
        val home = activity.navigator.getCurrentFragment()
        assertTrue(home is Home)
        assertTrue(home!!.isVisible)
        assertFalse(activity.navigator.canGoBack())
    }

    companion object {
        const val CONTAINER_ID = 0x7f0a7001
    }
}
