package libraries

import android.os.Bundle
import android.util.Log
import errorreporter.ErrorReporterHolder

class ErrorCallback {

    companion object {

        fun Bundle.requireKey(key: String) {
            require(containsKey(key)) { "Bundle must contain $key" }
        }
    }

    fun onError(error: Throwable) {
        if (ErrorReporterHolder.errorReporter == null) {
            Log.e(
                "LyrebirdErrorReporter",
                "Did you forgot to call LyrebirdErrorReporter.setErrorReporterListener() in your application?"
            )
        }

        ErrorReporterHolder.errorReporter?.reportError(error)
    }
}
