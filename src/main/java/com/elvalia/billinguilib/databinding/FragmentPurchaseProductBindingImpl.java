/*
 * Concrete binding that turns a PurchaseProductViewState into texts, backgrounds and visibilities
 * for two subscription options, the purchase and retry buttons, the progress bar and the content
 * text. mDirtyFlags tracks pending work: invalidateAll sets 0x2 and setViewState ORs in 0x1.
 * hasPendingBindings reports any set bit, and executeBindings takes and clears the mask under the
 * object's lock. When either low bit was set, it reads every field of the state once, derives each
 * visibility and writes all the views in one pass. With a null state, every visibility set here is
 * GONE except the content text's.
 */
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
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elvalia.artisan.cartoon.photo.editor.R;
import com.elvalia.billinguilib.fragment.purchase.PurchaseProductViewState;
import com.elvalia.billinguilib.fragment.purchase.header.HeaderView;

public class FragmentPurchaseProductBindingImpl extends FragmentPurchaseProductBinding {

    /**
     * Views without binding expressions get slots 13 to 23 of the bindings array; the constructor
     * takes the header, cover, cancel button, app name, legal links, restore text and subscription
     * container from these slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.barrier_header_content_bottom, 13);
        sViewsWithIds.put(R.id.barrier_header_bottom, 14);
        sViewsWithIds.put(R.id.image_view_cover, 15);
        sViewsWithIds.put(R.id.header_view, 16);
        sViewsWithIds.put(R.id.button_cancel, 17);
        sViewsWithIds.put(R.id.text_view_app_name, 18);
        sViewsWithIds.put(R.id.text_view_access_all_features, 19);
        sViewsWithIds.put(R.id.container_subscription, 20);
        sViewsWithIds.put(R.id.text_view_terms_of_use, 21);
        sViewsWithIds.put(R.id.text_view_privacy_policy, 22);
        sViewsWithIds.put(R.id.text_view_restore, 23);
    }

    /**
     * Starts with every bit set until invalidateAll in the constructor replaces it with 0x2; bit
     * 0x1 marks a new view state.
     */
    public long mDirtyFlags = -1L;
    /**
     * Option two's period and price texts exist only in this class; they are bound from slots 6
     * and 7 and set in executeBindings.
     */
    public final AppCompatTextView optionTwoPeriodTextView;
    public final AppCompatTextView optionTwoPriceTextView;

