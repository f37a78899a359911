/*
 * Resolves the billing UI's three layouts to their data binding classes. layoutIds numbers
 * activity_purchase 1, fragment_purchase 2 and fragment_subscription 3. getDataBinder uses that
 * number to pick a branch, checks the root view's tag against the expected string and constructs
 * the binding. The first two bindings come from their own constructors, while the subscription
 * binding is assembled inline here. collectDependencies adds the base adapters mapper and the core
 * library's mapper.
 */
package com.elvalia.billinguilib;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.runtime.k_2;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.BillingLayoutIds;

import com.elvalia.billinguilib.databinding.ActivityPurchaseBindingImpl;
import com.elvalia.billinguilib.databinding.FragmentPurchaseBindingImpl;
import com.elvalia.billinguilib.databinding.FragmentSubscriptionBindingImpl;

import java.util.ArrayList;
import java.util.List;

import bindingresources.BindingTagKeys;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray layoutIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(3);
        layoutIds = sparseIntArray;
        sparseIntArray.put(BillingLayoutIds.activity_purchase, 1);
        sparseIntArray.put(BillingLayoutIds.fragment_purchase, 2);
        sparseIntArray.put(BillingLayoutIds.fragment_subscription, 3);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.elvalia.android_core.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A missing id reads as 0, so layouts outside this library return null before any tag
        // check.
        int index = layoutIds.get(layoutId);
        if (index <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each branch accepts only its exact tag string. For example, index 2 with the tag
        // layout/activity_purchase_0 throws IllegalArgumentException.
        if (index == 1) {
            if ("layout/activity_purchase_0".equals(tag)) {
                return new ActivityPurchaseBindingImpl(component, view);
            }
            throw new IllegalArgumentException(k_2.b(tag, "The tag for activity_purchase is invalid. Received: "));
        }
        if (index == 2) {
            if ("layout/fragment_purchase_0".equals(tag)) {
                return new FragmentPurchaseBindingImpl(component, view);
            }
            throw new IllegalArgumentException(k_2.b(tag, "The tag for fragment_purchase is invalid. Received: "));
        }
        if (index != 3) {
            return null;
        }
        if (!"layout/fragment_subscription_0".equals(tag)) {
            throw new IllegalArgumentException(k_2.b(tag, "The tag for fragment_subscription is invalid. Received: "));
        }
        // The array from ViewDataBinding.n has one slot; slot 0 is cast to FrameLayout and handed
        // to the binding's constructor.
        Object[] bindings = ViewDataBinding.n(view, 1, null);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        FragmentSubscriptionBindingImpl fragmentSubscriptionBindingImpl = new FragmentSubscriptionBindingImpl(component, view, frameLayout);
        // Flags start with every bit set. The FrameLayout's tag is then cleared, and the root view
        // is tagged with the binding under BindingTagKeys.dataBinding, so view.getTag with that
        // key returns this binding. Last, the flags drop to 1 under the binding's lock before p()
        // is called.
        fragmentSubscriptionBindingImpl.dirtyFlags = -1L;
        frameLayout.setTag(null);
        view.setTag(BindingTagKeys.dataBinding, fragmentSubscriptionBindingImpl);
        synchronized (fragmentSubscriptionBindingImpl) {
            fragmentSubscriptionBindingImpl.dirtyFlags = 1L;
        }
        fragmentSubscriptionBindingImpl.p();
        return fragmentSubscriptionBindingImpl;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views.length == 0) {
            return null;
        }
        // Returns null for an empty array, an unknown layout or a tagged first view, and throws
        // only when a known layout's first view has no tag.
        if (layoutIds.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }
}
