/*
 * Maps a list to premium offers through the host view model's coordinator, always passing false as
 * the second flag and the host's isStartLikePro as the third.
 */
package com.telriro.premiumhelper.serverdriven.ui;

import functions.BuilderModifier;

import java.util.List;

public final class ServerDrivenListCallback implements BuilderModifier {
    public final ServerDrivenViewModel host;
    public ServerDrivenListCallback(ServerDrivenViewModel host) { this.host = host; }

    @Override
    public Object invoke(Object list) {
        return host.premiumOffersCoordinator.createOffers((List) list, false, host.isStartLikePro);
    }
}
