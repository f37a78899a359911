/*
 * Click listener that forwards a clear-logs request to the dialog's debugDataManager callbacks.
 */
package com.telriro.premiumhelper.ui.settings.secret.dialog;

import android.view.View;

public final class ClearLogsClickListener implements View.OnClickListener { // android.view.View$OnClickListener
    public final DebugModeDialog dialog;

    public ClearLogsClickListener(DebugModeDialog debugModeDialog) {
        this.dialog = debugModeDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DebugModeCallbacks debugModeCallbacks = dialog.debugDataManager;
        // When debugDataManager is unset, the click is silently ignored instead of throwing.
        if (debugModeCallbacks != null) {
            debugModeCallbacks.onClearLogs();
        }
    }
}
