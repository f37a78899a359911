/*
 * Shows a two-item popup on the edit screen's action button. Crop opens ImageCropRectFragment on
 * the session's current file and wires its result, interstitial and install listeners back to the
 * EditFragment. Change photo opens MediaSelectionFragment with the session's feed deep link and
 * wires its selection listener back to the fragment. Each choice logs an analytics event carrying
 * the selected item's id, which may be null.
 */
package com.elvalia.artisan.cartoon.photo.editor.ui.edit.ui

import android.view.View
import android.widget.PopupMenu
import analytics.AnalyticsTracker
import androidx.core.os.bundleOf
import com.elvalia.artisan.cartoon.photo.editor.R
import com.elvalia.artisan.cartoon.photo.editor.ui.feed.japper.FeedDeeplink
import com.elvalia.artisan.cartoon.photo.editor.ui.selection.MediaSelectionFragment
import com.elvalia.croprectlib.ImageCropRectFragment

/** The edit actions: crop the photo (crop screen) or change it (photo picker). */
class ActionClickListener(private val fragment: EditFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        // The menu is built anew on each click and anchored to the clicked view.
        PopupMenu(v.context, v).apply {
            menu.add(0, CROP, 0, R.string.edit_crop)
            menu.add(0, CHANGE_PHOTO, 1, R.string.edit_change_photo)
            setOnMenuItemClickListener {
                when (it.itemId) {
                    // Any id other than CROP, including CHANGE_PHOTO, opens the picker.
                    CROP -> openCrop()
                    else -> openPicker()
                }
                // Returning true marks the menu click as handled.
                true
            }
        }.show()
    }

    private fun openCrop() {
        // With no session or no file path there is nothing to crop, so nothing is logged and
        // nothing opens.
        val path = fragment.editStateViewModel?.editFragmentBundle?.filePath ?: return
        AnalyticsTracker.logEvent("edit_crop_clicked", bundleOf("item_id" to selectedItemId()))
        val crop = ImageCropRectFragment.newInstance(path)
        crop.resultListener = EditFragmentSetCropFragmentListenersClosure(fragment)
        crop.onShowInterstitialAdListener = EditFragmentSetCropFragmentListenersClosure2(fragment)
        crop.onInstallCompletedListener = EditFragmentSetCropFragmentListenersClosure3(fragment)
        fragment.openFragment(crop)
    }

    private fun openPicker() {
        // Falls back to a default FeedDeeplink, so the picker still opens when there is no
        // session.
        val deeplink = fragment.editStateViewModel?.editFragmentBundle?.feedDeeplink ?: FeedDeeplink(null, "")
        AnalyticsTracker.logEvent("edit_change_photo_clicked", bundleOf("item_id" to selectedItemId()))
        val picker = MediaSelectionFragment.newInstance(deeplink, true)
        picker.onSelectionListener = EditFragmentSetMediaSelectionFragmentListenersClosure(fragment)
        fragment.openFragment(picker)
    }

    /**
     * Null when there is no session, no selected item or no item info; bundleOf then stores a null
     * value.
     */
    private fun selectedItemId() = fragment.editStateViewModel?.getSelectedItem()?.itemInfo?.itemId

    private companion object {
        const val CROP = 1
        const val CHANGE_PHOTO = 2
    }
}
