package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telriro.premiumhelper.LayoutIds;
import com.telriro.premiumhelper.ResourceIds;

import binding.ChildViewFinder;
import binding.LayoutBinding;

public final class ActivityPremiumBinding implements LayoutBinding {

    @NonNull
    public static ActivityPremiumBinding bind(@NonNull View view) {
        int i;
        if (((Space) ChildViewFinder.findById(ResourceIds.between_header_and_features, view)) != null) {
            if (((Space) ChildViewFinder.findById(ResourceIds.between_x_and_header, view)) != null) {
                if (((ImageView) ChildViewFinder.findById(ResourceIds.btnClose, view)) != null) {
                    if (((TextView) ChildViewFinder.findById(ResourceIds.btnCta, view)) != null) {
                        View featuresLayout = ChildViewFinder.findById(ResourceIds.features_layout, view);
                        if (featuresLayout != null) {
                            PhFeaturesTableBinding.bind(featuresLayout);
                            View headerLayout = ChildViewFinder.findById(ResourceIds.header_layout, view);
                            if (headerLayout != null) {
                                PhHeaderBinding.bind(headerLayout);
                                if (((ProgressBar) ChildViewFinder.findById(ResourceIds.progress, view)) != null) {
                                    if (((TextView) ChildViewFinder.findById(ResourceIds.start_like_pro_try_limited_button, view)) != null) {
                                        if (((TextView) ChildViewFinder.findById(ResourceIds.tvOfferInfo, view)) != null) {
                                            if (((TextView) ChildViewFinder.findById(ResourceIds.tvPriceCurrent, view)) != null) {
                                                if (((TextView) ChildViewFinder.findById(ResourceIds.tvPriceOld, view)) != null) {
                                                    if (((TextView) ChildViewFinder.findById(ResourceIds.tvTerms, view)) != null) {
                                                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                        return new ActivityPremiumBinding();
                                                    } else {
                                                        i = ResourceIds.tvTerms;
                                                    }
                                                } else {
                                                    i = ResourceIds.tvPriceOld;
                                                }
                                            } else {
                                                i = ResourceIds.tvPriceCurrent;
                                            }
                                        } else {
                                            i = ResourceIds.tvOfferInfo;
                                        }
                                    } else {
                                        i = ResourceIds.start_like_pro_try_limited_button;
                                    }
                                } else {
                                    i = ResourceIds.progress;
                                }
                            } else {
                                i = ResourceIds.header_layout;
                            }
                        } else {
                            i = ResourceIds.features_layout;
                        }
                    } else {
                        i = ResourceIds.btnCta;
                    }
                } else {
                    i = ResourceIds.btnClose;
                }
            } else {
                i = ResourceIds.between_x_and_header;
            }
        } else {
            i = ResourceIds.between_header_and_features;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
        View v = inflater.inflate(LayoutIds.activity_premium, null, false);
        return bind(v);
    }
}
