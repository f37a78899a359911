package editviewmodel

import android.view.View
import analytics.AnalyticsTracker
import androidx.core.os.bundleOf
import com.elvalia.artisan.cartoon.photo.editor.ui.edit.ui.EditFragment
import com.elvalia.artisan.cartoon.photo.editor.ui.purchase.PurchaseFragmentBundle
import com.elvalia.artisan.cartoon.photo.editor.ui.purchase.PurchaseLaunchOrigin
import com.elvalia.dialogslib.basic.BasicActionBottomDialogFragment
import com.elvalia.dialogslib.basic.BasicDialogListener

/** Close button: asks through the discard dialog, as the back key does. */
class CloseClickListener(private val fragment: EditFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        AnalyticsTracker.logEvent(
            "edit_screen_back_clicked",
            bundleOf("button" to "close_button", "item_id" to fragment.editStateViewModel?.getSelectedItem()?.itemInfo?.itemId)
        )
        fragment.skipBackClickEvent = true
        fragment.handleBackPressed()
    }
}

/** PRO button: opens the paywall. */
class ProClickListener(private val fragment: EditFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.openPurchaseOptions(
            PurchaseFragmentBundle(
                PurchaseLaunchOrigin.FROM_EDIT_TEMPLATE_ITEM,
                fragment.editStateViewModel?.getSelectedItem()?.itemInfo?.itemId
            )
        )
    }
}

/** Discard dialog: yes closes the dialog before the edit screen (its host) goes, no stays on the edit screen. */
class DiscardDialogListener(
    private val fragment: EditFragment,
    private val dialog: BasicActionBottomDialogFragment
) : BasicDialogListener {
    override fun onPositiveClicked() {
        dialog.dismissAllowingStateLoss()
        fragment.isBackHandled = true
        fragment.goBack()
    }

    override fun onNegativeClicked() {
        fragment.isBackHandled = false
    }
}
