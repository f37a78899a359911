package com.elvalia.artisan.cartoon.photo.editor.ui.edit.ui

import cache.DownloadCache
import com.google.android.gms.internal.ads.d_2
import com.elvalia.artisan.cartoon.photo.editor.data.magic.MagicDownloaderClient

internal class EditFragmentSetMediaSelectionFragmentListenersClosure(private val fragment: EditFragment) : (String, Boolean) -> Unit {
    override fun invoke(filePath: String, proStyleRequestAllowed: Boolean) {
        fragment.editBinding.editView.apply {
            magicAnimationPending = true
            sourceBitmap = null
            magicBitmap = null
            invalidate()
        }
        fragment.editSessionViewModel?.run {
            fragmentBundle = fragmentBundle?.copy(
                filePath = filePath,
                proStyleRequestAllowed = proStyleRequestAllowed
            )
            update()
        }
        fragment.editStateViewModel?.run {
            fragmentBundle = fragmentBundle.copy(
                filePath = filePath,
                proStyleRequestAllowed = proStyleRequestAllowed
            )
            pendingQuery = ""
            val loader = magicLoader
            (loader.y as DownloadCache).run {
                lastClearTime = System.currentTimeMillis()
                downloads.clear()
            }
            ((loader.x as d_2).x as MagicDownloaderClient).run {
                currentRequest = null
                requestCount = 0
            }
            tabStyles.values.forEach { tabStyle ->
                tabStyle.styles.forEach { style ->
                    style.cachedBitmap = null
                }
            }
            selection.value?.run {
                items.getOrNull(selectedIndex)?.let {
                    activeValue.value = it.itemInfo.filePath
                    updateFor(it.itemInfo.filePath)
                    selectStyle(index = selectedIndex, style = it)
                }
            }
        }
    }
}
