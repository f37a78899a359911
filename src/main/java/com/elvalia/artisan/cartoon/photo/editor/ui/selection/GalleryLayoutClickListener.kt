package com.elvalia.artisan.cartoon.photo.editor.ui.selection

import android.view.View

/** The gallery button: opens the system photo picker. */
internal class GalleryLayoutClickListener(
    private val fragment: MediaSelectionFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        MediaSelectionFragmentSelectPhotoClosure(fragment).invoke()
    }
}
