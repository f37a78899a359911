package purchase

import com.android.billingclient.api.SkuDetails
import com.elvalia.artisan.cartoon.photo.editor.ui.purchase.PurchaseFragmentBundle

/**
 * What the paywall shows: where it was opened from, the products it sells, and the chosen option.
 */
data class PurchaseViewState(
    val purchaseBundle: PurchaseFragmentBundle? = null,
    val purchaseModel: PurchaseModel? = null,
    val isProSelected: Boolean = true
)

/**
 * The products as Google Play knows them; [skuDetails] is null while billing is unavailable.
 */
data class PurchaseModel(
    val skuDetails: List<SkuDetails>?,
    val isBillingAvailable: Boolean
) {
    fun price(productId: String): String? = skuDetails?.firstOrNull { it.sku == productId }?.price
}
