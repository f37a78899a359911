package app.res3

import android.content.Context
import billing.PurchaseChecker

/**
 * Whether ads may be loaded for this user: a user who bought gets none.
 */
class ConsentStatusChecker private constructor(private val context: Context) {

    fun shouldSkipAds(): Boolean = PurchaseChecker.isPurchased(context)

    fun isAllowed(): Boolean = !shouldSkipAds()

    companion object {
        @JvmStatic
        fun get(context: Context): ConsentStatusChecker = ConsentStatusChecker(context)

        @JvmStatic
        fun getStatus(context: Context): ConsentStatusChecker = get(context)
    }
}
