/*
 * Checks that looping over a ConcurrentList walks a snapshot, so items added during the loop are
 * stored but not visited.
 */
package app.concurrent

import org.junit.Assert.assertEquals
import org.junit.Test

class ConcurrentListTest {

    @Test
    fun iteratesASnapshotWhileItemsChange() {
        val list = ConcurrentList<String>()
        list.items.addAll(listOf("a", "b"))
        val seen = mutableListOf<String>()
        for (item in list) {
            seen += item
            // Adding while iterating neither throws nor lengthens this loop, so seen stays a, b.
            list.items.add(item + item)
        }
        assertEquals(listOf("a", "b"), seen)
        assertEquals(listOf("a", "b", "aa", "bb"), list.toList())
    }
}
