/*
 * Adapts a consumer callback by forwarding each accepted value unchanged to the wrapped o0_2
 * callback's invoke.
 */
package com.elvalia.magiclib.ui.magic;

import androidx.compose.foundation.gestures.o0_2;

public final class MagicImageConsumer implements jl.ConsumerCallback {
    public final o0_2 callback;

    public MagicImageConsumer(o0_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        MagicImageFragment.Companion companion = MagicImageFragment.Companion;
        this.callback.invoke(obj);
    }
}
