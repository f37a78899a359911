/*
 * Binds a log row layout with a summary text and a details text under a LinearLayout root, and
 * exposes both views and the root. bind looks up details before summary, inflate delegates to
 * bind, and getRoot returns the root.
 */
package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elvalia.artisan.cartoon.photo.editor.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LogItemLayoutBinding implements ViewBinding {

    @NonNull
    public final TextView logItemDetails;

    @NonNull
    public final TextView logItemSummary;

    @NonNull
    public final LinearLayout rootView;

    public LogItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView logItemDetails, @NonNull TextView logItemSummary) {
        this.rootView = rootView;
        this.logItemDetails = logItemDetails;
        this.logItemSummary = logItemSummary;
    }

    @NonNull
    public static LogItemLayoutBinding bind(@NonNull View view) {
        // Because details is looked up first, a layout missing both views reports
        // log_item_details; the message uses the resource entry name, not the field name.
        int id = R.id.log_item_details;
        TextView detailsView = (TextView) ViewBindings.findChildViewById(view, id);
        if (detailsView != null) {
            id = R.id.log_item_summary;
            TextView summaryView = (TextView) ViewBindings.findChildViewById(view, id);
            if (summaryView != null) {
                return new LogItemLayoutBinding((LinearLayout) view, detailsView, summaryView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static LogItemLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false returns the inflated root itself, unattached, and
        // the root's layout_* attributes are ignored, so the caller supplies layout params when
        // adding it.
        return bind(layoutInflater.inflate(R.layout.log_item_layout, (ViewGroup) null, false));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
