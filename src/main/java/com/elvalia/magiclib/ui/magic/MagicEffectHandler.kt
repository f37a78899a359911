/*
 * Maps each MagicEffectResult to a UI reaction. A non-canceled error shows a download dialog that
 * cannot be dismissed and retries through RetryAction. A non-canceled success goes to
 * onMagicEffectReady, and loading clears the effect bitmap.
 */
package com.elvalia.magiclib.ui.magic

import effect.MagicEffectResult
import imagedownload.ImageDownloadDialog

/**
 * When MagicEffect is applied, observer gets the result
 */
@Suppress("FunctionName")
internal fun MagicEffectHandler(fragment: MagicImageFragment): (MagicEffectResult) -> Unit {
    return { result ->
        when {
            result is MagicEffectResult.Error && result.isCanceled -> {
                // Do nothing
            }
            result is MagicEffectResult.Error && !result.isCanceled -> {
                ImageDownloadDialog().apply {
                    isCancelable = false
                    listener = RetryAction(fragment)
                    show(fragment.childFragmentManager, "")
                }
            }
            // A Success with isCanceled set matches no branch, so it is ignored.
            result is MagicEffectResult.Success && !result.isCanceled -> {
                fragment.onMagicEffectReady(result)
            }
            result is MagicEffectResult.Loading -> {
                fragment.binding.magicImageEffect.setEffectBitmap(null)
            }
        }
    }
}
