/*
 * Forwards errors to the shared ErrorReporter.listener, or only logs a hint when it is null. Also
 * offers a Bundle extension whose require throws IllegalArgumentException for a missing key.
 */
package libraries

import android.os.Bundle
import android.util.Log

class ErrorCallback {

    companion object {

        fun Bundle.requireKey(key: String) {
            require(containsKey(key)) { "Bundle must contain $key" }
        }
    }

    fun onError(error: Throwable) {
        if (ErrorReporter.listener == null) {
            Log.e(
                "LyrebirdErrorReporter",
                "Did you forgot to call LyrebirdErrorReporter.setErrorReporterListener() in your application?"
            )
        }

        ErrorReporter.listener?.reportError(error)
    }
}
