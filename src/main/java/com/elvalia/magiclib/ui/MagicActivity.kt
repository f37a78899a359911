/*
 * Hosts the magic editor fragment and routes its callbacks to handlers that act on this activity.
 * On first creation it tracks an entry event, reads the size, file path and deep link extras, and
 * adds a new fragment. After recreation it fetches the saved fragment, rebinds its callbacks and
 * restores the applied flag. Pressing back with an empty back stack asks for exit confirmation,
 * which DialogResultHandler answers.
 */
package com.elvalia.magiclib.ui

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.activity.enableEdgeToEdge
import androidx.fragment.app.commit
import com.elvalia.common_libs.base.BaseActivity
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.dialogslib.actionbottomsheet.ActionBottomSheetData
import com.elvalia.dialogslib.actionbottomsheet.ActionBottomSheetDialogFragment
import com.elvalia.magiclib.ui.magic.MagicImageFragment
import common.applyWindowInsets
import net.elvalia.analyticslib.eventbox.Event
import net.elvalia.analyticslib.eventbox.EventBox
import com.elvalia.artisan.cartoon.photo.editor.R.layout as LayoutIds
import com.elvalia.artisan.cartoon.photo.editor.R.string as StringIds
import com.elvalia.artisan.cartoon.photo.editor.R.id as ViewIds

class MagicActivity : BaseActivity() {

    /**
     * MagicResultHandler sets this once a result is saved. It is kept across recreation and stops
     * later cancel and error events from being tracked.
     */
    var applied: Boolean = false

    var magicFragment: MagicImageFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        this.setContentView(LayoutIds.activity_magic)

        findViewById<View>(android.R.id.content).applyWindowInsets()

        // FLAG_SECURE keeps the window out of screenshots and non-secure displays until onDestroy
        // clears it.
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        if (savedInstanceState == null) {
            EventBox.track(
                Event(
                    "lib_click",
                    linkedMapOf<String, Any>("module" to "magic", "ref" to "home"),
                    linkedMapOf<String, Any>()
                )
            )

            // A missing extras bundle and a missing key both fall back to 2000.
            val maxBundleSize = intent.extras?.getInt("KEY_BUNDLE_MAX_SIZE", 2000)
                ?: 2000

            val filePath = intent?.extras?.getString("KEY_BUNDLE_FILE_PATH", "") ?: ""

            val magicDeepLinkData = (intent?.extras?.getParcelable<DeepLinkResult.MagicDeepLinkData>("KEY_BUNDLE_MAGIC_DEEPLINK")
                ?: DeepLinkResult.MagicDeepLinkData(null))

            magicFragment = MagicImageFragment.newInstance(
                magicDeepLinkData = magicDeepLinkData,
                filePath = filePath,
                maxBundleSize = maxBundleSize
            ).also {
                bindListeners(it)
            }

            // The fragment is added only on first creation, since the FragmentManager restores it
            // after recreation. allowStateLoss keeps the commit from throwing if state was already
            // saved.
            supportFragmentManager.commit(allowStateLoss = true) {
                add(
                    ViewIds.magicFragmentContainer,
                    magicFragment!!
                )
            }
        }

        if (savedInstanceState != null) {
            val fragment = supportFragmentManager.getFragment(
                savedInstanceState,
                "KEY_MAGIC_FRAGMENT"
            )

            if (fragment != null) {
                magicFragment = fragment as MagicImageFragment

                // Rebinds the handlers so they target this activity instance rather than the
                // destroyed one.
                bindListeners(magicFragment!!)
            }

            applied = savedInstanceState.getBoolean("KEY_IS_SAVED_BEFORE")
        }

        // This is registered on every creation, including recreation, so the exit sheet's result
        // reaches the current instance.
        ActionBottomSheetDialogFragment.setResultListener(
            "MagicExitDialog",
            supportFragmentManager,
            this,
            DialogResultHandler(this, 0)
        )
    }

    override fun onDestroy() {
        magicFragment = null

        window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)

        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Hides the wait overlay that MagicResultHandler shows before it opens the share screen,
        // so coming back leaves it hidden.
        findViewById<RelativeLayout>(ViewIds.wait_layout).visibility = View.GONE
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only an added fragment can be stored here. Otherwise no key is written and onCreate
        // skips rebinding.
        if (magicFragment?.isAdded == true) {
            supportFragmentManager.putFragment(
                outState,
                "KEY_MAGIC_FRAGMENT",
                magicFragment!!
            )
        }

        outState.putBoolean("KEY_IS_SAVED_BEFORE", applied)

        super.onSaveInstanceState(outState)
    }

    override fun handleBackPress() {
        // A back-stack entry, such as the paywall from PremiumOpener, is popped instead of showing
        // the exit sheet.
        if (supportFragmentManager.backStackEntryCount == 0) {
            ActionBottomSheetDialogFragment.newInstance(
                ActionBottomSheetData(
                    "MagicExitDialog",
                    StringIds.commonlib_exit_dialog_title,
                    StringIds.commonlib_exit_dialog_subtitle,
                    StringIds.commonlib_exit_dialog_primary_btn,
                    true,
                    StringIds.commonlib_exit_dialog_secondary_btn
                )
            ).show(
                supportFragmentManager,
                "MagicExitDialog"
            )
        } else {
            supportFragmentManager.popBackStack()
        }
    }

    fun bindListeners(magicImageFragment: MagicImageFragment) {
        // bind result
        magicImageFragment.onSaved = MagicResultHandler(this)

        // bind magic activity callbacks
        magicImageFragment.closeAction = MagicActivityAction(this)

        magicImageFragment.onProLocked = PremiumOpener(this)

        val errorHandler = ErrorHandler(this)
        // The message is wrapped in a Throwable so that ErrorHandler reports it before toasting
        // and finishing.
        magicImageFragment.onError = { message -> errorHandler(Throwable(message)) }
    }
}
