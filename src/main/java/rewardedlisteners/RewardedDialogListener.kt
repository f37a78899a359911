package rewardedlisteners

/**
 * Implemented by the fragment that opens the rewarded dialog (its parent fragment): the user chose
 * to watch the rewarded ad (by the button or when the countdown ran out), or to go PRO.
 */
interface RewardedDialogListener {
    fun onWatched()

    fun onGoPro()
}
