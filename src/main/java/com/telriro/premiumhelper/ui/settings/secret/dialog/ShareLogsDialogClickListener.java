/*
 * Click listener that hands the context captured at construction to the dialog's debugDataManager
 * so it can share logs.
 */
package com.telriro.premiumhelper.ui.settings.secret.dialog;

import android.content.Context;
import android.view.View;

public final class ShareLogsDialogClickListener implements View.OnClickListener { // android.view.View$OnClickListener
    public final DebugModeDialog dialog;
    public final Context context;

    public ShareLogsDialogClickListener(DebugModeDialog debugModeDialog, Context context) {
        this.dialog = debugModeDialog;
        this.context = context;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DebugModeCallbacks debugModeCallbacks = dialog.debugDataManager;
        // With no callbacks set, the click does nothing. The clicked view is ignored in favour of
        // the stored context.
        if (debugModeCallbacks != null) {
            debugModeCallbacks.onShareLogs(this.context);
        }
    }
}
