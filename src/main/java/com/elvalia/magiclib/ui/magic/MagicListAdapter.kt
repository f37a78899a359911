/*
 * Shows the editor's effect entries in a RecyclerView. Each entry's class picks its layout, and
 * that layout id doubles as the view type. Each bind sets the row's state, draws it at once and
 * installs a click listener that passes that entry to onSelect.
 */
package com.elvalia.magiclib.ui.magic

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.elvalia.artisan.cartoon.photo.editor.R
import com.elvalia.magiclib.databinding.ItemMagicBinding
import com.elvalia.magiclib.databinding.ItemNoneBinding

/**
 * The effect list: the "no effect" row and one row per effect; a tap selects the row's item.
 */
class MagicListAdapter(private val onSelect: (BaseMagicItemViewState) -> Unit) :
    RecyclerView.Adapter<MagicListAdapter.ItemViewHolder>() {

    /**
     * Public and mutable; whoever replaces its contents must notify the adapter.
     */
    val items: MutableList<BaseMagicItemViewState> = ArrayList()

    class ItemViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Using the layout id as the view type lets onCreateViewHolder inflate it without a lookup.
     */
    override fun getItemViewType(position: Int): Int =
        if (items[position] is MagicNoneItemState) R.layout.item_none else R.layout.item_magic

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        // The view type comes from the same item, so each cast matches the binding's class.
        when (val binding = holder.binding) {
            is ItemMagicBinding -> binding.setItemState(item as MagicItemViewState)
            is ItemNoneBinding -> binding.setNoneItemState(item as MagicNoneItemState)
        }
        // Binding immediately stops a recycled row from showing its previous item for a frame.
        holder.binding.executePendingBindings()
        // The listener is replaced on every bind, so it always holds this row's current item.
        holder.itemView.setOnClickListener { onSelect(item) }
    }

    override fun getItemCount(): Int = items.size
}
