/*
 * Click listener that runs the finishAction of the held ImageShareActions when one is set.
 */
package com.elvalia.imagesharelib;

import android.view.View;

public final class OptionalActionClickListener implements View.OnClickListener {
    public final ImageShareActions owner;

    public OptionalActionClickListener(ImageShareActions actions) {
        this.owner = actions;
    }

    @Override
    public final void onClick(View view) {
        // finishAction is read at click time, so an action set after the listener was built is
        // still used, and a null one makes the click a no-op.
        ImageShareProgressLambda action = this.owner.finishAction;
        if (action != null) {
            action.invoke();
        }
    }
}
