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

import com.telriro.premiumhelper.LayoutIds;
import com.telriro.premiumhelper.ResourceIds;

import binding.ChildViewFinder;
import binding.LayoutBinding;

public final class DialogDebugModeBinding implements LayoutBinding {
    @NonNull
    public final RadioButton btnAds;
    @NonNull
    public final RadioButton btnAnalytic;
    @NonNull
    public final Button btnClearAll;
    @NonNull
    public final Button btnExportAll;
    @NonNull
    public final RadioButton btnNetwork;
    @NonNull
    public final Button collapseExpandButton;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final EditText edtFilter;
    @NonNull
    public final RecyclerView logsList;

    public DialogDebugModeBinding(@NonNull final RadioButton btnAds,
                                   @NonNull final RadioButton btnAnalytic, @NonNull final Button btnClearAll, @NonNull final Button btnExportAll, @NonNull final RadioButton btnNetwork, @NonNull final Button collapseExpandButton, @NonNull final ConstraintLayout contentLayout, @NonNull final EditText edtFilter, @NonNull final RecyclerView logsList) {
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
        int i;
        RadioButton btnAds = (RadioButton) ChildViewFinder.findById(ResourceIds.btnAds, view);
        if (btnAds != null) {
            RadioButton btnAnalytic = (RadioButton) ChildViewFinder.findById(ResourceIds.btnAnalytic, view);
            if (btnAnalytic != null) {
                Button btnClearAll = (Button) ChildViewFinder.findById(ResourceIds.btnClearAll, view);
                if (btnClearAll != null) {
                    Button btnExportAll = (Button) ChildViewFinder.findById(ResourceIds.btnExportAll, view);
                    if (btnExportAll != null) {
                        RadioButton btnNetwork = (RadioButton) ChildViewFinder.findById(ResourceIds.btnNetwork, view);
                        if (btnNetwork != null) {
                            Button collapseExpandButton = (Button) ChildViewFinder.findById(ResourceIds.collapse_expand_button, view);
                            if (collapseExpandButton != null) {
                                ConstraintLayout contentLayout = (ConstraintLayout) ChildViewFinder.findById(ResourceIds.content, view);
                                if (contentLayout != null) {
                                    EditText edtFilter = (EditText) ChildViewFinder.findById(ResourceIds.edtFilter, view);
                                    if (edtFilter != null) {
                                        if (((LinearLayout) ChildViewFinder.findById(ResourceIds.header_row, view)) != null) {
                                            RecyclerView logsList = (RecyclerView) ChildViewFinder.findById(ResourceIds.logsList, view);
                                            if (logsList != null) {
                                                if (((RadioGroup) ChildViewFinder.findById(ResourceIds.sections, view)) != null) {
                                                    LinearLayout LinearLayout = (LinearLayout) view;
                                                    return new DialogDebugModeBinding(btnAds, btnAnalytic, btnClearAll, btnExportAll, btnNetwork, collapseExpandButton, contentLayout, edtFilter, logsList);
                                                } else {
                                                    i = ResourceIds.sections;
                                                }
                                            } else {
                                                i = ResourceIds.logsList;
                                            }
                                        } else {
                                            i = ResourceIds.header_row;
                                        }
                                    } else {
                                        i = ResourceIds.edtFilter;
                                    }
                                } else {
                                    i = ResourceIds.content;
                                }
                            } else {
                                i = ResourceIds.collapse_expand_button;
                            }
                        } else {
                            i = ResourceIds.btnNetwork;
                        }
                    } else {
                        i = ResourceIds.btnExportAll;
                    }
                } else {
                    i = ResourceIds.btnClearAll;
                }
            } else {
                i = ResourceIds.btnAnalytic;
            }
        } else {
            i = ResourceIds.btnAds;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogDebugModeBinding inflate(@NonNull LayoutInflater inflater) {
        View v = inflater.inflate(LayoutIds.dialog_debug_mode, null, false);
        return bind(v);
    }
}
