/*
 * Checks that TextContent encodes its text with the charset of its content type (UTF-8 when none
 * is given), reports the encoded byte length, and truncates long text in toString.
 */
package content

import io.ktor.http.ContentType
import io.ktor.http.withCharset
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class TextContentTest {

    @Test
    fun encodesTextWithTheContentTypeCharset() {
        val utf8 = TextContent("grüße", ContentType.Text.Plain)
        assertArrayEquals("grüße".toByteArray(Charsets.UTF_8), utf8.bytes())
        // g, r and e take one byte each and ü and ß two each in UTF-8: 3 + 4 = 7.
        assertEquals(7L, utf8.contentLength())
        assertEquals(ContentType.Text.Plain, utf8.contentType())
        assertFalse(utf8.isEmpty)

        val latin1 = TextContent("grüße", ContentType.Text.Plain.withCharset(Charsets.ISO_8859_1))
        // ISO-8859-1 encodes every one of the five characters in a single byte.
        assertEquals(5L, latin1.contentLength())

        val long = TextContent("a".repeat(40), ContentType.Text.Plain)
        // toString shows the type and only the first 30 characters of the 40.
        assertEquals("TextContent[text/plain] \"${"a".repeat(30)}\"", long.toString())
    }
}
