package logging

/**
 * Takes the library's log lines.
 */
interface LoggingListener {
    fun log(loggingMessage: LogEvent)
}
