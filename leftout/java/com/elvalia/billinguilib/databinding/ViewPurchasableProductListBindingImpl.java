/*
 * Concrete binding for the product list layout that keeps the progress bar and empty text in step
 * with a bf2 view state. Pending work lives in the mDirtyFlags bitmask. The constructor sets 0x2
 * to force a first pass, and setViewState ORs in 0x1. f() reports whether any bit is set, and d()
 * takes and clears the mask under the object's lock before deriving both visibilities from the
 * product lists and the loading flag.
 */
package com.elvalia.billinguilib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;

import bindingresources.BindingIds;

import com.google.android.gms.internal.ads.bf2;
import com.elvalia.billinglib.Resource;

import java.util.Collection;

import productlist.PurchasableProductState;

import resources.ViewIds;

public class ViewPurchasableProductListBindingImpl extends ViewPurchasableProductListBinding {

    /**
     * Maps each container's view id to its slot in the bindings array; the private constructor
     * reads slots 3 and 4 as the two containers, and slots 0 to 2 as the root, the progress bar
     * and the empty text.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.inAppProductsContainer, 3);
        sViewsWithIds.put(ViewIds.subscriptionProductsContainer, 4);
    }

    @NonNull
    public final AppCompatTextView emptyTextView;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Starts with every bit set until the constructor replaces it with 0x2; bit 0x1 marks a new
     * view state and 0x2 a full refresh.
     */
    public long mDirtyFlags = -1L;

    public ViewPurchasableProductListBindingImpl(d_2 bindingComponent, View root) {
        // The bindings array must have at least five slots, since the private constructor reads
        // indices 0 to 4.
        this(bindingComponent, root, ViewDataBinding.i(root, 5, sViewsWithIds));
    }

    private ViewPurchasableProductListBindingImpl(d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (LinearLayout) bindings[3],
                (LinearLayout) bindings[4]);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.emptyTextView = (AppCompatTextView) bindings[2];
        this.emptyTextView.setTag(null);
        root.setTag(BindingIds.dataBinding, this);
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        j();
    }

    @Override
    public final void setViewState(@Nullable bf2 viewState) {
        // The state is stored before the dirty bit is set, so a d() pass that sees 0x1 also sees
        // the new state through the shared lock.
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
        bf2 viewState = mViewState;
        long changedFlags = dirtyFlags & 0x3L;
        // Defaults to visible, so a null view state leaves the progress bar showing.
        int progressBarVisibility = View.VISIBLE;
        int emptyTextVisibility;

        if (changedFlags != 0L && viewState != null) {
            Resource resource = (Resource) viewState.e;
            PurchasableProductState productState = (PurchasableProductState) resource.data;
            Collection inAppProducts = (Collection) (productState != null ? productState.inAppProducts : null);
            // The text is shown only when both product lists have items.
            if (inAppProducts != null && !inAppProducts.isEmpty()) {
                PurchasableProductState currentState = (PurchasableProductState) resource.data;
                Collection subscriptionProducts = (Collection) (currentState != null ? currentState.subscriptionProducts : null);
                // With three in-app products and an empty subscription list, this check fails and
                // the text ends up GONE.
                if (subscriptionProducts != null && !subscriptionProducts.isEmpty()) {
                    emptyTextVisibility = View.VISIBLE;
                } else {
                    emptyTextVisibility = View.GONE;
                }
            } else {
                emptyTextVisibility = View.GONE;
            }
            // The progress bar hides once the resource is no longer loading; while it is loading,
            // the bar stays visible.
            if (!((Resource) viewState.e).isLoading()) {
                progressBarVisibility = View.GONE;
            }
        } else {
            // A null view state shows the empty text. This branch also runs when no dirty bit is
            // set, but then the check below leaves the views untouched.
            emptyTextVisibility = View.VISIBLE;
        }
        if (changedFlags != 0L) {
            this.progressBar.setVisibility(progressBarVisibility);
            this.emptyTextView.setVisibility(emptyTextVisibility);
        }
    }
}
