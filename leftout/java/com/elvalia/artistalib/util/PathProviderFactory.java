/*
 * Dagger-style factory that builds a PathProvider from a Context and an f0_2 value, each taken
 * from its own provider.
 */
package com.elvalia.artistalib.util;

import android.content.Context;

import kotlinx.coroutines.f0_2;

import di.DaggerFactory;
import di.DaggerProvider;

public final class PathProviderFactory implements DaggerFactory {
    public final DaggerProvider<Context> contextProvider;
    public final DaggerProvider<f0_2> dispatcherProvider;

    public PathProviderFactory(DaggerProvider<Context> contextProvider, DaggerProvider<f0_2> dispatcherProvider) {
        this.contextProvider = contextProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object get() {
        // Each get call asks both providers again and returns a new PathProvider, because this
        // class caches nothing.
        return new PathProvider(this.contextProvider.get(), this.dispatcherProvider.get());
    }
}
