/*
 * Binds the debug-mode dialog layout from R.layout.dialog_debug_mode: it checks eleven child ids
 * and keeps nine views plus the LinearLayout root. bind looks up each child in a fixed order and
 * throws a NullPointerException for the first missing id, so a returned binding always has every
 * field set. inflate builds the tree detached and passes it to bind, and getRoot returns the
 * stored root.
 */
package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elvalia.artisan.cartoon.photo.editor.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class DialogDebugModeBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to LinearLayout only after every child lookup succeeded.
     */
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * btnAds, btnAnalytic and btnNetwork are RadioButtons found by ids of the same names. The
     * RadioGroup with id sections is required too but not stored.
     */
    @NonNull
    public final RadioButton btnAds;
    @NonNull
    public final RadioButton btnAnalytic;
    /**
     * btnClearAll and btnExportAll are plain Buttons. Their type differs from the three radio
     * buttons, but they share it with collapseExpandButton.
     */
    @NonNull
    public final Button btnClearAll;
    @NonNull
    public final Button btnExportAll;
    @NonNull
    public final RadioButton btnNetwork;
    /**
     * The field name differs from its id: it is found by R.id.collapse_expand_button.
     */
    @NonNull
    public final Button collapseExpandButton;
    /**
     * The field name differs from its id: it is found by R.id.content, and a missing view gives an
     * error naming content.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final EditText edtFilter;
    @NonNull
    public final RecyclerView logsList;

    /**
     * Adjacent parameters share types, such as three RadioButtons and three Buttons, so argument
     * order must match this signature or fields get the wrong views.
     */
    public DialogDebugModeBinding(@NonNull final LinearLayout rootLayout, @NonNull final RadioButton btnAds,
                                   @NonNull final RadioButton btnAnalytic, @NonNull final Button btnClearAll, @NonNull final Button btnExportAll, @NonNull final RadioButton btnNetwork, @NonNull final Button collapseExpandButton, @NonNull final ConstraintLayout contentLayout, @NonNull final EditText edtFilter, @NonNull final RecyclerView logsList) {
        this.rootLayout = rootLayout;
        this.btnAds = btnAds;
        this.btnAnalytic = btnAnalytic;
        this.btnClearAll = btnClearAll;
        this.btnExportAll = btnExportAll;
        this.btnNetwork = btnNetwork;
        this.collapseExpandButton = collapseExpandButton;
        this.contentLayout = contentLayout;
        this.edtFilter = edtFilter;
        this.logsList = logsList;
    }

    @NonNull
    public static DialogDebugModeBinding bind(@NonNull View view) {
        // Receives the id of the first child that findChildViewById could not find.
        int i;
        RadioButton btnAds = (RadioButton) ViewBindings.findChildViewById(view, R.id.btnAds);
        if (btnAds != null) {
            RadioButton btnAnalytic = (RadioButton) ViewBindings.findChildViewById(view, R.id.btnAnalytic);
            if (btnAnalytic != null) {
                Button btnClearAll = (Button) ViewBindings.findChildViewById(view, R.id.btnClearAll);
                if (btnClearAll != null) {
                    Button btnExportAll = (Button) ViewBindings.findChildViewById(view, R.id.btnExportAll);
                    if (btnExportAll != null) {
                        RadioButton btnNetwork = (RadioButton) ViewBindings.findChildViewById(view, R.id.btnNetwork);
                        if (btnNetwork != null) {
                            Button collapseExpandButton = (Button) ViewBindings.findChildViewById(view, R.id.collapse_expand_button);
                            if (collapseExpandButton != null) {
                                ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.content);
                                if (contentLayout != null) {
                                    EditText edtFilter = (EditText) ViewBindings.findChildViewById(view, R.id.edtFilter);
                                    if (edtFilter != null) {
                                        // header_row must exist as a child but is not stored, so
                                        // callers must look it up from the root.
                                        if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.header_row)) != null) {
                                            RecyclerView logsList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.logsList);
                                            if (logsList != null) {
                                                // The last check. The radio group must be present,
                                                // though only its buttons are kept.
                                                if (((RadioGroup) ViewBindings.findChildViewById(view, R.id.sections)) != null) {
                                                    // The cast happens only after all eleven children
                                                    // were found, so a non-LinearLayout root fails with
                                                    // ClassCastException rather than a missing-view
                                                    // error.
                                                    LinearLayout LinearLayout = (LinearLayout) view;
                                                    return new DialogDebugModeBinding(LinearLayout, btnAds, btnAnalytic, btnClearAll, btnExportAll, btnNetwork, collapseExpandButton, contentLayout, edtFilter, logsList);
                                                } else {
                                                    i = R.id.sections;
                                                }
                                            } else {
                                                i = R.id.logsList;
                                            }
                                        } else {
                                            i = R.id.header_row;
                                        }
                                    } else {
                                        i = R.id.edtFilter;
                                    }
                                } else {
                                    i = R.id.content;
                                }
                            } else {
                                i = R.id.collapse_expand_button;
                            }
                        } else {
                            i = R.id.btnNetwork;
                        }
                    } else {
                        i = R.id.btnExportAll;
                    }
                } else {
                    i = R.id.btnClearAll;
                }
            } else {
                i = R.id.btnAnalytic;
            }
        } else {
            i = R.id.btnAds;
        }
        // For example, with the two radio buttons present and btnClearAll missing, the message
        // names btnClearAll and the other eight lookups never run.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogDebugModeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with a null parent, so the caller must place the returned root, for example as
        // the dialog's content view.
        View v = inflater.inflate(R.layout.dialog_debug_mode, null, false);
        return bind(v);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
