/*
 * A library with no dependencies, holding a pair of reporters and supplying only the error
 * reporter keep rules.
 */
package libraries

import keeprules.KeepRules

data class ErrorReporterLibrary(
    private val errorReporter: ErrorReporter = ErrorReporter(),
    private val logReporter: LogReporter = LogReporter()
) : Library {

    override fun getKeepRules(): Array<String> {
        return KeepRules.errorReporterKeepRules
    }
}
