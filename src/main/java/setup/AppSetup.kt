package setup

import android.app.Application
import libraries.ErrorReporter

/**
 * What the application sets up before anything else: the error reporter the app's code reports to.
 */
object AppSetup {

    @JvmStatic
    fun init(application: Application) {
        ErrorReporter.listener = ErrorReporter()
    }
}
