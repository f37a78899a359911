/*
 * Wraps one log message string in a value type with structural equality.
 */
package logging

data class LogMessage(val message: String)
