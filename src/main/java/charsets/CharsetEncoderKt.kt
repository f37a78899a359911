package charsets

import java.nio.CharBuffer
import java.nio.charset.Charset
import java.nio.charset.CharsetEncoder

/**
 * Encode [input] to a byte array with specified [startIndex] and [endIndex].
 *
 * @param startIndex The index of the first character to encode
 * @param endIndex The index right after the last character to encode.
 */
internal fun CharsetEncoder.encodeToByteArray(input: String, startIndex: Int, endIndex: Int): ByteArray {
    if (input == null) {
        return encode(CharBuffer.wrap(input as CharSequence, startIndex, endIndex)).let {
            if (it.hasArray() && it.arrayOffset() == 0 && it.array().size == it.remaining()) {
                it.array()
            } else {
                ByteArray(it.remaining()).apply {
                    it.get(this)
                }
            }
        }
    }

    // A full-range request encodes the string directly and skips the substring copy. endIndex is
    // exclusive, as in substring.
    return if (startIndex == 0 && endIndex == input.length) {
        input.toByteArray(charset())
    } else {
        input.substring(startIndex, endIndex).toByteArray(charset())
    }
}


internal fun Charset.charsetName(): String {
    return name()
}
