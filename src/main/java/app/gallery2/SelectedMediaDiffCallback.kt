/*
 * Compares two selected-media lists for DiffUtil. Any two placeholders count as the same item with
 * the same contents, whatever their ids, so replacing one placeholder with another produces no
 * change. Other entries match by id and stay unchanged only when they are equal.
 */
package app.gallery2

import androidx.recyclerview.widget.DiffUtil
import com.elvalia.gallerylib.ui.view.selectedlist.SelectedMediaItemViewState

/*
* RecyclerView need diffCallback to know changing of view state.
* */
class SelectedMediaDiffCallback(
    val oldList: ArrayList<SelectedMediaItemViewState>,
    val newList: List<SelectedMediaItemViewState>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {

        if (oldList[oldItemPosition].isPlaceholder() && newList[newItemPosition].isPlaceholder()) {
            return true
        }

        // A placeholder compared against a real item falls through to this id check.
        return oldList[oldItemPosition].id == newList[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {

        if (oldList[oldItemPosition].isPlaceholder() && newList[newItemPosition].isPlaceholder()) {
            return true
        }

        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
