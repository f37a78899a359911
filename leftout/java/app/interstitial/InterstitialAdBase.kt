/*
 * Base for interstitial providers over the fullscreen provider, fixing one log tag that subclasses
 * cannot override.
 */
package app.interstitial

import com.telriro.ads.AdRequest
import com.telriro.ads.fullscreen.FullscreenAdProvider
import scope.PhScope

abstract class InterstitialAdBase<AdType : Any>(
    phScope: PhScope
) : FullscreenAdProvider<AdType, AdRequest>(phScope) {
    final override val logTag: String = "[InterstitialManager]"
}
