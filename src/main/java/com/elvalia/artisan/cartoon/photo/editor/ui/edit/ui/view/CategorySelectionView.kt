package com.elvalia.artisan.cartoon.photo.editor.ui.edit.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.tabs.TabLayout
import com.elvalia.artisan.cartoon.photo.editor.R
import databinding.ViewCategorySelectionBinding
import style.StyleItem
import style.StyleItemAdapter

class CategorySelectionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = DataBindingUtil.inflate<ViewCategorySelectionBinding>(
        LayoutInflater.from(context), R.layout.view_category_selection, this, true
    )

    private val itemClickListeners: ArrayList<((Int, StyleItem) -> Unit)> = arrayListOf()
    private val adapter = StyleItemAdapter()
    private val categoryPositions = HashMap<String, Int>()

    var onTabSelected: ((String) -> Unit)? = null

    init {
        with(binding.recyclerView) {
            adapter = this@CategorySelectionView.adapter
            this@CategorySelectionView.adapter.onItemClick = ::notifyItemClicked
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        val tabLayout = binding.tabLayout
        // Forwards String tab tags to the current onTabSelected callback
        val tabSelectedListener = object : TabLayout.d_2 {
            override fun a(tab: TabLayout.Tab?) {}
            override fun b(tab: TabLayout.Tab?) {}
            override fun c(tab: TabLayout.Tab?) {
                if (tab?.a is String)
                    onTabSelected?.invoke(tab.a as String)
            }
        }
        if (!tabLayout.f0.contains(tabSelectedListener)) {
            tabLayout.f0.add(tabSelectedListener)
        }
    }

    private fun notifyItemClicked(position: Int, styleItem: StyleItem) {
        itemClickListeners.forEach { it.invoke(position, styleItem) }
    }

}
