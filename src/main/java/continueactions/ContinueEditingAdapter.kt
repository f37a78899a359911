/*
 * Keeps its own copy of the continue-editing items, which updateList replaces as a whole, and
 * binds each item to an inflated row through data binding. The click lambda reads the nullable
 * listener at tap time, so a listener set after binding still gets the taps.
 */
package continueactions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elvalia.dialogslib.databinding.IncludeItemContinueEditingBinding

/** The continue-editing rows; a tap on a row reaches [itemClickListener] with its item. */
class ContinueEditingAdapter : RecyclerView.Adapter<ContinueEditingAdapter.ItemViewHolder>() {

    var itemClickListener: ((EditActionItem) -> Unit)? = null

    private val items = ArrayList<EditActionItem>()

    /**
     * The items are copied, so later changes to the caller's list do not reach the adapter until
     * the next call.
     */
    fun updateList(list: List<EditActionItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(IncludeItemContinueEditingBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        holder.binding.setItem(item)
        // Applies the bindings now rather than on the next frame, so a recycled row never briefly
        // shows its previous item.
        holder.binding.executePendingBindings()
        // The lambda captures the item rather than the position; with a null listener a tap does
        // nothing.
        holder.binding.root.setOnClickListener { itemClickListener?.invoke(item) }
    }

    class ItemViewHolder(val binding: IncludeItemContinueEditingBinding) : RecyclerView.ViewHolder(binding.root)
}
