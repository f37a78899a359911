/*
 * Confirms that an inflated shimmer wrapper layout contains its shimmer view, then wraps the
 * FrameLayout root in a binding that exposes it.
 */
package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.telriro.premiumhelper.LayoutIds;
import com.telriro.premiumhelper.ResourceIds;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class PhNativeAdShimmerWrapperBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public PhNativeAdShimmerWrapperBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static PhNativeAdShimmerWrapperBinding bind(@NonNull View rootView) {
        // Declared final and written once, inside the only lookup, which is all the throw below
        // needs.
        final int id;
        if ((ShimmerFrameLayout) ViewBindings.findChildViewById(id=ResourceIds.native_ad_shimmer, rootView) != null) {
            // The root is cast only after the shimmer view is found, so a missing shimmer is
            // reported before a wrong root type can fail.
            return new PhNativeAdShimmerWrapperBinding((FrameLayout) rootView);
        }
        throw new NullPointerException(
            "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static PhNativeAdShimmerWrapperBinding inflate(@NonNull LayoutInflater inflater) {
        // Built with no parent, so the root is detached until the caller adds it to a container.
        return bind(inflater.inflate(LayoutIds.ph_native_ad_shimmer_wrapper, null, false));
    }

}
