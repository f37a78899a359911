package com.elvalia.artisan.cartoon.photo.editor.ui.main

import androidx.fragment.app.Fragment
import com.elvalia.artisan.cartoon.photo.editor.ui.feed.ui.main.FeedFragment

/**
 * Provides the feed fragment as a root fragment of the main navigator.
 */
internal object MainActivityRootFragmentProviderClosure : () -> Fragment {

    override fun invoke(): Fragment = FeedFragment()
}
