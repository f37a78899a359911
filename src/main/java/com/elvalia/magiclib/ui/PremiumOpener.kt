/*
 * Called with the locked item's identifier, which is ignored. It builds the purchase fragment with
 * an edit-template origin and the magic tag, then adds it over the whole content view.
 */
package com.elvalia.magiclib.ui

import android.os.Bundle
import androidx.fragment.app.commit
import com.elvalia.artisan.cartoon.photo.editor.ui.purchase.PurchaseFragmentBundle
import com.elvalia.artisan.cartoon.photo.editor.ui.purchase.PurchaseLaunchOrigin
import com.elvalia.artisan.cartoon.photo.editor.ui.purchase.artleap.PurchaseOptionsFragmentArtleap

class PremiumOpener(val activity: MagicActivity) : (String) -> Unit {
    /**
     * Opens the app's paywall over the editor for the locked item; back closes it again.
     */
    override fun invoke(p1: String) {
        val paywall = PurchaseOptionsFragmentArtleap().apply {
            arguments = Bundle().apply {
                putParcelable(
                    "KEY_BUNDLE_PURCHASE_FRAGMENT",
                    PurchaseFragmentBundle(PurchaseLaunchOrigin.FROM_EDIT_TEMPLATE_ITEM, "magic")
                )
            }
        }
        activity.supportFragmentManager.commit(allowStateLoss = true) {
            add(android.R.id.content, paywall)
            // The back-stack entry makes handleBackPress pop the paywall instead of showing the
            // exit dialog.
            addToBackStack("magic")
        }
    }
}
