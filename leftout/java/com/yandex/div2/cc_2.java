/*
 * Combines several small callbacks. A validator accepts non-negative Long values, a bundle factory
 * delegates to ec2.b, and invoke only checks its receiver's type. A JSON reader builds an oc.f0_2
 * from a filename and Base64 contents. The reader accepts the two properties in any order, skips
 * unknown keys and reports every missing property in a single error.
 */
package com.yandex.div2;

import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;

import com.yandex.div.internal.parser.ValueValidator;

import java.io.IOException;

import yads.ec2;
import yads.wq_2;
import yads.xq_2;

public final class cc_2 implements ValueValidator, pc.a_2.a_3, n3.k_2.a_2, wq_2 {

    @Override
    public boolean isValid(Object value) {
        return (Long) value >= 0L;
    }

    @Override
    public xq_2 fromBundle(final Bundle bundle) {
        return ec2.b(bundle);
    }

    /**
     * Only casts the receiver, so a receiver of the wrong type throws ClassCastException and
     * nothing else happens.
     */
    @Override
    public void invoke(Object receiver) {
        ((t3.b_2) receiver).getClass();
    }

    // Reads an object holding a file name and its Base64-encoded contents.
    @Override
    public Object b(JsonReader in) throws IOException {
        String str_header = null;
        byte[] byte_header = null;

        in.beginObject();

        while (in.hasNext()) {
            String name = in.nextName();
            switch (name) {
                case "filename":
                    str_header = in.nextString();
                    if (str_header == null) {
                        throw new NullPointerException("Null filename");
                    }
                    break;
                case "contents":
                    // Flag 2 is Base64.NO_WRAP; text that is not valid Base64 makes decode throw
                    // IllegalArgumentException.
                    byte_header = Base64.decode(in.nextString(), 2);
                    if (byte_header == null) {
                        throw new NullPointerException("Null contents");
                    }
                    break;
                // Unknown keys are skipped so that extra properties do not stop the read.
                default:
                    in.skipValue();
                    break;
            }
        }

        // endObject is called only after every name has been consumed, which keeps the reader
        // positioned after this object.
        in.endObject();

        if (str_header != null && byte_header != null) {
            return new oc.f0_2(str_header, byte_header);
        }
        // Lists each absent property. For example, if only filename was seen, the message ends
        // with " contents"; if neither was seen, it ends with " filename contents".
        StringBuilder missing = new StringBuilder();
        if (str_header == null) {
            missing.append(" filename");
        }
        if (byte_header == null) {
            missing.append(" contents");
        }

        throw new IllegalStateException(a3_2.a("Missing required properties:", missing));
    }
}
