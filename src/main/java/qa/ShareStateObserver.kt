/*
 * Applies a ShareState to the share screen's buttons. The direct-share button appears only when
 * there is a target, labelled with that app's installed name. The Instagram button follows
 * isInstagramInstalled.
 */
package qa

import android.view.View
import androidx.lifecycle.Observer
import com.elvalia.artisan.cartoon.photo.editor.R
import com.elvalia.artisan.cartoon.photo.editor.ui.share.ShareFragment2

/** Shows the direct-share button for the installed target app and the Instagram button when Instagram is installed. */
class ShareStateObserver(private val fragment: ShareFragment2) : Observer<ShareState> {

    override fun onChanged(value: ShareState) {
        val binding = fragment.binding
        val target = value.shareTarget
        // GONE rather than INVISIBLE frees the button's space when no target app is installed.
        binding.shareTargetButton.visibility = if (target != null) View.VISIBLE else View.GONE
        if (target != null) {
            val packageManager = fragment.requireContext().packageManager
            // getApplicationInfo throws when the package is not found, and the ShareItem's own
            // name is then used as the label.
            val label = runCatching {
                packageManager.getApplicationLabel(packageManager.getApplicationInfo(target.packageName, 0)).toString()
            }.getOrDefault(target.name)
            // share_to_app is formatted with the label found above.
            binding.shareTargetButton.text = fragment.getString(R.string.share_to_app, label)
        }
        binding.imageViewInstagram.visibility = if (value.isInstagramInstalled) View.VISIBLE else View.GONE
    }
}
