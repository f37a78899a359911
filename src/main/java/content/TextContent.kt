package content

import http.ContentType
import http.charset
import kotlin.text.b0_2
import stringencoding.toByteArray

class TextContent(val text: String, override val contentType: ContentType) : OutgoingContent.ByteArrayContent() {

    override val bytes: ByteArray = text.toByteArray(contentType.charset() ?: Charsets.UTF_8)
    override val contentLength: Long get() = bytes.size.toLong()

    override fun toString(): String = "TextContent[$contentType] \"${b0_2.j0(30, text)}\""
}
