/*
 * Validates an inflated native ad list-item layout and keeps references to four of its views: a
 * divider, the image frame, and the two lines beside the image. bind walks fifteen child ids in a
 * fixed order, capturing the four needed views as it goes and only checking the rest. The first
 * null lookup stops the walk and raises an exception that names that id. inflate creates the
 * layout without a parent and passes its root through the same checks.
 */
package com.telriro.premiumhelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.MediaView;
import com.telriro.premiumhelper.LayoutIds;
import com.telriro.premiumhelper.ResourceIds;

import viewbinding.ViewBinding;
import viewbinding.ViewBindings;

public final class PhNativeAdLayoutBinding implements ViewBinding {
    /**
     * bind looks this up without a cast, so a view of any class under this id satisfies it.
     */
    @NonNull
    public final View listItemDivider;
    /**
     * bind casts this lookup, so a view of a different class under this id makes bind throw
     * ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final FrameLayout listItemImageLayout;
    /**
     * Like the divider, this and the right line are captured as plain View with no cast, so any
     * view class is accepted.
     */
    @NonNull
    public final View listItemImageLeftLine;
    @NonNull
    public final View listItemImageRightLine;

    /**
     * bind calls this once all fifteen lookups succeed; it stores its arguments as given and does
     * no checks of its own.
     */
    public PhNativeAdLayoutBinding(@NonNull View listItemDivider, @NonNull FrameLayout listItemImageLayout, @NonNull View listItemImageLeftLine, @NonNull View listItemImageRightLine) {
        this.listItemDivider = listItemDivider;
        this.listItemImageLayout = listItemImageLayout;
        this.listItemImageLeftLine = listItemImageLeftLine;
        this.listItemImageRightLine = listItemImageRightLine;
    }

    @NonNull
    public static PhNativeAdLayoutBinding bind(@NonNull View rootView) {
        // Every lookup in this method writes this first, so after any break it names the view that
        // was not found.
        int id;
        // leaving this block means the view with the last checked id is missing
        missing: {
            final View listItemDivider;
            // The assignment inside the condition captures the view and tests it in one step. Only
            // captures that passed the null test reach the constructor at the end of the block.
            if ((listItemDivider = ViewBindings.findChildViewById(id=ResourceIds.list_item_divider, rootView)) == null) {
                break missing;
            }
            // The image button must exist, but the binding does not keep it.
            if ((ImageButton) ViewBindings.findChildViewById(id=ResourceIds.list_item_image, rootView) == null) {
                break missing;
            }
            final FrameLayout listItemImageLayout;
            if ((listItemImageLayout = (FrameLayout) ViewBindings.findChildViewById(id=ResourceIds.list_item_image_layout, rootView)) == null) {
                break missing;
            }
            final View listItemImageLeftLine;
            if ((listItemImageLeftLine = ViewBindings.findChildViewById(id=ResourceIds.list_item_image_left_line, rootView)) == null) {
                break missing;
            }
            final View listItemImageRightLine;
            if ((listItemImageRightLine = ViewBindings.findChildViewById(id=ResourceIds.list_item_image_right_line, rootView)) == null) {
                break missing;
            }
            // The root must be a RelativeLayout. This cast runs after the first five lookups, so a
            // missing earlier view is reported before a wrong root type can throw
            // ClassCastException.
            final RelativeLayout root = (RelativeLayout) rootView;
            if ((RelativeLayout) ViewBindings.findChildViewById(id=ResourceIds.list_item_layout_color, rootView) == null) {
                break missing;
            }
            if ((TextView) ViewBindings.findChildViewById(id=ResourceIds.list_item_nativeAd_callToAction, rootView) == null) {
                break missing;
            }
            if ((LinearLayout) ViewBindings.findChildViewById(id=ResourceIds.list_item_nativeAd_cta_Container, rootView) == null) {
                break missing;
            }
            if ((TextView) ViewBindings.findChildViewById(id=ResourceIds.list_item_nativeAd_description, rootView) == null) {
                break missing;
            }
            if ((LinearLayout) ViewBindings.findChildViewById(id=ResourceIds.list_item_nativeAd_sponsoredContainer, rootView) == null) {
                break missing;
            }
            if ((TextView) ViewBindings.findChildViewById(id=ResourceIds.list_item_nativeAd_title, rootView) == null) {
                break missing;
            }
            if ((ImageView) ViewBindings.findChildViewById(id=ResourceIds.list_item_nativead_download, rootView) == null) {
                break missing;
            }
            if ((ImageView) ViewBindings.findChildViewById(id=ResourceIds.list_item_nativead_stars, rootView) == null) {
                break missing;
            }
            if ((TextView) ViewBindings.findChildViewById(id=ResourceIds.nativeAd_ad_yellow_badge, rootView) == null) {
                break missing;
            }
            // This is the last required view; reaching the return below means all fifteen lookups
            // returned non-null.
            if ((MediaView) ViewBindings.findChildViewById(id=ResourceIds.native_ad_media, rootView) == null) {
                break missing;
            }
            return new PhNativeAdLayoutBinding(listItemDivider, listItemImageLayout, listItemImageLeftLine, listItemImageRightLine);
        }
        // Example: with list_item_nativeAd_title absent, id was last set to that resource, so
        // getResourceName turns it into the readable name that ends the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static PhNativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutIds.ph_native_ad_layout, null, false));
    }

}
