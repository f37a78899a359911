package billing

import io.reactivex.functions.Consumer
import libraries.ErrorReporter

/**
 * Reports a failed connection to the billing service before a purchase flow.
 */
object ConnectResultHandler : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        ErrorReporter.report(error)
    }
}
