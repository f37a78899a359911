package logsmodel

/** One log file of the QA log viewer. */
class LogFileItem(@JvmField val filePath: String)
