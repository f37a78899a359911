/*
 * Checks a byte range for UTF-8 well-formedness, reading bytes as signed Java values, so
 * continuation bytes are those at or below -65. findMalformedUtf8Index skips leading ASCII, then
 * validates each multi-byte sequence. When a sequence is cut off at the end of the range, it
 * returns a lone two-byte lead as is, or has decodeUtf8Char pack the partial bytes into one int.
 */
package app.codec;

public final class Utf8Utils {

    public static int packTwoBytes(int b1, int b2) {
        // Returns -1 unless b1 is at most -12 and b2 is a continuation byte; << binds tighter than
        // ^, so the result is b1 ^ (b2 << 8).
        return b1 <= -12 && b2 <= -65 
                ? b1 ^ b2 << 8 
                : -1;
    }

    public static int decodeUtf8Char(byte[] data, int utf16Len, int utf8Len) {
        byte b1 = data[utf16Len - 1];
        // Counts the bytes after the lead at utf16Len - 1; only 0, 1 or 2 occur, and any other
        // count throws AssertionError.
        int remaining = utf8Len - utf16Len;
        if (remaining != 0) {
            if (remaining != 1) {
                if (remaining == 2) {
                    byte b2 = data[utf16Len];
                    byte b3 = data[utf16Len + 1];
                    return b1 <= -12 && b2 <= -65 && b3 <= -65 
                            ? b1 ^ b2 << 8 ^ b3 << 16 
                            : -1;
                } else {
                    throw new AssertionError();
                }
            } else {
                return packTwoBytes(b1, data[utf16Len]);
            }
        } else {
            // A lone lead above -12 gives -1; otherwise the lead itself is returned.
            return b1 > -12 ? -1 : b1;
        }
    }

    // Returns 0 for well-formed input, -1 for malformed input, or the packed
    // lead bytes when the range ends inside an incomplete sequence.
    public static int findMalformedUtf8Index(byte[] data, int offset, int length) {
        int index;
        // length is an end index, not a count from offset.
        for (index = offset; index < length && data[index] >= 0; index += 1) {
        }

        while (index < length) {
            int b1 = index + 1;
            byte b2 = data[index];
            if (b2 < 0) {
                // Below -32 is a two-byte lead; if nothing follows it, the lead byte itself is
                // returned.
                if (b2 < -32) {
                    if (b1 >= length) {
                        return b2;
                    }
                    // Leads below -62 are overlong, and a second byte above -65 is not a
                    // continuation.
                    if (b2 < -62 || data[b1] > -65) {
                        return -1;
                    }

                    b1 += 1;
                } else if (b2 < -16) {
                    // Three-byte lead with fewer than two bytes after it; for example, length 10
                    // with the lead at 8 gives b1 9, and decodeUtf8Char packs one byte.
                    if (b1 >= length - 1) {
                        return decodeUtf8Char(data, b1, length);
                    }
                    int b3 = b1 + 1;
                    int b4 = data[b1];
                    // Lead -32 with a second byte below -96 is overlong, and lead -19 with one at
                    // or above -96 encodes a surrogate; both are rejected.
                    if (b4 > -65 
                            || b2 == -32 && b4 < -96 
                            || b2 == -19 && b4 >= -96 
                            || data[b3] > -65) {
                        return -1;
                    }

                    b1 = b3 + 1;
                } else {
                    if (b1 >= length - 2) {
                        return decodeUtf8Char(data, b1, length);
                    }
                    int b3 = b1 + 1;
                    int b4 = data[b1];
                    // The shifted sum mixes the lead's low bits with the second byte; any nonzero
                    // result rejects the sequence.
                    if (b4 > -65 
                            || ((b2 << 28) + (b4 + 112)) >> 30 != 0 
                            || data[b3] > -65) {
                        return -1;
                    }
                    b1 = b3 + 1;
                    if (data[b1] > -65) {
                        return -1;
                    }
                    b1 += 1;
                }
                index = b1;
                continue;
            }
            // Reached for a non-negative byte, which advances one position.
            index = b1;
        }

        return 0;
    }
}
