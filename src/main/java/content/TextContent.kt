/*
 * Wraps a string as byte-array outgoing content, encoding it once with the content type's charset,
 * or UTF-8 when none is set, and reporting that byte count.
 */
package content

import io.ktor.http.ContentType
import io.ktor.http.charset
import io.ktor.utils.io.core.toByteArray

class TextContent(val text: String, val contentType: ContentType) : OutgoingContent.ByteArrayContent() {

    private val bytes: ByteArray = text.toByteArray(contentType.charset() ?: Charsets.UTF_8)
    override fun contentType(): ContentType = contentType
    override fun bytes(): ByteArray = bytes
    override fun contentLength(): Long = bytes.size.toLong()

    override fun toString(): String = "TextContent[$contentType] \"${text.take(30)}\""
}
