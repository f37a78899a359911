// Stand-in for Trendyol Medusa's FragmentStackState (com.trendyol.medusalib), which no registry serves.
package com.trendyol.medusalib.navigator.data

import java.util.Stack

/** One stack of fragment tags per tab, and the history of selected tabs (the selected tab on top). */
class FragmentStackState(
    val fragmentTagStack: MutableList<Stack<StackItem>> = ArrayList(),
    val tabIndexStack: Stack<Int> = Stack()
) {

    fun getSelectedTabIndex(): Int = tabIndexStack.peek()

    /** Going back leaves the selected tab when there is an earlier tab in the history. */
    fun shouldSwitchTab(): Boolean = tabIndexStack.size > 1

    fun popItem(tabIndex: Int): StackItem = fragmentTagStack[tabIndex].pop()

    /** The top item of the selected tab, or null when nothing is selected or the tab is empty. */
    fun peekItem(): StackItem? {
        if (tabIndexStack.isEmpty()) return null
        val stack = fragmentTagStack.getOrNull(getSelectedTabIndex()) ?: return null
        return if (stack.isEmpty()) null else stack.peek()
    }

    fun pushItem(tabIndex: Int, item: StackItem) {
        fragmentTagStack[tabIndex].push(item)
    }
}
