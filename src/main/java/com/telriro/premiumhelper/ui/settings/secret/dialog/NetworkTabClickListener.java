/*
 * Click listener for the network tab that selects the NETWORK section on the dialog and refreshes
 * its list.
 */
package com.telriro.premiumhelper.ui.settings.secret.dialog;

import android.view.View;

public final class NetworkTabClickListener implements View.OnClickListener { // android.view.View$OnClickListener
    public final DebugModeDialog dialog;

    public NetworkTabClickListener(DebugModeDialog debugModeDialog) {
        this.dialog = debugModeDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DebugModeDialog debugModeDialog = dialog;
        DebugSection debugSection = debugModeDialog.section;
        DebugSection debugSection2 = DebugSection.NETWORK;
        // This check guards refreshList, so a click while NETWORK is already active changes
        // nothing.
        if (debugSection != debugSection2) {
            debugModeDialog.section = debugSection2;
            debugModeDialog.refreshList();
        }
    }
}
