/*
 * Callback that uses kind to choose an action: it either logs a purchase history error through an
 * Analytics target, or redraws and recenters a CropView target.
 */
package com.telriro.premiumhelper

import com.elvalia.croprectlib.cropview.CropView
import com.telriro.premiumhelper.util.OperationResult

class ViewActionHandler(
    val target: Any,
    val kind: Int // 0 Analytics ; 1 CropView
) : (Any?) -> Unit {

    override fun invoke(response: Any?) {
        // Any kind other than 0 is treated as CropView. A target or response of the wrong type
        // throws ClassCastException.
        when (kind) {
            0 -> {
                (target as Analytics).log.e(
                    (response as OperationResult.PurchaseHistoryResult).error,
                    "Failed to update history purchases"
                )
            }
            else -> {
                (target as CropView).apply {
                    invalidate()
                    animateBitmapToCenter()
                }
            }
        }
    }
}
