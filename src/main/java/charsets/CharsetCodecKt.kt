package charsets

import java.nio.charset.CharsetDecoder
import java.nio.charset.CharsetEncoder

import zo.a_2
import zo.k_2
import zo.l_2
import zo.m_2

/**
 * Decodes a string from the given byte sequence.
 *
 * @param input the byte sequence from which to decode bytes.
 *
 * @returns The resulting string.
 */
internal fun CharsetDecoder.decodeToString(input: k_2): String {

    // The size is a Long, so it is clamped to Int.MAX_VALUE before conversion to keep toInt from
    // wrapping to a negative capacity.
    val sb = StringBuilder(minOf(input.buffer.d, Int.MAX_VALUE.toLong()).toInt())

    val charset = charset()
    // UTF-8 has its own path. Other charsets are read into a byte array and decoded with
    // String(bytes, charset).
    if (charset == Charsets.UTF_8) {
        sb.append(m_2.b(input))
    } else {
        dl.b_2.a(input)
        val bytes = l_2.b(input, -1)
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
internal fun CharsetEncoder.encodeToBuilder(input: String, startIndex: Int, endIndex: Int): a_2 {
    
    return a_2().apply {
        var position = startIndex
        while (position < endIndex) {
            val result = encodeToByteArray(input, position, endIndex)
            n(result.size, result)
            position += result.size
            if (result.size < 0) {
                throw IllegalStateException("Check failed.")
            }
        }
    }
}
