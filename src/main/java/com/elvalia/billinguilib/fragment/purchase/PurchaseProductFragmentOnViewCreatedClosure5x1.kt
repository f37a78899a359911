/*
 * Opens the host app's store listing from the purchase fragment.
 */
package com.elvalia.billinguilib.fragment.purchase

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

internal class PurchaseProductFragmentOnViewCreatedClosure5x1(private val receiver: Any?) :
    Function0<Unit> {

    // Opens the app's Play Store page, falling back to the web page if no store app handles it.
    override fun invoke() {
        // The receiver must be a PurchaseProductFragment, or this cast throws.
        val fragment = receiver as PurchaseProductFragment
        // A fragment with no activity yields an empty id in both URIs instead of failing here.
        val packageNameString = fragment.activity?.packageName ?: ""
        try {
            fragment.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$packageNameString")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            // This second launch is not wrapped in a try, so an ActivityNotFoundException here
            // reaches the caller.
            fragment.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageNameString")
                )
            )
        }
    }
}
