/*
 * Every click on the attached view calls the dialog's toggleMinimize. The view is ignored, and the
 * dialog holds whatever state the toggle flips.
 */
package com.telriro.premiumhelper.ui.settings.secret.dialog;

import android.view.View;

public final class DebugDialogClickHandler implements View.OnClickListener { // android.view.View$OnClickListener
    public final DebugModeDialog dialog;

    public DebugDialogClickHandler(DebugModeDialog debugModeDialog) {
        this.dialog = debugModeDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        dialog.toggleMinimize();
    }
}
