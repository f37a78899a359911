package feeddetail

import android.view.View
import com.elvalia.artisan.cartoon.photo.editor.ui.edit.ui.OpenEditFragmentClosure
import com.elvalia.artisan.cartoon.photo.editor.ui.feed.ui.detail.FeedItemDetailFragment
import com.elvalia.artisan.cartoon.photo.editor.ui.purchase.PurchaseFragmentBundle
import com.elvalia.artisan.cartoon.photo.editor.ui.purchase.PurchaseLaunchOrigin
import com.elvalia.artisan.cartoon.photo.editor.ui.selection.MediaSelectionFragment

/**
 * Kind 0 is the close button: it goes back, marked as a close-button click for the back event.
 * Kind 1 is the apply button: a locked item opens the paywall, otherwise the photo picker opens
 * with the item's deeplink.
 */
class FeedItemDetailClickListener(
    private val fragment: FeedItemDetailFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                fragment.closeButtonClicked = true
                fragment.navigateBack()
            }
            else -> {
                val state = fragment.viewModel?.state?.value ?: return
                if (state.isLocked) {
                    fragment.openPurchaseOptions(
                        PurchaseFragmentBundle(PurchaseLaunchOrigin.FROM_FEED_ITEM, state.feedItem.id)
                    )
                } else {
                    fragment.openFragment(MediaSelectionFragment.newInstance(state.feedItem.deeplink, false).apply {
                        onSelectionListener = OpenEditFragmentClosure(fragment, state.feedItem.deeplink)
                    })
                }
            }
        }
    }
}
