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
}
