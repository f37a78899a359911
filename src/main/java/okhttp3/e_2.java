/*
 * Cloneable call interface that can be executed, cancelled and queried for its Request. Nested a_2
 * turns a Request into a RealCall.
 */
package okhttp3;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public interface e_2 extends Cloneable {
    void G(@NotNull f_2 callback);

    void cancel();

    @NotNull
    Response execute() throws IOException;

    boolean isCanceled();

    @NotNull
    Request request();

    interface a_2 {
        @NotNull
        okhttp3.internal.connection.RealCall a(@NotNull Request request);
    }
}
