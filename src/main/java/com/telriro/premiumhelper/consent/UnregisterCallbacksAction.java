package com.telriro.premiumhelper.consent;

import functions.OneArgFunction;

import results.NoValue;

public final class UnregisterCallbacksAction implements OneArgFunction {
    public final ConsentManager owner;
    public final ConsentActivityCallbacks callbacks;

    public UnregisterCallbacksAction(ConsentManager owner, ConsentActivityCallbacks callbacks) {
        this.owner = owner;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        this.owner.application.unregisterActivityLifecycleCallbacks(this.callbacks);
        return NoValue.INSTANCE;
    }
}
