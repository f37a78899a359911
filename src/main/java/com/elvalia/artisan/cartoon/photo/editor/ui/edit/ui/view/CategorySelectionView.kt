/*
 * A horizontal strip that pairs a TabLayout of style categories with a RecyclerView of style items
 * backed by StyleItemAdapter. Callers push data in with setCategories and setStyles and keep both
 * in step with selectTab and scrollToStyle. A selected tab reports its category id through
 * onTabSelected. A tapped item reaches every function in itemClickListeners via notifyItemClicked.
 */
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
import editviewmodel.StyleCategory
import style.StyleItemAdapter
import styleitem.StyleItem

class CategorySelectionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Attaching to this view makes the layout its children; declared before init so the init block
     * can already use it.
     */
    val binding = DataBindingUtil.inflate<ViewCategorySelectionBinding>(
        LayoutInflater.from(context), R.layout.view_category_selection, this, true
    )

    /**
     * Every registered listener is called in insertion order on each click, so adding one twice
     * calls it twice.
     */
    val itemClickListeners: ArrayList<((Int, StyleItem) -> Unit)> = arrayListOf()
    private val adapter = StyleItemAdapter()
    private val categoryPositions = HashMap<String, Int>()

    /**
     * Read at selection time, so it can be set or replaced after construction.
     */
    var onTabSelected: ((String) -> Unit)? = null

    init {
        with(binding.recyclerView) {
            adapter = this@CategorySelectionView.adapter
            this@CategorySelectionView.adapter.onItemClick = ::notifyItemClicked
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        val tabLayout = binding.tabLayout
        // Forwards String tab tags to the current onTabSelected callback
        val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tabs without a String tag are ignored.
                if (tab?.tag is String)
                    onTabSelected?.invoke(tab.tag as String)
            }
        }
        tabLayout.addOnTabSelectedListener(tabSelectedListener)
    }

    /** One tab per category, its tag the category id. */
    fun setCategories(categories: List<StyleCategory>) {
        val tabLayout = binding.tabLayout
        // Returns early when the ids already match the tag order, for example ["a","b"] against
        // tags ["a","b"], so the current selection survives; any change in ids or order rebuilds
        // every tab.
        if (categories.map { it.categoryId } == (0 until tabLayout.tabCount).map { tabLayout.getTabAt(it)?.tag }) return
        tabLayout.removeAllTabs()
        // Tabs are added unselected, so rebuilding does not fire onTabSelected.
        categories.forEach { tabLayout.addTab(tabLayout.newTab().setText(it.title).setTag(it.categoryId), false) }
    }

    /**
     * Calling select() runs the listener, so a programmatic selection also invokes onTabSelected.
     */
    fun selectTab(categoryId: String) {
        val tabLayout = binding.tabLayout
        (0 until tabLayout.tabCount).map { tabLayout.getTabAt(it) }
            .firstOrNull { it?.tag == categoryId && !it.isSelected }?.select()
    }

    fun setStyles(items: List<StyleItem>, selectedIndex: Int) {
        adapter.submit(items, selectedIndex)
    }

    fun scrollToStyle(position: Int) {
        // Negative positions, such as a -1 "not found" index, are ignored.
        if (position >= 0) binding.recyclerView.scrollToPosition(position)
    }

    fun refreshItems() {
        adapter.refreshItems()
    }

    /**
     * Wired to adapter.onItemClick in init.
     */
    private fun notifyItemClicked(position: Int, styleItem: StyleItem) {
        itemClickListeners.forEach { it.invoke(position, styleItem) }
    }

}
