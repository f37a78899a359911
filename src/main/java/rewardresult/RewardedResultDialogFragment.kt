/*
 * A dialog that tells the user how a rewarded ad ended. It picks a title and message from the Int
 * stored under KEY_IS_REWARD_EARNED, shows the app's icon and closes when the cancel image is
 * tapped.
 */
package rewardresult

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.elvalia.artisan.cartoon.photo.editor.R
import com.elvalia.dialogslib.databinding.DialogRewardedResultBinding
import fragmentbinding.FragmentViewBindingDelegate2

/**
 * Tells the user how the rewarded ad ended: KEY_IS_REWARD_EARNED 1 = reward earned, 2 = closed
 * before the reward, 3 = no ad could be shown.
 */
class RewardedResultDialogFragment : DialogFragment() {

    /**
     * The delegate inflates dialog_rewarded_result, and onCreateView returns the root of that
     * binding as the dialog's view.
     */
    private val binding by FragmentViewBindingDelegate2<DialogRewardedResultBinding>(R.layout.dialog_rewarded_result)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to be called before the dialog is created, so it is called in onCreate for
        // the WideDialog theme to take effect.
        setStyle(STYLE_NORMAL, R.style.WideDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments the when gets null, and with no key it gets 3; both lead to the
        // unavailable texts. For example, 2 picks the not-earned pair, while 0 or 4 also fall
        // through to else.
        val (title, message) = when (arguments?.getInt(KEY_IS_REWARD_EARNED, 3)) {
            1 -> R.string.rewarded_result_earned_title to R.string.rewarded_result_earned
            2 -> R.string.rewarded_result_not_earned_title to R.string.rewarded_result_not_earned
            else -> R.string.rewarded_result_unavailable_title to R.string.rewarded_result_unavailable
        }
        binding.tvTitle.setText(title)
        binding.tvInfo.setText(message)
        try {
            // getApplicationIcon throws when the package is not found, and the catch then leaves
            // the image empty.
            binding.imgIcon.setImageDrawable(requireContext().packageManager.getApplicationIcon(requireContext().packageName))
        } catch (e: Exception) {
            // Icon could not be loaded; the view stays empty
        }
        // Cancel only dismisses the dialog and passes nothing back.
        binding.imgCancel.setOnClickListener { dismiss() }
    }

    companion object {
        /**
         * Bundle key for the Int outcome that onViewCreated reads: 1, 2 or 3.
         */
        const val KEY_IS_REWARD_EARNED = "KEY_IS_REWARD_EARNED"
    }
}
