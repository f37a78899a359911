/*
 * Checks that ScopedKey.combine joins a prefix and a name with a dot and that ResultStore keys its
 * entries by that combined string, so two keys that split the same text differently share one
 * entry.
 */
package app.params

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResultStoreTest {

    @Test
    fun storesAndFindsKeysByPrefixAndName() {
        assertEquals("app.id", ScopedKey.combine("app", "id"))

        val store = ResultStore(true)
        val key = ScopedKey("app", "id")
        assertNull(store.a("app", "id"))

        store.d(key)
        assertSame(key, store.a("app", "id"))
        assertSame(key, store.b(ScopedKey("app", "id")))
        assertNull(store.a("app", "name"))

        // ("app", "i.d") and ("app.i", "d") both combine to "app.i.d", so they share one slot and
        // the store ends with two keys in all.
        val replacement = ScopedKey("app", "i.d")
        store.d(ScopedKey("app.i", "d"))
        store.d(replacement)
        assertSame(replacement, store.a("app.i", "d"))
        assertEquals(setOf("app.id", "app.i.d"), store.entries.keys)
    }
}
