/*
 * Function that renders ServerDrivenActivityKt.ServerDrivenScreen for the captured view state with
 * the Composer supplied to invoke.
 */
package com.telriro.premiumhelper.serverdriven.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.t2_2;

import functions.Function2;

import core.Unit;

public final class ServerDrivenActivityContent implements Function2 {
    public final ServerDrivenViewState state;

    public ServerDrivenActivityContent(ServerDrivenViewState serverDrivenViewState, int i) {
        this.state = serverDrivenViewState;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags come from a constant 1, so the constructor's int argument and the second
        // invoke argument are both discarded.
        int updatedChanged = t2_2.a(1);
        ServerDrivenActivityKt.ServerDrivenScreen(this.state, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
