/*
 * Turns a Kotlin no-argument function into a View click listener; each click runs the action and
 * ignores which view was clicked.
 */
package app.gallery;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionClickListener implements View.OnClickListener {

    public final Function0<Unit> action;

    public PermissionClickListener(Function0<Unit> action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        this.action.invoke();
    }
}
