package checker

import libraries.ErrorReporter

/**
 * Where the Amplitude acceptance policy reports the events it rejects.
 */
class AmplitudeChecker(val errorReporter: ErrorReporter)
