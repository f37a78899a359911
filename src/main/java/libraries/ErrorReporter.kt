package libraries

import android.util.Log
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

class ErrorReporter {

    fun reportError(throwable: Throwable) {
        // Failures while reporting are ignored
        runCatching {
            Firebase.crashlytics.recordException(throwable)
        }
    }

    companion object {

        /**
         * The reporter the application registers; while it is null, [report] only logs a hint.
         */
        @JvmStatic
        var listener: ErrorReporter? = null

        fun report(throwable: Throwable) {
            if (listener == null) {
                Log.e(
                    "LyrebirdErrorReporter",
                    "Did you forgot to call LyrebirdErrorReporter.setErrorReporterListener() in your application?"
                )
            }
            listener?.reportError(throwable)
        }
    }
}
