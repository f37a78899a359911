/*
 * Ties a TabLayout to a RecyclerView grid through a state shared by two listeners. Selecting a tab
 * smooth-scrolls the grid to that category's header, and a user drag moves the selected tab as the
 * first visible item passes headers. The state keeps the two from driving each other: onScrolled
 * acts only during user scrolling, and tab events during a drag do not scroll. Header positions
 * are read from the FeedAdapter on each use, and destroy detaches both listeners.
 */
package com.elvalia.artisan.cartoon.photo.editor.utils.scrollattacher

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvalia.artisan.cartoon.photo.editor.R
import com.google.android.material.tabs.TabLayout
import feedlist.FeedAdapter

/**
 * Keeps the category tabs and the feed grid in step: a tab the user selects scrolls the grid to
 * its category's header; scrolling the grid selects the tab of the category on top. The tab
 * layout's tag R.id.tag_is_from_user_lock tells listeners whether a selection came from the user.
 */
class TabScrollAttacher(
    private val recyclerView: RecyclerView,
    private val tabLayout: TabLayout,
    titles: List<String>,
    onAttached: () -> Unit
) {

    val tabSize = titles.size

    private var state = AttacherState.IDLE

    private val tabListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            // During a drag, tab selections come from selectTab and must not scroll the grid back.
            if (state == AttacherState.RECYCLERVIEW_SCROLLING) return
            // With no header for this tab, or no FeedAdapter, both the state and the grid stay as
            // they are.
            val position = headerPositions().getOrNull(tab.position) ?: return
            state = AttacherState.TAB_SELECTED
            recyclerView.smoothScrollToPosition(position)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {}

        // Reselecting a tab scrolls back to its header.
        override fun onTabReselected(tab: TabLayout.Tab) = onTabSelected(tab)
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            when (newState) {
                // Only a drag sets user scrolling, and settling keeps the current state. A fling
                // after a drag keeps updating tabs, and a tab's smooth scroll stays TAB_SELECTED
                // until the grid is idle.
                RecyclerView.SCROLL_STATE_DRAGGING -> state = AttacherState.RECYCLERVIEW_SCROLLING
                RecyclerView.SCROLL_STATE_IDLE -> state = AttacherState.IDLE
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (state != AttacherState.RECYCLERVIEW_SCROLLING) return
            val first = (recyclerView.layoutManager as? GridLayoutManager)?.findFirstVisibleItemPosition() ?: return
            // Finds the last header at or before the first visible item; for example, headers [0,
            // 12, 30] with first item 15 give tab 1.
            val tabIndex = headerPositions().indexOfLast { it <= first }
            if (tabIndex >= 0 && tabIndex != tabLayout.selectedTabPosition) {
                selectTab(tabIndex, false)
            }
        }
    }

    init {
        // The tag is false while the tabs are built and onAttached runs, and true afterwards.
        tabLayout.setTag(R.id.tag_is_from_user_lock, false)
        tabLayout.removeAllTabs()
        // Tabs are added unselected, so adding them does not select a tab.
        titles.forEach { tabLayout.addTab(tabLayout.newTab().setText(it), false) }
        tabLayout.addOnTabSelectedListener(tabListener)
        recyclerView.addOnScrollListener(scrollListener)
        onAttached()
        tabLayout.setTag(R.id.tag_is_from_user_lock, true)
    }

    private fun headerPositions(): List<Int> = (recyclerView.adapter as? FeedAdapter)?.headerPositions ?: emptyList()

    private fun selectTab(index: Int, fromUser: Boolean) {
        // Marks the selection as coming from scrolling for the listeners it triggers, then resets
        // the tag to true.
        tabLayout.setTag(R.id.tag_is_from_user_lock, fromUser)
        tabLayout.getTabAt(index)?.select()
        tabLayout.setTag(R.id.tag_is_from_user_lock, true)
    }

    fun destroy() {
        tabLayout.removeOnTabSelectedListener(tabListener)
        recyclerView.removeOnScrollListener(scrollListener)
    }
}
