/*
 * Pushes every edit of the search field into the dialog's filterFlow, so collectors of that
 * MutableStateFlow see the current query.
 */
package com.telriro.premiumhelper.ui.settings.secret.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SearchTextWatcher implements TextWatcher {
    public final DebugModeDialog dialog;

    public SearchTextWatcher(DebugModeDialog debugModeDialog) {
        this.dialog = debugModeDialog;
    }

    /**
     * Only onTextChanged does work, and the before and after hooks are empty.
     */
    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence sequence, int start, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        MutableStateFlow<String> stateFlow = this.dialog.filterFlow;
        // A null sequence becomes the text "null". StateFlow drops a value equal to the current
        // one, so unchanged text emits nothing.
        String filter = String.valueOf(charSequence);
        stateFlow.getClass();
        stateFlow.setValue(filter);
    }
}
