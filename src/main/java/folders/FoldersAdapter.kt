/*
 * Binds each FolderItem in items to a row showing its name and selected state, with a preview when
 * previewUri is set. Nothing here notifies the adapter, so whoever changes items must call a
 * notify method.
 */
package folders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.elvalia.artisan.cartoon.photo.editor.R

/** Rows of the folder list: preview and name; a tap reports the folder. */
class FoldersAdapter : RecyclerView.Adapter<FoldersAdapter.FolderViewHolder>() {

    val items = ArrayList<FolderItem>()
    var onItemSelectedListener: ((FolderItem) -> Unit)? = null

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderViewHolder =
        FolderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_gallery_lib_folder_item, parent, false))

    /**
     * The selected flag is set on the row view on every bind, so a reused row never keeps another
     * folder's highlight.
     */
    override fun onBindViewHolder(holder: FolderViewHolder, position: Int) {
        val item = items[position]
        holder.nameView.text = item.name
        holder.itemView.isSelected = item.isSelected
        if (item.previewUri.isNotEmpty()) {
            // Glide is given a 150×150 target and crops the preview to fill the view.
            Glide.with(holder.previewView).load(item.previewUri).override(150, 150).centerCrop().into(holder.previewView)
        }
        // The listener captures the item bound here, not a position looked up at tap time.
        holder.itemView.setOnClickListener { onItemSelectedListener?.invoke(item) }
    }

    class FolderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val nameView: TextView = view.findViewById(R.id.textViewFolderItemName)
        val previewView: ImageView = view.findViewById(R.id.imageViewPreview)
    }
}
