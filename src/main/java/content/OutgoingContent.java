/*
 * Describes a body to send, with overridable length, content encoding and content type that
 * default to unknown, empty and none. Five nested abstract kinds say how the body is supplied: a
 * held object, a byte array, nothing, a read channel, or multiple parts.
 */
package content;

import io.ktor.http.ContentType;
import io.ktor.http.Headers;

import org.jetbrains.annotations.NotNull;

public abstract class OutgoingContent {

    /**
     * Null means the length is not known up front; subclasses override this when they know it.
     */
    public Long contentLength() {
        return null;
    }

    /**
     * Returns the shared empty Headers from the ktor companion, so by default no encoding headers
     * are added.
     */
    @NotNull
    public Headers contentEncoding() {
        return Headers.Companion.getEmpty();
    }

    public ContentType contentType() {
        return null;
    }

    public abstract static class ObjectBody extends OutgoingContent {
        public abstract Object value();
    }

    public abstract static class ByteArrayContent extends OutgoingContent {
        @NotNull
        public abstract byte[] bytes();
    }

    public abstract static class NoContent extends OutgoingContent {
    }

    public abstract static class ChannelBody extends OutgoingContent {
        @NotNull
        public abstract io.ktor.utils.io.ByteReadChannel channel();
    }

    public abstract static class MultiPartContent extends OutgoingContent {
        @Override
        public final Long contentLength() {
            throw null;
        }

        @Override
        public final ContentType contentType() {
            throw null;
        }

        @Override
        @NotNull
        public final Headers contentEncoding() {
            throw null;
        }
    }
}
