package logging

/**
 * Java callers' handle on [AppLog].
 */
class AppLogger private constructor() {

    fun log(message: String) = AppLog.d(message)

    companion object {
        @JvmField
        val instance = AppLogger()
    }
}
