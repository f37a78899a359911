/*
 * Click listener that runs the fragment's closeAction if one is set, ignoring which view was
 * clicked.
 */
package com.elvalia.magiclib.ui.magic;

import android.view.View;

import com.elvalia.magiclib.ui.MagicActivityAction;

public final class MagicImageClickListener implements View.OnClickListener {
    public final MagicImageFragment fragment;

    public MagicImageClickListener(MagicImageFragment magicImageFragment) {
        this.fragment = magicImageFragment;
    }

    @Override
    public final void onClick(View view) {
        // The field is read at click time, so an action assigned after this listener was created
        // is still used; a null action makes the click a no-op.
        MagicActivityAction magicActivityAction = this.fragment.closeAction;
        if (magicActivityAction != null) {
            magicActivityAction.invoke();
        }
    }
}
