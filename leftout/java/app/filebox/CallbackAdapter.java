/*
 * Adapts one stored target to three callback interfaces, casting it to each interface's type.
 */
package app.filebox;

import callbacks.ConsumerCallback;

import com.google.android.gms.tasks.OnSuccessListener;

import listeners.SuccessHandler;

import yads.AdCallTarget;
import yads.AdCallback;

public final class CallbackAdapter implements ConsumerCallback, OnSuccessListener, AdCallback {
    /**
     * accept treats it as a DownloadStarter, onSuccess as a SuccessHandler and onCall as an
     * AdCallTarget; calling a method whose type the target lacks throws ClassCastException.
     */
    public final Object target;

    public CallbackAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        ((DownloadStarter) this.target).invoke(obj);
    }

    @Override
    public final void onSuccess(Object obj) {
        ((SuccessHandler) this.target).invoke(obj);
    }

    @Override
    public final void onCall() {
        AdCallTarget.handle((AdCallTarget) this.target);
    }
}
