/*
 * Checks an inflated settings layout for a banner view, a fragment container and a toolbar, and
 * wraps the root LinearLayout, the container and the toolbar in one immutable binding. inflate
 * builds the tree from LayoutIds.activity_settings and passes it to bind. bind checks children in
 * a fixed order and throws on the first one missing, so no partly filled binding can exist.
 */
package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.telriro.ads.banner.PhShimmerBannerAdView;
import com.telriro.premiumhelper.LayoutIds;
import com.telriro.premiumhelper.ResourceIds;

import binding.ChildViewFinder;
import binding.LayoutBinding;

public final class ActivitySettingsBinding implements LayoutBinding {
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The two middle arguments have different types, but callers still pass them in root,
     * container, toolbar order to match the fields.
     */
    public ActivitySettingsBinding(@NonNull final LinearLayout rootLayout,
                                    @NonNull final FrameLayout fragmentContainer, @NonNull final Toolbar toolbar) {
        this.rootLayout = rootLayout;
        this.fragmentContainer = fragmentContainer;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View view) {
        // Receives the id of whichever required child is missing first, in banner, container,
        // toolbar order.
        int i;
        // The banner must exist for binding to succeed, but it is only checked and never stored,
        // so callers reach it through the root's own lookups.
        if (((PhShimmerBannerAdView) ChildViewFinder.findById(ResourceIds.banner_container, view)) != null) {
            FrameLayout fragmentContainer = (FrameLayout) ChildViewFinder.findById(ResourceIds.fragment_container, view);
            if (fragmentContainer != null) {
                // The root cast runs before the toolbar lookup. A root that is not a LinearLayout
                // fails with ClassCastException even when the toolbar is missing.
                LinearLayout linearLayout = (LinearLayout) view;
                Toolbar toolbar = (Toolbar) ChildViewFinder.findById(ResourceIds.toolbar, view);
                if (toolbar != null) {
                    return new ActivitySettingsBinding(linearLayout, fragmentContainer, toolbar);
                } else {
                    i = ResourceIds.toolbar;
                }
            } else {
                i = ResourceIds.fragment_container;
            }
        } else {
            i = ResourceIds.banner_container;
        }
        // For example, with the banner present and fragment_container absent, the message names
        // the fragment_container id and the toolbar is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with a null parent and attachToRoot false returns a detached tree, and the
        // caller must add it to a window or container itself.
        View v = inflater.inflate(LayoutIds.activity_settings, null, false);
        return bind(v);
    }
}
