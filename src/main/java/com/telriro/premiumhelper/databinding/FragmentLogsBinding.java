package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.telriro.premiumhelper.LayoutIds;
import com.telriro.premiumhelper.ResourceIds;

import binding.ChildViewFinder;
import binding.LayoutBinding;

public final class FragmentLogsBinding implements LayoutBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivShareLog;
    @NonNull
    public final ConstraintLayout logsOpenLayout;
    @NonNull
    public final WebView logsWebView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView rvLogs;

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
        int i;
        ImageView ivBack = (ImageView) ChildViewFinder.findById(ResourceIds.ivBack, view);
        if (ivBack != null) {
            ImageView ivShareLog = (ImageView) ChildViewFinder.findById(ResourceIds.ivShareLog, view);
            if (ivShareLog != null) {
                ConstraintLayout logsOpenLayout = (ConstraintLayout) ChildViewFinder.findById(ResourceIds.logsOpenLayout, view);
                if (logsOpenLayout != null) {
                    WebView logsWebView = (WebView) ChildViewFinder.findById(ResourceIds.logsWebView, view);
                    if (logsWebView != null) {
                        RecyclerView rvLogs = (RecyclerView) ChildViewFinder.findById(ResourceIds.rvLogs, view);
                        if (rvLogs != null) {
                            if (((ConstraintLayout) ChildViewFinder.findById(ResourceIds.toolbar, view)) != null) {
                                return new FragmentLogsBinding((ConstraintLayout) view, ivBack, ivShareLog, logsOpenLayout, logsWebView, rvLogs);
                            } else {
                                i = ResourceIds.toolbar;
                            }
                        } else {
                            i = ResourceIds.rvLogs;
                        }
                    } else {
                        i = ResourceIds.logsWebView;
                    }
                } else {
                    i = ResourceIds.logsOpenLayout;
                }
            } else {
                i = ResourceIds.ivShareLog;
            }
        } else {
            i = ResourceIds.ivBack;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentLogsBinding inflate(@NonNull LayoutInflater inflater) {
        View v = inflater.inflate(LayoutIds.fragment_logs, null, false);
        return bind(v);
    }
}
