/*
 * Click listener that forwards every click to handleClick on the held ImageShareActions, whichever
 * view was clicked.
 */
package com.elvalia.imagesharelib;

import android.view.View;

public final class ImageShareButtonClickListener implements View.OnClickListener {
    public final ImageShareActions owner;

    public ImageShareButtonClickListener(ImageShareActions actions) {
        this.owner = actions;
    }

    @Override
    public final void onClick(View view) {
        ImageShareActions actions = this.owner;
        actions.handleClick();
    }
}
