package callbacks

import android.content.Context
import billing.PurchaseChecker
import io.reactivex.functions.Consumer

/**
 * Stores the purchase state fetched at app start.
 */
class PurchaseResultConsumer(private val context: Context) : Consumer<Boolean> {
    override fun accept(isPurchased: Boolean) {
        PurchaseChecker.setPurchased(context, isPurchased)
    }
}
