package com.telriro.premiumhelper.ui.settings.secret.dialog;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

/**
 * Callbacks for debug mode dialog events.
 */
public interface DebugModeCallbacks {
    /**
     * Called when the debug dialog is shown.
     *
     * @param dialog The dialog that was shown
     */
    void onDialogShown(@NotNull DebugModeDialog dialog);

    /**
     * Called when the debug dialog is hidden.
     *
     * @param dialog The dialog that was hidden
     */
    void onDialogHidden(@NotNull DebugModeDialog dialog);

    /**
     * Called when the user clicks the share logs button.
     *
     * @param context The context to share the logs from
     */
    void onShareLogs(@NotNull Context context);

    /**
     * Called when the user clicks the clear logs button.
     */
    void onClearLogs();
}
