/*
 * Click listener switched on kind: kind 0 runs the homeAction of the ImageShareActions held in
 * owner, and any other kind throws on click.
 */
package com.elvalia.imagesharelib;

import android.view.View;

public final class DispatchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public DispatchClickListener(Object obj, int kind) {
        this.kind = kind;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ImageShareActions actions = (ImageShareActions) this.owner;
                ImageShareNavigationLambda action = actions.homeAction;
                // homeAction is read at click time and may be null, in which case the click is
                // ignored.
                if (action != null) {
                    action.invoke();
                }
                return;
            default:
                // Other kinds (another library's code merged into this class) are not part of this app.
                throw new IllegalArgumentException("Unknown kind " + this.kind);
        }
    }
}
