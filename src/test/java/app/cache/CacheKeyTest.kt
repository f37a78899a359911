/*
 * Checks that CacheKey subclasses compare, hash and print by their cache key alone, whatever their
 * payload.
 */
package app.cache

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class CacheKeyTest {

    private class Key(private val key: String, private val payload: Any?) : CacheKey() {
        override fun getCacheKey() = key
        override fun getPayload() = payload
    }

    @Test
    fun equalityAndHashFollowTheKeyOnly() {
        val map = hashMapOf<CacheKey, String>(Key("user:1", 1) to "one")
        // The lookup finds the entry stored under "user:1" despite a different payload, which
        // needs both hashCode and equals to ignore the payload.
        assertEquals("one", map[Key("user:1", "other payload")])
        assertEquals(Key("a", null), Key("a", 2))
        assertNotEquals(Key("a", 1), Key("b", 1))
        assertEquals("CacheKey(cacheKey=user:1234)", Key("user:1234", null).toString())
    }
}
