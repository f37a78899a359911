/*
 * Click listener that sends a back action to the activity hosting any Fragment, working like
 * BackClickListener but without being tied to one fragment type.
 */
package com.elvalia.imagesharelib;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import com.elvalia.common_libs.base.BaseActivity;

public final class NavigationClickListener implements View.OnClickListener {
    public final Fragment owner;

    public NavigationClickListener(Fragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment imageShareFragment = this.owner;
        ComponentActivity activity = imageShareFragment.getActivity();
        // A detached fragment gives a null activity, and the click is dropped.
        if (activity != null) {
            // BaseActivity hosts go through the OnBackPressedDispatcher so callbacks registered
            // there can take the event; other hosts get onBackPressed directly.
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
