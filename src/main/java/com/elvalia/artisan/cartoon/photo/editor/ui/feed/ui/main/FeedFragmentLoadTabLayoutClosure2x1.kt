/*
 * A no-argument callback handed to TabScrollAttacher that acts on the fragment's tab row through
 * its binding.
 */
package com.elvalia.artisan.cartoon.photo.editor.ui.feed.ui.main

// Selects the first category tab
internal class FeedFragmentLoadTabLayoutClosure2x1(private val fragment: FeedFragment) : () -> Unit {

    override fun invoke() {
        fragment.binding.feedTabs.getTabAt(0)?.select()
    }
}
