/*
 * ResponseBody that stores a media type, a content length and a buffered source given at
 * construction. contentType, contentLength and source return them unchanged.
 */
package okhttp3;

import org.jetbrains.annotations.NotNull;

public final class d0_2 extends ResponseBody {

    public final MediaType b;

    public final long c;

    public final okio.BufferedSource d;

    public d0_2(final okio.BufferedSource source, final MediaType mediaType,
                final long length) {
        this.b = mediaType;
        this.c = length;
        this.d = source;
    }

    @Override
    public final long contentLength() {
        return c;
    }

    @Override
    public final MediaType contentType() {
        return b;
    }

    @NotNull
    @Override
    public final okio.BufferedSource source() {
        return d;
    }

}
