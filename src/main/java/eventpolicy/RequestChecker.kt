package eventpolicy

import net.elvalia.analyticslib.eventbox.internal.logger.Logger

/**
 * Where the Firebase acceptance policy logs the events it rejects.
 */
class RequestChecker(val logger: RequestLogger = RequestLogger("FirebaseEventReporter")) {

    class RequestLogger(private val tag: String) {
        fun log(error: Throwable) = Logger.logError(tag, error)
    }
}
