/*
 * No-argument action that asks the host view model's delegate to reload with a null argument and
 * returns Unit.
 */
package com.telriro.premiumhelper.serverdriven.ui;

import functions.FeatureSetState;

import core.Unit;

public final class ServerDrivenReloadAction implements FeatureSetState {
    public final ServerDrivenViewModel host;
    public ServerDrivenReloadAction(ServerDrivenViewModel host) { this.host = host; }

    @Override
    public Object invoke() {
        host.vmDelegate.reload(null);
        return Unit.INSTANCE;
    }
}
