package com.telriro.premiumhelper.ui.settings.secret.dialog;

/**
 * Single-method listener; onDataChanged carries no detail of what changed.
 */
public interface DataChangeListener {
    /**
     * Called when data has changed.
     */
    void onDataChanged();
}
