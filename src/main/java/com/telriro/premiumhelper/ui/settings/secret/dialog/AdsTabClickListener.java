package com.telriro.premiumhelper.ui.settings.secret.dialog;

import android.view.View;

public final class AdsTabClickListener implements View.OnClickListener {
    public final DebugModeDialog dialog;

    public AdsTabClickListener(DebugModeDialog debugModeDialog) {
        this.dialog = debugModeDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DebugModeDialog debugModeDialog = dialog;
        DebugSection debugSection = debugModeDialog.section;
        DebugSection debugSection2 = DebugSection.ADS;
        // The list refreshes only when the section actually changes, so repeated taps on Ads
        // do nothing.
        if (debugSection != debugSection2) {
            debugModeDialog.section = debugSection2;
            debugModeDialog.refreshList();
        }
    }
}
