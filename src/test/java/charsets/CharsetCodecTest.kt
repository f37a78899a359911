/*
 * Checks that the charset encoder and decoder extensions round-trip text through byte builders and
 * byte arrays.
 */
package charsets

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

class CharsetCodecTest {

    @Test
    fun encodesAndDecodesTextInUtf8AndOtherCharsets() {
        val text = "héllo wörld"

        val utf8 = Charsets.UTF_8.newEncoder().encodeToBuilder(text, 0, text.length)
        // é and ö take two bytes each in UTF-8, so eleven characters become 13 bytes, while
        // ISO-8859-1 uses one byte per character and gives 11.
        assertEquals(13L, utf8.size)
        assertEquals(text, Charsets.UTF_8.newDecoder().decodeToString(utf8))

        val latin1 = Charsets.ISO_8859_1.newEncoder().encodeToBuilder(text, 0, text.length)
        assertEquals(11L, latin1.size)
        assertEquals(text, Charsets.ISO_8859_1.newDecoder().decodeToString(latin1))

        // The range includes its start and excludes its end, so indices 6 to 10 cover "wörl".
        assertArrayEquals("wörl".toByteArray(), Charsets.UTF_8.newEncoder().encodeToByteArray(text, 6, 10))
        assertEquals("UTF-16BE", Charsets.UTF_16BE.charsetName())
    }
}
