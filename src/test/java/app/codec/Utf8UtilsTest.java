package app.codec;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class Utf8UtilsTest {

    private static int check(byte[] data) {
        return Utf8Utils.findMalformedUtf8Index(data, 0, data.length);
    }

    @Test
    public void acceptsValidAndRejectsMalformedUtf8() {
        assertEquals(0, check("plain ascii".getBytes(StandardCharsets.UTF_8)));
        assertEquals(0, check("h\u00e9llo \u20ac \ud834\udd1e".getBytes(StandardCharsets.UTF_8)));

        // overlong two-byte form of '/'
        assertEquals(-1, check(new byte[] {(byte) 0xC0, (byte) 0xAF}));
        // encoded surrogate U+D800
        assertEquals(-1, check(new byte[] {(byte) 0xED, (byte) 0xA0, (byte) 0x80}));
        // continuation byte expected but ASCII found
        assertEquals(-1, check(new byte[] {'a', (byte) 0xE2, (byte) 0x82, 'b'}));
        // code point above U+10FFFF
        assertEquals(-1, check(new byte[] {(byte) 0xF4, (byte) 0x90, (byte) 0x80, (byte) 0x80}));

        // truncated sequences report the packed bytes seen so far
        assertEquals((byte) 0xC3, check(new byte[] {'a', (byte) 0xC3}));
        assertEquals((byte) 0xE2 ^ ((byte) 0x82 << 8), check(new byte[] {(byte) 0xE2, (byte) 0x82}));
        assertEquals((byte) 0xF0 ^ ((byte) 0x9D << 8) ^ ((byte) 0x84 << 16),
                check(new byte[] {(byte) 0xF0, (byte) 0x9D, (byte) 0x84}));
    }
}
