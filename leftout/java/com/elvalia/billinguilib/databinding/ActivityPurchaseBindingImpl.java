/*
 * Concrete binding for the purchase activity layout. viewIndexes gives each referenced view id a
 * slot from 3 to 48. The constructor gathers the layout's views into a 49-slot array, passes
 * twelve of them to the abstract parent, keeps the two progress bars itself and marks itself
 * dirty. g tints both progress bars white when bit 0 of dirtyFlags is set, then clears the flags,
 * and k reports whether any flag is pending. After the constructor's first assignment, dirtyFlags
 * is read and written only under the binding's lock.
 */
package com.elvalia.billinguilib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ColorIds;
import app.resources.ViewIds;

import adapters.ProgressBarTintHelper;

public class ActivityPurchaseBindingImpl extends ActivityPurchaseBinding {

    /**
     * Slots 0 to 2 have no entry here; the constructor reads slot 0 as the root ConstraintLayout
     * and slots 1 and 2 as the progress bars.
     */
    public static final SparseIntArray viewIndexes;
    /**
     * Bit 0 is the only bit g tests, and the constructor sets it so the first g call tints the
     * progress bars.
     */
    public long dirtyFlags;
    @NonNull
    public final ProgressBar progressBar1;
    @NonNull
    public final ProgressBar progressBar2;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexes = sparseIntArray;
        sparseIntArray.put(ViewIds.spaceTop, 3);
        sparseIntArray.put(ViewIds.groupPlayStore, 4);
        sparseIntArray.put(ViewIds.groupNoConnection, 5);
        sparseIntArray.put(ViewIds.groupProductLoadedUI, 6);
        sparseIntArray.put(ViewIds.viewStatusBarBg, 7);
        sparseIntArray.put(ViewIds.frgToolbar, 8);
        sparseIntArray.put(ViewIds.imgClose, 9);
        sparseIntArray.put(ViewIds.tvFreeTrialUIRestore, 10);
        sparseIntArray.put(ViewIds.shimmerGradientBg, 11);
        sparseIntArray.put(ViewIds.shimmerFrameLayout, 12);
        sparseIntArray.put(ViewIds.scrollView, 13);
        sparseIntArray.put(ViewIds.viewGradient, 14);
        sparseIntArray.put(ViewIds.tvTitle, 15);
        sparseIntArray.put(ViewIds.viewFirstToSecond, 16);
        sparseIntArray.put(ViewIds.viewSecondToThird, 17);
        sparseIntArray.put(ViewIds.viewThirdToBottom, 18);
        sparseIntArray.put(ViewIds.imgFirstStep, 19);
        sparseIntArray.put(ViewIds.imgSecondStep, 20);
        sparseIntArray.put(ViewIds.imgThirdStep, 21);
        sparseIntArray.put(ViewIds.tvFirstStepTitle, 22);
        sparseIntArray.put(ViewIds.tvFirstStepSubTitle, 23);
        sparseIntArray.put(ViewIds.tvSecondStepTitle, 24);
        sparseIntArray.put(ViewIds.tvSecondStepSubTitle, 25);
        sparseIntArray.put(ViewIds.tvThirdStepTitle, 26);
        sparseIntArray.put(ViewIds.tvThirdStepSubTitle, 27);
        sparseIntArray.put(ViewIds.viewScrollViewBottomShadow, 28);
        sparseIntArray.put(ViewIds.tvTerms, 29);
        sparseIntArray.put(ViewIds.tvTermsAndPrivacySeparator, 30);
        sparseIntArray.put(ViewIds.tvPrivacy, 31);
        sparseIntArray.put(ViewIds.textViewCancellationInformation, 32);
        sparseIntArray.put(ViewIds.btnPurchase, 33);
        sparseIntArray.put(ViewIds.textViewPurchasePrimary, 34);
        sparseIntArray.put(ViewIds.textViewPurchaseSecondary, 35);
        sparseIntArray.put(ViewIds.purchaseButtonLoadingContainer, 36);
        sparseIntArray.put(ViewIds.tvReadablePrice, 37);
        sparseIntArray.put(ViewIds.tvFreeTrialInfo, 38);
        sparseIntArray.put(ViewIds.viewPlayStoreCardBg, 39);
        sparseIntArray.put(ViewIds.imgPlayStore, 40);
        sparseIntArray.put(ViewIds.tvPlayStoreErrorTitle, 41);
        sparseIntArray.put(ViewIds.tvPlayStoreErrorInfo, 42);
        sparseIntArray.put(ViewIds.btnGoPlayStore, 43);
        sparseIntArray.put(ViewIds.tvNoConnectionSubtitle, 44);
        sparseIntArray.put(ViewIds.tvNoConnectionTitle, 45);
        sparseIntArray.put(ViewIds.imgNoConnection, 46);
        sparseIntArray.put(ViewIds.loadingContainer, 47);
        sparseIntArray.put(ViewIds.spaceBottom, 48);
    }

    public ActivityPurchaseBindingImpl(DataBindingComponent component, @NonNull View view) {
        // 49 is one more than the highest slot in viewIndexes, so each slot from 0 to 48 has a
        // place in the array.
        this(component, view, ViewDataBinding.n(view, 49, viewIndexes));
    }

    // bindings holds the layout's views at the indexes given in viewIndexes
    private ActivityPurchaseBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot numbers follow viewIndexes. For example, toolbar comes from slot 8, which is
        // ViewIds.frgToolbar, and viewStatusBar comes from slot 7, which is
        // ViewIds.viewStatusBarBg.
        super(component, view, (FrameLayout) bindings[8], (FrameLayout) bindings[47], (FrameLayout) bindings[36], (ConstraintLayout) bindings[0], (View) bindings[11], (View) bindings[16], (View) bindings[14], (View) bindings[39], (View) bindings[28], (View) bindings[17], (View) bindings[7], (View) bindings[18]);
        // Flags hold every bit while the views are wired up and are narrowed to the single tint
        // bit only after setup ends.
        this.dirtyFlags = -1L;
        ProgressBar progressBar = (ProgressBar) bindings[1];
        this.progressBar1 = progressBar;
        progressBar.setTag(null);
        ProgressBar progressBar2 = (ProgressBar) bindings[2];
        this.progressBar2 = progressBar2;
        progressBar2.setTag(null);
        this.root.setTag(null);
        r(view);
        // Writing 1 under the lock before p() leaves exactly the tint pass pending.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        p();
    }

    @Override
    public final void g() {
        long j;
        synchronized (this) {
            // Flags are copied and zeroed in one locked step, so a flag that another thread sets
            // after the copy waits for the next pass instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((j & 1) != 0) {
            // Both bars get the same tint, which is the value ViewDataBinding.i gives for
            // ColorIds.colorWhite with that bar. When bit 0 is clear, as after a finished pass,
            // nothing is tinted again.
            ProgressBarTintHelper.applyTint(this.progressBar1, ViewDataBinding.i(ColorIds.colorWhite, this.progressBar1));
            ProgressBarTintHelper.applyTint(this.progressBar2, ViewDataBinding.i(ColorIds.colorWhite, this.progressBar2));
        }
    }

    @Override
    public final boolean k() {
        synchronized (this) {
            // Any nonzero flag counts as pending work. Once g has run and no new flag is set, this
            // returns false.
            return this.dirtyFlags != 0;
        }
    }
}
