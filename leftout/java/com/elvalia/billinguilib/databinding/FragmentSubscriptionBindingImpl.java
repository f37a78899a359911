/*
 * Binding for the subscription fragment layout with no bound expressions: g only clears the dirty
 * flags, and k reports whether any are set. The billing DataBinderMapperImpl sets its flags after
 * constructing it.
 */
package com.elvalia.billinguilib.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

public class FragmentSubscriptionBindingImpl extends FragmentSubscriptionBinding {
    public long dirtyFlags;

    public FragmentSubscriptionBindingImpl(DataBindingComponent component, View view, FrameLayout frameLayout) {
        super(component, view, frameLayout);
    }

    @Override
    public final void g() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean k() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}
