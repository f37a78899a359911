/*
 * Interface keyed by HttpUrl: a returns a Cookie list, b takes one. Constant a is
 * CookieJar.NO_COOKIES.
 */
package okhttp3;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface l_2 {

    @NotNull
    CookieJar a = CookieJar.NO_COOKIES;

    @NotNull
    List<Cookie> a(@NotNull HttpUrl key);

    void b(
            @NotNull HttpUrl key, @NotNull List<Cookie> values);

}
