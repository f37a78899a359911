/*
 * Shows a rewarded-ad prompt that cannot be cancelled and counts down five seconds on its watch
 * button. When the count ends, it logs an action, dismisses itself and tells a listening parent
 * fragment that the watch happened. Three views get listeners, each built with this fragment and
 * the module name from the arguments. The timer is kept in a field so onDestroyView can stop it
 * before the view goes away.
 */
package com.elvalia.dialogslib.rewarded

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.AnalyticsEvent
import analytics.AnalyticsManager
import analytics.AnalyticsParams
import androidx.fragment.app.DialogFragment
import com.elvalia.artisan.cartoon.photo.editor.R
import com.elvalia.dialogslib.databinding.DialogRewardedAdBinding
import fragmentbinding.FragmentViewBindingDelegate2
import net.elvalia.analyticslib.EventType
import rewardedlisteners.ActionClickListener
import rewardedlisteners.CloseClickListener
import rewardedlisteners.RewardedDialogListener
import rewardedlisteners.WatchClickListener

class RewardedDialogFragment : DialogFragment() {

    private val binding by FragmentViewBindingDelegate2<DialogRewardedAdBinding>(R.layout.dialog_rewarded_ad)

    private var countDownTimer: CountDownTimer? = null
    /**
     * Holds the localized watch text so each tick can rebuild the label with the remaining
     * seconds.
     */
    private var watchLabel = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The back press and outside taps do not close the dialog, so only the buttons or the
        // timer can end it.
        isCancelable = false
        setStyle(STYLE_NORMAL, R.style.WideDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val moduleName = arguments?.getString("KEY_MODULE_NAME") ?: "unknown"

        // A null saved state means this is the first creation, so a restored dialog does not log
        // the viewed event again.
        if (savedInstanceState == null) {
            AnalyticsManager.track(
                AnalyticsEvent(
                    EventType.CUSTOM,
                    "rewarded_dialog_viewed",
                    AnalyticsParams().apply {
                        put("location", moduleName)
                    },
                    null
                )
            )
        }

        context?.let { c ->
            watchLabel = c.getString(R.string.segmentationuilib_watch)
            // Starts at 5 to match the first second of the 5000 ms timer below.
            binding.tvWatch.text = "$watchLabel (5)"
            binding.tvAppNamePro.text = "${c.getText(R.string.app_name)} PRO"

            try {
                val appIcon = c.packageManager?.getApplicationIcon(c.packageName)
                binding.imgIcon.setImageDrawable(appIcon)
            } catch (e: Exception) {
                // Icon could not be loaded; the current image is kept
            }
        }

        binding.proHolder.setOnClickListener(ActionClickListener(this, moduleName))
        binding.tvWatch.setOnClickListener(WatchClickListener(this, moduleName))
        binding.imgCancel.setOnClickListener(CloseClickListener(this, moduleName))

        // Ticks every 1000 ms over 5000 ms, and onFinish takes the same watched path
        // automatically.
        countDownTimer = object : CountDownTimer(5000, 1000) {
            override fun onFinish() {
                AnalyticsManager.track(
                    AnalyticsEvent(
                        EventType.CUSTOM,
                        "rewarded_dialog_action",
                        AnalyticsParams().apply {
                            put("location", moduleName)
                            put("action", "oto_watch")
                        },
                        null
                    )
                )
                // Dismisses before notifying the parent, and allowing state loss keeps the dismiss
                // from throwing if the state was already saved.
                dismissAllowingStateLoss()
                notifyParentWatched()
            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division floors, so adding 1 rounds up. With 4300 ms left it shows (5),
                // and with 300 ms left it shows (1).
                binding.tvWatch.text = "$watchLabel (${(millisUntilFinished / 1000) + 1})"
            }
        }.start()
    }

    override fun onDestroyView() {
        // Cancelling here keeps onTick and onFinish from running after the view is destroyed.
        countDownTimer?.cancel()
        super.onDestroyView()
    }

    /**
     * Calls the parent fragment's listener, if the parent implements [RewardedDialogListener].
     */
    private fun notifyParentWatched() {
        // as? yields null when there is no parent or the parent does not implement the listener,
        // and then nothing is called.
        val callback = (parentFragment as? RewardedDialogListener)
        callback?.onWatched()
    }
}
