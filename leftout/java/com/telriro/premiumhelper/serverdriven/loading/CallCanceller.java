/*
 * Whatever argument it receives is ignored. Each invoke calls cancel on the held object and
 * returns Unit, so repeated invokes cancel again.
 */
package com.telriro.premiumhelper.serverdriven.loading;

import functions.BuilderModifier;

import core.Unit;

import okhttp3.internal.connection.e_2;

/** Cancels the wrapped call when invoked. */
public final class CallCanceller implements BuilderModifier {
    public final e_2 call;
    public CallCanceller(e_2 call) { this.call = call; }

    @Override
    public Object invoke(Object throwable) {
        call.cancel();
        return Unit.INSTANCE;
    }
}
