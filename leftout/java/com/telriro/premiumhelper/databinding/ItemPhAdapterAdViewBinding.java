/*
 * Wraps a FrameLayout-rooted ad item layout without looking up any children: bind treats the root
 * itself as both root and container, and inflate feeds a freshly inflated tree to bind.
 */
package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.telriro.premiumhelper.LayoutIds;

import viewbinding.LayoutBinding;

public final class ItemPhAdapterAdViewBinding implements LayoutBinding {

    @NonNull
    public final FrameLayout adViewContainer;

    @NonNull
    public final FrameLayout adViewRoot;

    public ItemPhAdapterAdViewBinding(@NonNull FrameLayout adViewRoot, @NonNull FrameLayout adViewContainer) {
        this.adViewRoot = adViewRoot;
        this.adViewContainer = adViewContainer;
    }

    @NonNull
    public static ItemPhAdapterAdViewBinding bind(@NonNull View view) {
        if (view != null) {
            FrameLayout frameLayout = (FrameLayout) view;
            // The cast above throws ClassCastException for a root of any other type; on success
            // both fields point to the same FrameLayout.
            return new ItemPhAdapterAdViewBinding(frameLayout, frameLayout);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ItemPhAdapterAdViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(LayoutIds.item_ph_adapter_ad_view, (ViewGroup) null, false));
    }
}
