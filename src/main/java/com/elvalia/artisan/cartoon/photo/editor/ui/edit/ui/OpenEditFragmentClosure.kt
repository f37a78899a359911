package com.elvalia.artisan.cartoon.photo.editor.ui.edit.ui

import android.os.Bundle
import com.elvalia.artisan.cartoon.photo.editor.ui.BaseFragment
import com.elvalia.artisan.cartoon.photo.editor.ui.feed.japper.FeedDeeplink

/** A photo picked in the picker opens the cartoon editor with it and the feed item's deep link. */
class OpenEditFragmentClosure(
    private val fragment: BaseFragment,
    private val feedDeeplink: FeedDeeplink
) : (String, Boolean) -> Unit {

    override fun invoke(filePath: String, proStyleRequestAllowed: Boolean) {
        fragment.openFragment(EditFragment().apply {
            arguments = Bundle().apply {
                putParcelable("KEY_EDIT_BUNDLE", EditFragmentBundle(filePath, feedDeeplink, proStyleRequestAllowed))
            }
        })
    }
}
