package com.elvalia.billinguilib.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;

import bindingadapters.TextAdapters;
import bindingresources.BindingIds;

import com.google.android.gms.internal.ads.oc0;
import com.elvalia.billinguilib.fragment.purchase.PurchaseProductViewState;
import com.elvalia.billinguilib.fragment.purchase.header.HeaderView;

import resources.DrawableIds;
import resources.ViewIds;

public class FragmentPurchaseProductBindingImpl extends FragmentPurchaseProductBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.barrier_header_content_bottom, 13);
        sViewsWithIds.put(ViewIds.barrier_header_bottom, 14);
        sViewsWithIds.put(ViewIds.image_view_cover, 15);
        sViewsWithIds.put(ViewIds.header_view, 16);
        sViewsWithIds.put(ViewIds.button_cancel, 17);
        sViewsWithIds.put(ViewIds.text_view_app_name, 18);
        sViewsWithIds.put(ViewIds.text_view_access_all_features, 19);
        sViewsWithIds.put(ViewIds.container_subscription, 20);
        sViewsWithIds.put(ViewIds.text_view_terms_of_use, 21);
        sViewsWithIds.put(ViewIds.text_view_privacy_policy, 22);
        sViewsWithIds.put(ViewIds.text_view_restore, 23);
    }

    public long mDirtyFlags = -1L;
    public final AppCompatTextView optionTwoPeriodTextView;
    public final AppCompatTextView optionTwoPriceTextView;

    public FragmentPurchaseProductBindingImpl(d_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.i(root, 24, sViewsWithIds));
    }

    private FragmentPurchaseProductBindingImpl(d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (AppCompatImageButton) bindings[17],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[10],
                (ConstraintLayout) bindings[1],
                (LinearLayout) bindings[5],
                (HeaderView) bindings[16],
                (AppCompatImageView) bindings[15],
                (ProgressBar) bindings[11],
                (AppCompatTextView) bindings[18],
                (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[22],
                (AppCompatTextView) bindings[23],
                (AppCompatTextView) bindings[21]);
        this.purchaseButtonTextView.setTag(null);
        this.retryButtonTextView.setTag(null);
        this.rootLayout.setTag(null);
        this.optionTwoContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.optionTwoPeriodTextView = (AppCompatTextView) bindings[6];
        this.optionTwoPeriodTextView.setTag(null);
        this.optionTwoPriceTextView = (AppCompatTextView) bindings[7];
        this.optionTwoPriceTextView.setTag(null);
        this.progressBar.setTag(null);
        this.contentTextView.setTag(null);
        this.mostPopularTextView.setTag(null);
        this.optionOneFreeTrialTextView.setTag(null);
        this.optionOnePeriodTextView.setTag(null);
        this.optionOnePriceTextView.setTag(null);
        root.setTag(BindingIds.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        j();
    }

    @Override
    public final void setViewState(@Nullable PurchaseProductViewState viewState) {
        this.mViewState = viewState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        a();
        j();
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void d() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PurchaseProductViewState viewState = this.mViewState;
        long changedFlags = dirtyFlags & 0x3L;
        String purchaseButtonText = null;
        String retryButtonText = null;
        String optionOnePeriodText = null;
        String optionOnePriceText = null;
        String optionOneFreeTrialText = null;
        String optionTwoPeriodText = null;
        String optionTwoPriceText = null;
        Drawable optionOneBackground = null;
        Drawable optionTwoBackground = null;
        int purchaseButtonVisibility = 0;
        int retryButtonVisibility = 0;
        int optionOneVisibility = 0;
        int optionTwoVisibility = 0;
        int progressBarVisibility = 0;
        int contentVisibility = 0;
        int mostPopularVisibility = 0;
        int optionOneFreeTrialVisibility = 0;

        if (changedFlags != 0L) {
            boolean purchaseButtonVisible = false;
            boolean optionOneFreeTrialVisible = false;
            boolean optionOneMostPopular = false;
            boolean optionOneSelected = false;
            boolean optionTwoSelected = false;
            boolean retryButtonVisible = false;
            boolean progressVisible = false;
            if (viewState != null) {
                optionOnePriceText = viewState.optionOnePriceText;
                optionTwoPriceText = viewState.optionTwoPriceText;
                retryButtonText = viewState.retryButtonText;
                progressVisible = viewState.progressVisible;
                purchaseButtonText = viewState.purchaseButtonText;
                optionTwoSelected = viewState.optionTwoSelected;
                retryButtonVisible = viewState.retryButtonVisible;
                purchaseButtonVisible = viewState.purchaseButtonVisible;
                optionOneFreeTrialVisible = viewState.optionOneFreeTrialVisible;
                optionOneMostPopular = viewState.optionOneMostPopular;
                optionOneSelected = viewState.optionOneSelected;
                optionTwoPeriodText = viewState.optionTwoPeriodText;
                optionOneFreeTrialText = viewState.optionOneFreeTrialText;
                optionOnePeriodText = viewState.optionOnePeriodText;
            }
            // Higher dirty bits record which branch each flag took.
            if (changedFlags != 0L) {
                dirtyFlags |= progressVisible ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= optionTwoSelected ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= retryButtonVisible ? 0x80000L : 0x40000L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= purchaseButtonVisible ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= optionOneFreeTrialVisible ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= optionOneSelected ? 0x2000L : 0x1000L;
            }
            progressBarVisibility = progressVisible ? View.VISIBLE : View.GONE;
            Context optionTwoContext;
            int optionTwoBorder;
            if (optionTwoSelected) {
                optionTwoContext = optionTwoContainer.getContext();
                optionTwoBorder = DrawableIds.bg_purchase_option_selected_border;
            } else {
                optionTwoContext = optionTwoContainer.getContext();
                optionTwoBorder = DrawableIds.bg_purchase_option_default_border;
            }
            optionTwoBackground = oc0.l(optionTwoContext, optionTwoBorder);
            boolean retryButtonHidden = !retryButtonVisible;
            retryButtonVisibility = retryButtonVisible ? View.VISIBLE : View.GONE;
            purchaseButtonVisibility = purchaseButtonVisible ? View.VISIBLE : View.GONE;
            optionOneFreeTrialVisibility = optionOneFreeTrialVisible ? View.VISIBLE : View.GONE;
            boolean mostPopularShown = optionOneMostPopular & optionOneSelected;
            if (optionOneSelected) {
                optionOneBackground = oc0.l(rootLayout.getContext(), DrawableIds.bg_purchase_option_selected_border);
            } else {
                optionOneBackground = oc0.l(rootLayout.getContext(), DrawableIds.bg_purchase_option_default_border);
            }
            boolean optionTwoPeriodEmpty = TextUtils.isEmpty(optionTwoPeriodText);
            boolean optionOnePeriodEmpty = TextUtils.isEmpty(optionOnePeriodText);
            boolean progressHidden = !progressVisible;
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= mostPopularShown ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= optionTwoPeriodEmpty ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= optionOnePeriodEmpty ? 0x800L : 0x400L;
            }
            mostPopularVisibility = mostPopularShown ? View.VISIBLE : View.GONE;
            optionTwoVisibility = optionTwoPeriodEmpty ? View.GONE : View.VISIBLE;
            optionOneVisibility = optionOnePeriodEmpty ? View.GONE : View.VISIBLE;
            boolean contentShown = retryButtonHidden & progressHidden;
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= contentShown ? 0x8L : 0x4L;
            }
            contentVisibility = contentShown ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            TextAdapters.setText(this.purchaseButtonTextView, purchaseButtonText);
            this.purchaseButtonTextView.setVisibility(purchaseButtonVisibility);
            TextAdapters.setText(this.retryButtonTextView, retryButtonText);
            this.retryButtonTextView.setVisibility(retryButtonVisibility);
            this.rootLayout.setBackground(optionOneBackground);
            this.rootLayout.setVisibility(optionOneVisibility);
            this.optionTwoContainer.setBackground(optionTwoBackground);
            this.optionTwoContainer.setVisibility(optionTwoVisibility);
            TextAdapters.setText(this.optionTwoPeriodTextView, optionTwoPeriodText);
            TextAdapters.setText(this.optionTwoPriceTextView, optionTwoPriceText);
            this.progressBar.setVisibility(progressBarVisibility);
            this.contentTextView.setVisibility(contentVisibility);
            this.mostPopularTextView.setVisibility(mostPopularVisibility);
            TextAdapters.setText(this.optionOneFreeTrialTextView, optionOneFreeTrialText);
            this.optionOneFreeTrialTextView.setVisibility(optionOneFreeTrialVisibility);
            TextAdapters.setText(this.optionOnePeriodTextView, optionOnePeriodText);
            TextAdapters.setText(this.optionOnePriceTextView, optionOnePriceText);
        }
    }
}
