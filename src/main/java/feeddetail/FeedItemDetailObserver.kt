package feeddetail

import androidx.lifecycle.Observer
import com.elvalia.artisan.cartoon.photo.editor.R
import com.elvalia.artisan.cartoon.photo.editor.ui.feed.ui.detail.FeedItemDetailFragment
import com.elvalia.artisan.cartoon.photo.editor.ui.main.PromoteState
import com.squareup.picasso.Picasso

/**
 * Kind 0 observes the detail state: the item's image stands in the video placeholder and the
 * apply button says whether the item is locked. Kind 1 observes the promote state: a closed
 * paywall may have unlocked the item.
 */
class FeedItemDetailObserver(
    private val fragment: FeedItemDetailFragment,
    private val kind: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val state = value as FeedItemDetailViewState
                val image = state.feedItem.mainDisplayImage
                if (image.isNotEmpty()) {
                    Picasso.get().load(image).into(fragment.binding.videoPlaceholder)
                }
                fragment.binding.applyButton.setText(
                    if (state.isLocked) R.string.feed_detail_apply_pro else R.string.feed_detail_apply
                )
            }
            else -> {
                if (value == PromoteState.PROMOTE_PURCHASE_CLOSED) {
                    fragment.viewModel?.refresh()
                }
            }
        }
    }
}
