// Stand-in for Trendyol Medusa's MultipleStackNavigator (com.trendyol.medusalib), which no registry serves.
package com.trendyol.medusalib.navigator

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.trendyol.medusalib.navigator.controller.FragmentManagerController
import com.trendyol.medusalib.navigator.data.FragmentData
import com.trendyol.medusalib.navigator.data.FragmentStackState
import com.trendyol.medusalib.navigator.data.StackItem
import com.trendyol.medusalib.navigator.tag.UniqueTagCreator
import com.trendyol.medusalib.navigator.transaction.NavigatorTransaction
import java.util.Stack

/**
 * A stack of fragments per tab in one container: start() covers the top fragment with a new one,
 * goBack() removes the top fragment and shows the one below (or the tab's root, made anew).
 */
class MultipleStackNavigator(
    fragmentManager: FragmentManager,
    containerId: Int,
    var rootFragmentProvider: List<() -> Fragment>,
    var tabChangeListener: Navigator.NavigatorListener? = null,
    val navigatorConfiguration: NavigatorConfiguration = NavigatorConfiguration()
) : Navigator {

    val tagCreator = UniqueTagCreator()

    val fragmentController = FragmentManagerController(
        fragmentManager,
        containerId,
        navigatorConfiguration.defaultNavigatorTransaction
    )

    val fragmentStackState = FragmentStackState()

    /** One empty stack per root, then the initial tab's root fragment. */
    override fun initialize() {
        // Unlike Medusa's navigator, initialize() takes no saved state and nothing here saves the
        // stacks, so each call starts them empty again.
        fragmentStackState.fragmentTagStack.clear()
        fragmentStackState.tabIndexStack.clear()
        repeat(rootFragmentProvider.size) { fragmentStackState.fragmentTagStack.add(Stack()) }
        val tabIndex = navigatorConfiguration.initialTabIndex
        fragmentStackState.tabIndexStack.push(tabIndex)
        addRootFragment(tabIndex)
        tabChangeListener?.onTabChanged(tabIndex)
    }

    override fun start(fragment: Fragment) {
        // This stub has no switchTab(), unlike Medusa's navigator, so start() pushes onto
        // whichever tab tabIndexStack has on top.
        val tabIndex = fragmentStackState.getSelectedTabIndex()
        val fragmentTag = tagCreator.create(fragment)
        fragmentController.beginTransaction()
        fragmentStackState.peekItem()?.let { coverFragment(it.fragmentTag) }
        // The group name is always empty: Medusa's start overloads with a tab index or fragment
        // group are absent here.
        fragmentStackState.pushItem(tabIndex, StackItem(fragmentTag, ""))
        fragmentController.addFragment(
            FragmentData(fragment, fragmentTag, null, navigatorConfiguration.defaultNavigatorTransaction)
        )
    }

    override fun goBack() {
        if (!canGoBack()) {
            throw IllegalStateException("Can not call goBack() method because stack is empty.")
        }
        val currentFragment = getCurrentFragment()
        if (currentFragment is Navigator.OnGoBackListener && !currentFragment.onGoBack()) {
            return
        }
        if (isCurrentTabAtRoot() && shouldExitToInitialTab()) {
            fragmentStackState.tabIndexStack.insertElementAt(navigatorConfiguration.initialTabIndex, 0)
        }
        if (fragmentStackState.shouldSwitchTab()) {
            fragmentController.beginTransaction()
            coverFragment(getCurrentFragmentTag())
            fragmentController.commitTransaction()
            fragmentStackState.tabIndexStack.pop()
            tabChangeListener?.onTabChanged(fragmentStackState.getSelectedTabIndex())
        } else {
            val removedItem = fragmentStackState.popItem(fragmentStackState.getSelectedTabIndex())
            fragmentController.beginTransaction()
            fragmentController.findFragment(removedItem.fragmentTag)?.let {
                fragmentController.currentTransaction?.remove(it)
            }
            fragmentController.commitTransaction()
        }
        val previousTag = fragmentStackState.peekItem()?.fragmentTag
        if (previousTag != null && fragmentController.findFragment(previousTag) != null) {
            fragmentController.showFragment(previousTag)
            return
        }
        addRootFragment(fragmentStackState.getSelectedTabIndex())
    }

    override fun canGoBack(): Boolean = !isCurrentTabAtRoot() || shouldExitToInitialTab()

    override fun getCurrentFragment(): Fragment? =
        fragmentStackState.peekItem()?.let { fragmentController.getFragment(it.fragmentTag) }

    fun getCurrentFragmentTag(): String =
        fragmentStackState.peekItem()?.fragmentTag ?: throw IllegalStateException("The selected tab is empty.")

    fun isCurrentTabAtRoot(): Boolean =
        fragmentStackState.fragmentTagStack[fragmentStackState.getSelectedTabIndex()].size <= 1

    fun shouldExitToInitialTab(): Boolean =
        navigatorConfiguration.alwaysExitFromInitialTab &&
            fragmentStackState.getSelectedTabIndex() != navigatorConfiguration.initialTabIndex

    fun getRootFragment(tabIndex: Int): Fragment = rootFragmentProvider[tabIndex].invoke()

    /** Removes every fragment of every tab and starts again from the given roots. */
    fun resetWithFragmentProvider(rootFragmentProvider: List<() -> Fragment>) {
        this.rootFragmentProvider = rootFragmentProvider
        fragmentController.beginTransaction()
        for (stack in fragmentStackState.fragmentTagStack) {
            for (item in stack) {
                fragmentController.findFragment(item.fragmentTag)?.let {
                    fragmentController.currentTransaction?.remove(it)
                }
            }
        }
        fragmentController.commitTransaction()
        initialize()
    }

    private fun addRootFragment(tabIndex: Int) {
        val rootFragment = getRootFragment(tabIndex)
        val rootTag = tagCreator.create(rootFragment)
        fragmentStackState.pushItem(tabIndex, StackItem(rootTag, ""))
        fragmentController.addFragment(
            FragmentData(rootFragment, rootTag, null, navigatorConfiguration.defaultNavigatorTransaction)
        )
    }

    /** Hides or detaches a fragment in the transaction begun by the caller. */
    private fun coverFragment(fragmentTag: String) {
        val fragment = fragmentController.getFragment(fragmentTag) ?: return
        when (fragmentController.getFragmentData(fragmentTag).transactionType) {
            NavigatorTransaction.SHOW_HIDE -> fragmentController.currentTransaction?.hide(fragment)
            NavigatorTransaction.ATTACH_DETACH -> fragmentController.currentTransaction?.detach(fragment)
        }
    }
}
