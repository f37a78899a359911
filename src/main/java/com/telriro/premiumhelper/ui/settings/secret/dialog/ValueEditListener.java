package com.telriro.premiumhelper.ui.settings.secret.dialog;

import org.jetbrains.annotations.NotNull;

/**
 * Callback for when a value is edited.
 */
public interface ValueEditListener {
    /**
     * Called when a value has been edited.
     *
     * @param key      The key that was edited
     * @param newValue The new value
     */
    void onValueChanged(@NotNull String key, @NotNull String newValue, boolean isGlobal);
}
