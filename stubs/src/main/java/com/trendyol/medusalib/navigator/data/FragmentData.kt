// Stand-in for Trendyol Medusa's FragmentData (com.trendyol.medusalib), which no registry serves.
package com.trendyol.medusalib.navigator.data

import androidx.fragment.app.Fragment
import com.trendyol.medusalib.navigator.transaction.NavigatorTransaction
import com.trendyol.medusalib.navigator.transitionanimation.TransitionAnimationType

class FragmentData(
    val fragment: Fragment,
    val fragmentTag: String,
    val transitionAnimation: TransitionAnimationType? = null,
    val transactionType: NavigatorTransaction = NavigatorTransaction.SHOW_HIDE
)
