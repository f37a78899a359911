/*
 * Verifies that an exit-screen native ad hierarchy holds twelve required children and a
 * NativeAdView root, then wraps it in a binding that keeps only the progress FrameLayout. inflate
 * creates the view from ph_exit_native_ad_layout and passes it to bind, but bind also accepts a
 * view built elsewhere. A missing child stops construction with a NullPointerException naming that
 * child's id.
 */
package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.telriro.premiumhelper.ViewIds;
import com.telriro.premiumhelper.LayoutIds;

import e2.SubscriptionVerifyMapper;
import e2.StatusRequest;

public final class PhExitNativeAdLayoutBinding implements SubscriptionVerifyMapper {
    /**
     * Comes from bind's progress_layout lookup and is the only child the binding keeps; the other
     * children are checked but not stored.
     */
    @NonNull
    public final FrameLayout progressLayout;

    /**
     * Public, so a binding can be built without the checks in bind; nothing here validates the
     * argument.
     */
    public PhExitNativeAdLayoutBinding(@NonNull FrameLayout frameLayout) {
        this.progressLayout = frameLayout;
    }

    @NonNull
    public static PhExitNativeAdLayoutBinding bind(@NonNull View view) {
        int i = ViewIds.ad_choices_container;
        if (((LinearLayout) StatusRequest.findViewById(i, view)) != null) {
            i = ViewIds.ad_notification_view;
            if (((TextView) StatusRequest.findViewById(i, view)) != null) {
                i = ViewIds.heading_layout;
                if (((ConstraintLayout) StatusRequest.findViewById(i, view)) != null) {
                    i = ViewIds.native_ad_body;
                    if (((TextView) StatusRequest.findViewById(i, view)) != null) {
                        i = ViewIds.native_ad_call_to_action;
                        if (((Button) StatusRequest.findViewById(i, view)) != null) {
                            i = ViewIds.native_ad_icon;
                            if (((ImageView) StatusRequest.findViewById(i, view)) != null) {
                                i = ViewIds.native_ad_layout;
                                if (((ConstraintLayout) StatusRequest.findViewById(i, view)) != null) {
                                    i = ViewIds.native_ad_media;
                                    if (((MediaView) StatusRequest.findViewById(i, view)) != null) {
                                        i = ViewIds.native_ad_sponsored_label;
                                        if (((TextView) StatusRequest.findViewById(i, view)) != null) {
                                            i = ViewIds.native_ad_title;
                                            if (((TextView) StatusRequest.findViewById(i, view)) != null) {
                                                i = ViewIds.progress_layout;
                                                // Unlike the other lookups, this result is kept in a
                                                // local because it becomes the binding's field.
                                                FrameLayout frameLayout = (FrameLayout) StatusRequest.findViewById(i, view);
                                                if (frameLayout != null) {
                                                    i = ViewIds.rating_bar;
                                                    if (((RatingBar) StatusRequest.findViewById(i, view)) != null) {
                                                        // The root view must be a NativeAdView.
                                                        NativeAdView nativeAdView = (NativeAdView) view;
                                                        // Reached only if rating_bar is also found and the
                                                        // root casts to NativeAdView; any other root type
                                                        // raises ClassCastException rather than the
                                                        // NullPointerException used for missing children.
                                                        return new PhExitNativeAdLayoutBinding(frameLayout);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int id into its full package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static PhExitNativeAdLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // The view is inflated without a parent and not attached, so the caller must add the
        // returned view to a container.
        return bind(layoutInflater.inflate(LayoutIds.ph_exit_native_ad_layout, null, false));
    }
}
