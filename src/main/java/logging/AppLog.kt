package logging

import timber.log.Timber

/**
 * The premium SDK's log: lines go to Timber under the "PremiumHelper" tag.
 */
object AppLog {
    private const val TAG = "PremiumHelper"

    @JvmStatic
    fun d(message: String) {
        Timber.tag(TAG).d(message)
    }

    @JvmStatic
    fun i(message: String) {
        Timber.tag(TAG).i(message)
    }

    @JvmStatic
    fun debug(message: String) = d(message)

    @Volatile
    private var nextTag: String? = null

    /** Sets the tag of the next [log] line. */
    @JvmStatic
    fun tag(tag: String) {
        nextTag = tag
    }

    @JvmStatic
    fun log(message: String) {
        Timber.tag(nextTag ?: TAG).d(message)
        nextTag = null
    }

    @JvmStatic
    fun logInfo(message: String) = i(message)

    @JvmStatic
    fun logError(message: String) {
        Timber.tag(TAG).e(message)
    }

    @JvmStatic
    fun logException(error: Throwable, message: String) {
        Timber.tag(TAG).e(error, message)
    }
}
