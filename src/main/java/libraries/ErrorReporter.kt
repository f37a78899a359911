package libraries

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

class ErrorReporter {

    fun reportError(throwable: Throwable) {
        // Failures while reporting are ignored
        runCatching {
            Firebase.crashlytics.recordException(throwable)
        }
    }
}
