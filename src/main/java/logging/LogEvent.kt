package logging

/**
 * A line for the log: a plain message, or an error with the message that goes with it.
 */
sealed class LogEvent {

    abstract val message: String?

    class MessageLogEvent(override val message: String) : LogEvent()

    class ErrorLogEvent(override val message: String?, val throwable: Throwable?) : LogEvent()
}
