/*
 * Holds a flat list of SecretParam rows. Name rows are drawn with the key layout and Value rows
 * with the value layout, chosen by the row's class. Setting params replaces the list and redraws
 * every row. getItemViewType and onBindViewHolder must agree, because binding casts the holder to
 * the class that matches the row.
 */
package com.telriro.premiumhelper.ui.settings.secret

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elvalia.artisan.cartoon.photo.editor.R
import com.telriro.premiumhelper.databinding.ItemTotoParamKeyBinding
import com.telriro.premiumhelper.databinding.ItemTotoParamValueBinding

/** Lists config parameters: each name row followed by its value rows; the current value in bold. */
internal class SecretParamsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var params: List<SecretParam> = emptyList()
        set(value) {
            field = value
            // Rebinds every row on each assignment; there is no diffing.
            notifyDataSetChanged()
        }

    class KeyHolder(val binding: ItemTotoParamKeyBinding) : RecyclerView.ViewHolder(binding.root)
    class ValueHolder(val binding: ItemTotoParamValueBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Every row that is not a Name is a Value, so it gets VALUE.
     */
    override fun getItemViewType(position: Int): Int = if (params[position] is SecretParam.Name) KEY else VALUE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType comes from getItemViewType, so KEY always goes with a Name row and its
        // KeyHolder.
        return if (viewType == KEY) {
            KeyHolder(ItemTotoParamKeyBinding.bind(inflater.inflate(R.layout.item_toto_param_key, parent, false)))
        } else {
            ValueHolder(ItemTotoParamValueBinding.bind(inflater.inflate(R.layout.item_toto_param_value, parent, false)))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val param = params[position]) {
            is SecretParam.Name -> (holder as KeyHolder).binding.tvTotoParamKey.text = param.key
            is SecretParam.Value -> with((holder as ValueHolder).binding) {
                tvTotoParamName.text = param.value
                // A negative weight, such as the -1 of a value that is not a weighted choice,
                // leaves the weight cell empty; a weight of 0 still shows "0".
                tvTotoParamWeight.text = if (param.weight >= 0) param.weight.toString() else ""
                // Set on every bind because views are reused; without it, a recycled bold row
                // would stay bold.
                tvTotoParamName.setTypeface(null, if (param.isCurrent) Typeface.BOLD else Typeface.NORMAL)
            }
        }
    }

    /**
     * Zero rows before the first assignment.
     */
    override fun getItemCount(): Int = params.size

    private companion object {
        /**
         * The two view types only need to differ from each other.
         */
        const val KEY = 0
        const val VALUE = 1
    }
}
