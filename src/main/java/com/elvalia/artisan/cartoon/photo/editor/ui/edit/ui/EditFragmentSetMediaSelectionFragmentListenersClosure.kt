/*
 * Reacts to a newly picked photo by going back to the edit screen, blanking the edit view and
 * re-arming its overlay fade-in, and pointing both view models' bundles at the new file path. It
 * then drops the loader's downloads and bitmap and every style's cached bitmap, and re-runs
 * selection for the currently selected item.
 */
package com.elvalia.artisan.cartoon.photo.editor.ui.edit.ui


internal class EditFragmentSetMediaSelectionFragmentListenersClosure(private val fragment: EditFragment) : (String, Boolean) -> Unit {
    override fun invoke(filePath: String, proStyleRequestAllowed: Boolean) {
        fragment.goBack()
        // Setting these fields directly leaves photoMatrix, the layout and the overlay alpha as
        // they were; only the flag, the two bitmaps and the redraw change.
        fragment.binding.editView.apply {
            magicAnimationPending = true
            sourceBitmap = null
            magicBitmap = null
            invalidate()
        }
        fragment.editSessionViewModel?.run {
            // The session bundle is replaced only if one already exists, while the state view
            // model's bundle is copied unconditionally.
            editFragmentBundle = editFragmentBundle?.let {
                EditFragmentBundle.copy(it, filePath, null, proStyleRequestAllowed, 2)
            }
            triggerRefresh()
        }
        fragment.editStateViewModel?.run {
            editFragmentBundle = EditFragmentBundle.copy(editFragmentBundle, filePath, null, proStyleRequestAllowed, 2)
            pendingQuery = ""
            val loader = magicLoader
            loader.cache.run {
                lastClearTime = System.currentTimeMillis()
                downloads.clear()
            }
            loader.client.run {
                bitmap = null
                retryCount = 0
            }
            tabStyles.values.forEach { tabStyle ->
                tabStyle.styles.forEach { style ->
                    style.cachedBitmap = null
                }
            }
            selection.value?.run {
                // getOrNull means an out-of-range selectedIndex skips the reselect.
                items.getOrNull(selectedIndex)?.let {
                    activeValue.value = it.itemInfo.filePath
                    updateFor(it.itemInfo.filePath)
                    selectStyle(index = selectedIndex, style = it)
                }
            }
        }
    }
}