    public FragmentPurchaseProductBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 24 slots, indices 0 to 23, covering both the expression slots read
        // by the constructor and the ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    private FragmentPurchaseProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                (AppCompatTextView) bindings[21],
                (LinearLayout) bindings[20]);
        // Clearing these tags removes the markers used to locate the views while mapping, now that
        // the views are held in fields.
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
        // setRootTag stores this binding on the root view, and invalidateAll then marks everything
        // dirty and requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops any pending 0x1; both bits pass the 0x3 mask,
            // so the next pass still redraws everything.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as unknown, so the state can only be supplied through
        // setViewState.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final void setViewState(@Nullable PurchaseProductViewState viewState) {
        // The state is stored before the dirty bit is set, so a pass that sees 0x1 also reads this
        // state.
        this.mViewState = viewState;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Snapshotting and resetting under the lock means a setViewState arriving mid-pass
            // sets a fresh bit that a later pass picks up, instead of being lost.
            this.mDirtyFlags = 0L;
        }
        PurchaseProductViewState viewState = this.mViewState;
        // Either 0x1 or 0x2 selects a full recompute; the higher bits ORed in below do not affect
        // this check or the later ones.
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
        // These defaults equal View.VISIBLE, but they reach the views only when a low bit is set,
        // and in that case each one is recomputed first.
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
            // With a null state every flag stays false and every text stays null, which the rules
            // below turn into hidden options and buttons.
            if (viewState != null) {
                optionOnePriceText = viewState.getOptionOnePriceText();
                optionTwoPriceText = viewState.getOptionTwoPriceText();
                retryButtonText = viewState.getRetryButtonText();
                progressVisible = viewState.isProgressVisible();
                purchaseButtonText = viewState.getPurchaseButtonText();
                optionTwoSelected = viewState.isOptionTwoSelected();
                retryButtonVisible = viewState.isRetryButtonVisible();
                purchaseButtonVisible = viewState.isPurchaseButtonVisible();
                optionOneFreeTrialVisible = viewState.isOptionOneFreeTrialVisible();
                optionOneMostPopular = viewState.isOptionOneMostPopular();
                optionOneSelected = viewState.isOptionOneSelected();
                optionTwoPeriodText = viewState.getOptionTwoPeriodText();
                optionOneFreeTrialText = viewState.getOptionOneFreeTrialText();
                optionOnePeriodText = viewState.getOptionOnePeriodText();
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
            // Only the drawable differs between the branches: a selected option two gets the
            // selected border, and otherwise it gets the default border.
            if (optionTwoSelected) {
                optionTwoContext = optionTwoContainer.getContext();
                optionTwoBorder = R.drawable.bg_purchase_option_selected_border;
            } else {
                optionTwoContext = optionTwoContainer.getContext();
                optionTwoBorder = R.drawable.bg_purchase_option_default_border;
            }
            optionTwoBackground = AppCompatResources.getDrawable(optionTwoContext, optionTwoBorder);
            boolean retryButtonHidden = !retryButtonVisible;
            retryButtonVisibility = retryButtonVisible ? View.VISIBLE : View.GONE;
            purchaseButtonVisibility = purchaseButtonVisible ? View.VISIBLE : View.GONE;
            optionOneFreeTrialVisibility = optionOneFreeTrialVisible ? View.VISIBLE : View.GONE;
            // Example: option one marked most popular but option two selected gives true & false,
            // so the badge is GONE; it shows only for a selected, most-popular option one.
            boolean mostPopularShown = optionOneMostPopular & optionOneSelected;
            if (optionOneSelected) {
                // Option one's border goes on rootLayout, which acts as option one's container.
                optionOneBackground = AppCompatResources.getDrawable(rootLayout.getContext(), R.drawable.bg_purchase_option_selected_border);
            } else {
                optionOneBackground = AppCompatResources.getDrawable(rootLayout.getContext(), R.drawable.bg_purchase_option_default_border);
            }
            // TextUtils.isEmpty treats null and the empty string alike, so an option with no
            // period text hides its whole container.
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
            // Example: retry hidden but progress visible gives true & false, so the content text
            // is GONE; it shows only when neither the retry button nor the progress bar is shown.
            boolean contentShown = retryButtonHidden & progressHidden;
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= contentShown ? 0x8L : 0x4L;
            }
            contentVisibility = contentShown ? View.VISIBLE : View.GONE;
        }
        // Every view is written together from the values computed above, so a pass with no low bit
        // set changes nothing.
        if ((dirtyFlags & 0x3L) != 0L) {
            TextViewBindingAdapter.setText(this.purchaseButtonTextView, purchaseButtonText);
            this.purchaseButtonTextView.setVisibility(purchaseButtonVisibility);
            TextViewBindingAdapter.setText(this.retryButtonTextView, retryButtonText);
            this.retryButtonTextView.setVisibility(retryButtonVisibility);
            this.rootLayout.setBackground(optionOneBackground);
            this.rootLayout.setVisibility(optionOneVisibility);
            this.optionTwoContainer.setBackground(optionTwoBackground);
            this.optionTwoContainer.setVisibility(optionTwoVisibility);
            TextViewBindingAdapter.setText(this.optionTwoPeriodTextView, optionTwoPeriodText);
            TextViewBindingAdapter.setText(this.optionTwoPriceTextView, optionTwoPriceText);
            this.progressBar.setVisibility(progressBarVisibility);
            this.contentTextView.setVisibility(contentVisibility);
            this.mostPopularTextView.setVisibility(mostPopularVisibility);
            TextViewBindingAdapter.setText(this.optionOneFreeTrialTextView, optionOneFreeTrialText);
            this.optionOneFreeTrialTextView.setVisibility(optionOneFreeTrialVisibility);
            TextViewBindingAdapter.setText(this.optionOnePeriodTextView, optionOnePeriodText);
            TextViewBindingAdapter.setText(this.optionOnePriceTextView, optionOnePriceText);
        }
    }
}
