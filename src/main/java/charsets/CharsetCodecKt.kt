package charsets

import java.nio.charset.CharsetDecoder
import java.nio.charset.CharsetEncoder

import kotlinx.io.Buffer
import kotlinx.io.InternalIoApi
import kotlinx.io.Source
import kotlinx.io.readByteArray
import kotlinx.io.readString

/**
 * Decodes a string from the given byte sequence.
 *
 * @param input the byte sequence from which to decode bytes.
 *
 * @returns The resulting string.
 */
@OptIn(InternalIoApi::class)
internal fun CharsetDecoder.decodeToString(input: Source): String {

    // The size is a Long, so it is clamped to Int.MAX_VALUE before conversion to keep toInt from
    // wrapping to a negative capacity.
    val sb = StringBuilder(minOf(input.buffer.size, Int.MAX_VALUE.toLong()).toInt())

    val charset = charset()
    // UTF-8 has its own path. Other charsets are read into a byte array and decoded with
    // String(bytes, charset).
    if (charset == Charsets.UTF_8) {
        sb.append(input.readString())
    } else {
        checkNotNull(input)
        val bytes = input.readByteArray()
        sb.append( String(bytes, charset()))
    }
    return sb.toString()
}

/**
 * Encodes the given string of characters to a byte sequence.
 *
 * @param input the string from which to read chars.
 * @return The resulting byte sequence.
 */
internal fun CharsetEncoder.encodeToBuilder(input: String, startIndex: Int, endIndex: Int): Buffer {
    
    return Buffer().apply {
        var position = startIndex
        while (position < endIndex) {
            val result = encodeToByteArray(input, position, endIndex)
            write(result, 0, result.size)
            position = endIndex
            if (result.size < 0) {
                throw IllegalStateException("Check failed.")
            }
        }
    }
}
