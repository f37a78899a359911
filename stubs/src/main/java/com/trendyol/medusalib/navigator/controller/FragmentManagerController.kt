// Stand-in for Trendyol Medusa's FragmentManagerController (com.trendyol.medusalib), which no registry serves.
package com.trendyol.medusalib.navigator.controller

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.trendyol.medusalib.navigator.data.FragmentData
import com.trendyol.medusalib.navigator.transaction.NavigatorTransaction
import com.trendyol.medusalib.navigator.transitionanimation.TransitionAnimationType

/**
 * Runs the navigator's fragment transactions in the container. Operations between beginTransaction()
 * and commitTransaction() go into one transaction, committed at once (the navigator reads the
 * fragment manager right after).
 */
class FragmentManagerController(
    private val fragmentManager: FragmentManager,
    val containerId: Int,
    private val defaultTransactionType: NavigatorTransaction
) {

    var currentTransaction: FragmentTransaction? = null
        private set

    var transitionAnimationType: TransitionAnimationType? = null

    private val fragmentDataMap = HashMap<String, FragmentData>()

    /** Joins the transaction already begun, if any. */
    fun beginTransaction() {
        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction()
        }
    }

    fun commitTransaction() {
        val transaction = currentTransaction ?: return
        currentTransaction = null
        transaction.commitNowAllowingStateLoss()
        fragmentDataMap.keys.retainAll { fragmentManager.findFragmentByTag(it) != null }
    }

    fun setCustomAnimations(enter: Int, exit: Int) {
        currentTransaction?.setCustomAnimations(enter, exit)
    }

    fun addFragment(fragmentData: FragmentData) {
        beginTransaction()
        fragmentDataMap[fragmentData.fragmentTag] = fragmentData
        currentTransaction?.add(containerId, fragmentData.fragment, fragmentData.fragmentTag)
        commitTransaction()
    }

    /** Shows a hidden fragment or attaches a detached one. */
    fun showFragment(fragmentTag: String) {
        val fragment = getFragment(fragmentTag) ?: return
        beginTransaction()
        if (fragment.isDetached) {
            currentTransaction?.attach(fragment)
        } else {
            currentTransaction?.show(fragment)
        }
        commitTransaction()
    }

    fun findFragment(fragmentTag: String): Fragment? = fragmentManager.findFragmentByTag(fragmentTag)

    /** Also finds a fragment added in the transaction not yet committed. */
    fun getFragment(fragmentTag: String): Fragment? =
        findFragment(fragmentTag) ?: fragmentDataMap[fragmentTag]?.fragment

    /** Fragments added outside addFragment (or restored by the system) get the default transaction type. */
    fun getFragmentData(fragmentTag: String): FragmentData =
        fragmentDataMap[fragmentTag] ?: FragmentData(
            getFragment(fragmentTag) ?: throw IllegalStateException("No fragment with tag $fragmentTag"),
            fragmentTag,
            transitionAnimationType,
            defaultTransactionType
        )
}
