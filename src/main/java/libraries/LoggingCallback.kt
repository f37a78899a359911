/*
 * Sends each non-null log message to Crashlytics as a custom log line. Null messages are skipped
 * and failures are swallowed.
 */
package libraries

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import logging.LogEvent
import logging.LoggingListener

class LoggingCallback : LoggingListener {

    override fun log(loggingMessage: LogEvent) {
        loggingMessage.message?.let {
            runCatching {
                Firebase.crashlytics.log(it)
            }
        }
    }
}
