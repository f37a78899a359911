/*
 * Checks that ProgressionUtils.adjustLastElement returns the last value a stepped walk from first
 * actually reaches toward last, as Kotlin's IntProgression does, and that it rejects a zero step.
 */
package app.ranges

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ProgressionUtilsTest {

    @Test
    fun lastElementMatchesKotlinProgressions() {
        assertEquals(9, ProgressionUtils.adjustLastElement(0, 10, 3))
        assertEquals(1, ProgressionUtils.adjustLastElement(10, 0, -3))
        assertEquals(-4, ProgressionUtils.adjustLastElement(-10, -3, 3))
        // With first above last and a positive step the range is empty, and last comes back
        // unchanged: 5 to 2 by 2 gives 2.
        assertEquals(2, ProgressionUtils.adjustLastElement(5, 2, 2))
        // Traced: -7 to 20 by 4 ends at 17, 3 to -9 by -5 ends at -7, and 0 to 100 by 7 ends at
        // 98.
        for ((first, last, step) in listOf(Triple(-7, 20, 4), Triple(3, -9, -5), Triple(0, 100, 7))) {
            assertEquals(IntProgression.fromClosedRange(first, last, step).last,
                ProgressionUtils.adjustLastElement(first, last, step))
        }
        assertThrows(IllegalArgumentException::class.java) { ProgressionUtils.adjustLastElement(0, 10, 0) }
    }
}
