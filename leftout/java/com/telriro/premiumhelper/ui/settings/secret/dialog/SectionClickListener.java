/*
 * Shared click listener whose kind picks the behavior. Kind 0 switches a DebugModeDialog to the
 * ADS section, and any other kind passes the target and the clicked view to q90.a.
 */
package com.telriro.premiumhelper.ui.settings.secret.dialog;

import android.view.View;

import yads.bc1;
import yads.q90;

public final class SectionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SectionClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The target is cast according to kind, so a mismatched pair throws ClassCastException on
        // click.
        switch (this.kind) {
            case 0:
                DebugModeDialog debugModeDialog = (DebugModeDialog) this.target;
                DebugSection debugSection = debugModeDialog.section;
                DebugSection debugSection2 = DebugSection.ADS;
                // The list is refreshed only on a real change, so tapping the active ADS tab does
                // nothing.
                if (debugSection != debugSection2) {
                    debugModeDialog.section = debugSection2;
                    debugModeDialog.refreshList();
                }
                return;
            default:
                q90.a((bc1) this.target, view);
                return;
        }
    }
}
