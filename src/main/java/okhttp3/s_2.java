/*
 * Interceptor interface. intercept receives an a_2 chain, whose a maps a Request to a Response and
 * whose request returns a Request.
 */
package okhttp3;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public interface s_2 {

    @NotNull
    Response intercept(@NotNull a_2 chain) throws IOException;

    interface a_2 {
        @NotNull
        Response a(@NotNull Request request) throws IOException;

        @NotNull
        Request request();
    }
}
