package com.elvalia.rewardedandplusuilib.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import billing.PurchaseChecker

/**
 * State behind the rewarded-and-plus card: whether the current item is locked, and whether a
 * rewarded ad has unlocked it.
 */
class RewardedAndPlusViewModel : ViewModel() {

    val rewardedAndPlusManager = RewardedAndPlusManager()

    /**
     * A newly selected item starts without a reward.
     */
    fun updateProLocked(isProLocked: Boolean) {
        rewardedAndPlusManager.isProLocked = isProLocked
        rewardedAndPlusManager.isRewardEarned = false
    }

    fun onRewardEarned() {
        rewardedAndPlusManager.isRewardEarned = true
    }

    /**
     * The user turned the card down; the item stays locked.
     */
    fun dismiss() {
        rewardedAndPlusManager.dismissCount++
    }
}

class RewardedAndPlusManager {
    var isProLocked: Boolean = false
    var isRewardEarned: Boolean = false
    var dismissCount: Int = 0

    /**
     * The card is due for a locked item that no reward has unlocked, for users without a purchase.
     */
    fun shouldShow(context: Context?): Boolean =
        isProLocked && !isRewardEarned && !PurchaseChecker.isPurchased(context)
}
