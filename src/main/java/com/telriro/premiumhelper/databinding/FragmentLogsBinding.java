/*
 * Binds the logs fragment layout from R.layout.fragment_logs: it keeps two icons, an inner
 * ConstraintLayout, a WebView and a RecyclerView, and the root. bind checks six children in a
 * fixed order and throws a NullPointerException naming the first missing id. inflate builds the
 * tree detached and passes it to bind, and getRoot returns the stored root.
 */
package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elvalia.artisan.cartoon.photo.editor.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentLogsBinding implements ViewBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivShareLog;
    @NonNull
    public final ConstraintLayout logsOpenLayout;
    /**
     * A WebView and a RecyclerView are both kept, so the same screen can show logs either way;
     * which one is used is up to the caller.
     */
    @NonNull
    public final WebView logsWebView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView rvLogs;

    /**
     * Three parameters after the root share the ConstraintLayout or ImageView types with
     * neighbours, so the order must match the fields they fill.
     */
    public FragmentLogsBinding(@NonNull final ConstraintLayout rootLayout,
                                @NonNull final ImageView ivBack, @NonNull final ImageView ivShareLog, @NonNull final ConstraintLayout logsOpenLayout, @NonNull final WebView logsWebView, @NonNull final RecyclerView rvLogs) {
        this.rootLayout = rootLayout;
        this.ivBack = ivBack;
        this.ivShareLog = ivShareLog;
        this.logsOpenLayout = logsOpenLayout;
        this.logsWebView = logsWebView;
        this.rvLogs = rvLogs;
    }

    @NonNull
    public static FragmentLogsBinding bind(@NonNull View view) {
        // Receives the id of the first missing child, in order ivBack, ivShareLog, logsOpenLayout,
        // logsWebView, rvLogs, toolbar.
        int i;
        ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBack);
        if (ivBack != null) {
            ImageView ivShareLog = (ImageView) ViewBindings.findChildViewById(view, R.id.ivShareLog);
            if (ivShareLog != null) {
                ConstraintLayout logsOpenLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.logsOpenLayout);
                if (logsOpenLayout != null) {
                    WebView logsWebView = (WebView) ViewBindings.findChildViewById(view, R.id.logsWebView);
                    if (logsWebView != null) {
                        RecyclerView rvLogs = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvLogs);
                        if (rvLogs != null) {
                            // Here the toolbar id must resolve to a ConstraintLayout child. It is
                            // checked but not stored.
                            if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.toolbar)) != null) {
                                // The root is cast inline. A root that is not a ConstraintLayout
                                // throws ClassCastException only after all six children were
                                // found.
                                return new FragmentLogsBinding((ConstraintLayout) view, ivBack, ivShareLog, logsOpenLayout, logsWebView, rvLogs);
                            } else {
                                i = R.id.toolbar;
                            }
                        } else {
                            i = R.id.rvLogs;
                        }
                    } else {
                        i = R.id.logsWebView;
                    }
                } else {
                    i = R.id.logsOpenLayout;
                }
            } else {
                i = R.id.ivShareLog;
            }
        } else {
            i = R.id.ivBack;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentLogsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and the tree is not attached, so the fragment must return getRoot()
        // from its view-creation code for it to appear.
        View v = inflater.inflate(R.layout.fragment_logs, null, false);
        return bind(v);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
