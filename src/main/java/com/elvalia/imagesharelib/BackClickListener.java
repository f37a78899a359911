/*
 * Click listener that sends a back action to the activity hosting the given ImageViewerFragment.
 */
package com.elvalia.imagesharelib;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.elvalia.common_libs.base.BaseActivity;

public final class BackClickListener implements View.OnClickListener {
    public final ImageViewerFragment owner;

    public BackClickListener(ImageViewerFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        ImageViewerFragment fragment = this.owner;
        ComponentActivity activity = fragment.getActivity();
        // When the fragment is not attached, getActivity() returns null and the click does
        // nothing.
        if (activity != null) {
            // A BaseActivity receives the event through its OnBackPressedDispatcher so callbacks
            // registered there can take it; any other activity gets the direct onBackPressed call.
            if (activity instanceof BaseActivity) {
                ((BaseActivity) activity).getOnBackPressedDispatcher().onBackPressed();
                return;
            } else {
                activity.onBackPressed();
                return;
            }
        }
    }
}
