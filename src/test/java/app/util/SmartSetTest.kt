/*
 * Exercises SmartSet as an insertion-ordered set that accepts one null, along with the helper
 * extensions plusAssign, toCompactList, Sentinels.throwIfWrapped and isProcessCanceled.
 */
package app.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class SmartSetTest {

    @Test
    fun keepsDistinctElementsInOrderAcrossAllSizes() {
        val set = SmartSet<String?>()
        assertTrue(set.add(null))
        // add reports false for a duplicate, here the second null, and leaves the set unchanged.
        assertFalse(set.add(null))
        for (s in listOf("a", "b", "c", "d", "e", "a", "f")) set.add(s)
        // The repeated "a" is dropped, so seven distinct values remain in the order they were
        // first added.
        assertEquals(listOf(null, "a", "b", "c", "d", "e", "f"), set.toList())
        assertEquals(7, set.size)
        assertTrue("e" in set)
        assertFalse("z" in set)
        set.clear()
        assertTrue(set.isEmpty())

        val small = SmartSet<Int>()
        listOf(1, 2, 2, 3).forEach { small.add(it) }
        // Equality against a standard Set compares contents, not implementation.
        assertEquals(setOf(1, 2, 3), small)
        assertFalse(4 in small)
    }

    @Test
    fun helpers() {
        val list = ArrayList<String>()
        // plusAssign with null adds nothing, so only "x" lands in the list.
        list.plusAssign(null)
        list.plusAssign("x")
        assertEquals(listOf("x"), list)
        assertEquals(emptyList<String>(), ArrayList<String>().toCompactList())
        val three = arrayListOf(1, 2, 3)
        // A non-empty list comes back as the same instance, not as a copy.
        assertSame(three, three.toCompactList())

        val boom = IllegalStateException("boom")
        Sentinels.throwIfWrapped("plain")
        try {
            // throwIfWrapped rethrows the wrapped throwable itself, not a new one, while a plain
            // value passes through silently.
            Sentinels.throwIfWrapped(Sentinels.WrappedThrowable(boom))
            throw AssertionError("not thrown")
        } catch (e: IllegalStateException) {
            assertSame(boom, e)
        }
        assertFalse(boom.isProcessCanceled())
    }
}
