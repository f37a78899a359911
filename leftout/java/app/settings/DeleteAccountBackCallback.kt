/*
 * Sends back presses on the delete-account screen into its web view's history, so each press steps
 * back one page until no earlier page remains.
 */
package app.settings

import androidx.activity.OnBackPressedCallback
import com.telriro.premiumhelper.ui.settings.delete_account.PhDeleteAccountActivity

class DeleteAccountBackCallback(
    private val activity: PhDeleteAccountActivity
) : OnBackPressedCallback(/* enabled = */ true) {

    override fun handleOnBackPressed() {
        if (activity.webView.canGoBack()) {
            activity.webView.goBack()
        } else {
            // Disabling itself first stops this callback from catching later back presses once the
            // web history is used up.
            isEnabled = false
            activity.onBackPressedDispatcher.d()
        }
    }

}
