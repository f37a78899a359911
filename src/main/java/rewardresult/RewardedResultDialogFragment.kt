package rewardresult

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.elvalia.artisan.cartoon.photo.editor.R

/**
 * Tells the user how the rewarded ad ended: KEY_IS_REWARD_EARNED 1 = reward earned, 2 = closed
 * before the reward, 3 = no ad could be shown.
 */
class RewardedResultDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val message = when (arguments?.getInt(KEY_IS_REWARD_EARNED, 3)) {
            1 -> R.string.rewarded_result_earned
            2 -> R.string.rewarded_result_not_earned
            else -> R.string.rewarded_result_unavailable
        }
        return AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }

    companion object {
        const val KEY_IS_REWARD_EARNED = "KEY_IS_REWARD_EARNED"
    }
}
