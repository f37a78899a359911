package callbacks

import io.reactivex.functions.Consumer
import libraries.ErrorReporter

/**
 * Reports the errors of the application's background work.
 */
object ErrorConsumer : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        ErrorReporter.report(throwable)
    }
}
