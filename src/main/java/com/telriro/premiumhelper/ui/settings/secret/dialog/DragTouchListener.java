/*
 * On press, stores the offset between the view's position and the raw touch point in the dialog.
 * On each move, places the view at the raw point plus that offset.
 */
package com.telriro.premiumhelper.ui.settings.secret.dialog;

import android.view.MotionEvent;
import android.view.View;

/**
 * Handles drag touch events for moving the touched view.
 */
public final class DragTouchListener implements View.OnTouchListener { // android.view.View$OnTouchListener
    public final DebugModeDialog dialog;

    public DragTouchListener(DebugModeDialog debugModeDialog) {
        this.dialog = debugModeDialog;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // While the dialog is hidden, events are left unconsumed.
        if (!this.dialog.shown) {
            return false;
        }
        int action = motionEvent.getAction();
        // Action 0 is ACTION_DOWN and 2 is ACTION_MOVE. A view at x=100 touched at rawX=150 stores
        // -50, so a move to rawX=200 places it at 150.
        if (action == 0) {
            this.dialog.touchStartX = view.getX() - motionEvent.getRawX();
            this.dialog.touchStartY = view.getY() - motionEvent.getRawY();
            return true;
        } else if (action != 2) {
            return false;
        } else {
            // A zero duration applies the position at once.
            view.animate().x(motionEvent.getRawX() + this.dialog.touchStartX).y(motionEvent.getRawY() + this.dialog.touchStartY).setDuration(0L).start();
            return true;
        }
    }
}
