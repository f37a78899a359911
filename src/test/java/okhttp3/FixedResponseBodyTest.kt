/*
 * Checks that the body d0_2 builds returns the same buffer, media type and length it was given,
 * and decodes its text.
 */
package okhttp3

import okhttp3.MediaType.Companion.toMediaType
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class FixedResponseBodyTest {

    @Test
    fun fixedBodyGivesBackItsSourceTypeAndLength() {
        // é takes two UTF-8 bytes, so "héllo" is 6 bytes long.
        val source = Buffer().writeUtf8("héllo")
        val type = "text/plain; charset=utf-8".toMediaType()
        val body = d0_2(source, type, 6L)

        assertSame(source, body.source())
        assertEquals(type, body.contentType())
        assertEquals(6L, body.contentLength())
        assertEquals("héllo", body.string())
    }
}
