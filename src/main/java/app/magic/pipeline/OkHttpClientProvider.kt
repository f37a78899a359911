/*
 * Builds a new OkHttpClient on every invoke, with 60-second timeouts, a small connection pool and
 * cookies persisted through SharedPreferences. MagicProcessor invokes it once, lazily, so one
 * client serves all of that processor's requests.
 */
package app.magic.pipeline

import com.franmontiel.persistentcookiejar.ClearableCookieJar
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

class OkHttpClientProvider(private val manager: MagicProcessor) {
    operator fun invoke(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // The pool keeps at most 3 idle connections, each evicted after 60 seconds unused.
        builder.connectionPool(ConnectionPool(3, 60, TimeUnit.SECONDS)).readTimeout(
            60L,
            TimeUnit.SECONDS
        ).writeTimeout(
            60L,
            TimeUnit.SECONDS
        ).connectTimeout(60L, TimeUnit.SECONDS)

        val cookieJar: ClearableCookieJar =
            PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(manager.context))
        builder.cookieJar(cookieJar)

        return builder.build()
    }
}
