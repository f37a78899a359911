/*
 * Hosts the server-driven paywall screen: onCreate enables edge-to-edge drawing and sets Compose
 * content built from this activity, and each window focus change applies fullscreen mode only when
 * the window has focus and configuration enables a fullscreen paywall.
 */
package com.telriro.premiumhelper.serverdriven.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import interstitial.InterstitialCallback
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.PremiumHelperKeys
import com.telriro.premiumhelper.ui.relaunch.RelaunchHelper
import com.telriro.premiumhelper.util.FullscreenUtils

class ServerDrivenActivity : AppCompatActivity(), RelaunchHelper.Callback,
    InterstitialCallback {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        setContent {
            // The trailing () invokes the object returned by ServerDrivenScreenContent.
            ServerDrivenScreenContent(activity = this@ServerDrivenActivity)()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        val isFullscreen = PremiumHelper.getInstance().configuration
            .get(PremiumHelperKeys.PH_IS_PAYWALL_FULLSCREEN)
        // Losing focus passes false whatever the configuration says.
        FullscreenUtils.setFullscreen(this, hasFocus && isFullscreen)
    }
}
