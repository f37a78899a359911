/*
 * Holds one object that each callback casts to its own type: accept invokes it as an h_2 with the
 * received value, and e passes it to qv2.a as a km_2.
 */
package app.crop;

import jl.ConsumerCallback;
import yads.km_2;
import yads.kz;
import yads.qv2;

public final class SubscriptionDisposable implements ConsumerCallback, kz {
    public final Object disposable;

    public SubscriptionDisposable(Object obj) {
        this.disposable = obj;
    }

    @Override
    public void accept(Object obj) {
        CropFragment.Companion.getClass();
        ((androidx.compose.foundation.text.h_2) this.disposable).invoke(obj);
    }

    @Override
    public void e() {
        qv2.a((km_2) this.disposable);
    }
}
