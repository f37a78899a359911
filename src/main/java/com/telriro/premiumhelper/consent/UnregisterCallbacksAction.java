/*
 * Function1 used as a one-shot cleanup: when invoked, it removes the stored activity lifecycle
 * callbacks from the owner's Application and returns Unit.
 */
package com.telriro.premiumhelper.consent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnregisterCallbacksAction implements Function1<Object, Object> {
    public final ConsentManager owner;
    public final ActivityStartedCallback callbacks;

    public UnregisterCallbacksAction(ConsentManager owner, ActivityStartedCallback callbacks) {
        this.owner = owner;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object obj) {
        // Cast to Throwable and not used after, so the cleanup runs the same with or without a
        // cause.
        Throwable th = (Throwable) obj;
        this.owner.getApplication().unregisterActivityLifecycleCallbacks(this.callbacks);
        return Unit.INSTANCE;
    }
}
