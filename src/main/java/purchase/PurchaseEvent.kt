package purchase

import com.elvalia.billinglib.PurchaseInfo
import com.elvalia.billinglib.Resource

/**
 * One-off outcomes the paywall reacts to.
 */
sealed class PurchaseEvent {

    data class PurchaseResultEvent(val productId: String, val resource: Resource<PurchaseInfo>) : PurchaseEvent()

    data class RestoreResultEvent(val isRestored: Boolean) : PurchaseEvent()
}
