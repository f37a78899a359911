package com.evritec.composeremote.component;

import functions.FeatureSetState;
import io.ktor.http.Url;

/**
 * Returns the captured target, either as it is or through Url.a, depending on the kind code fixed
 * at construction.
 */
public final class SelectorAction implements FeatureSetState {
    public final int kind;
    public final Object target;

    public SelectorAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // kind selects which captured value is produced
        switch (this.kind) {
            // Kind 0 returns the target unchanged, and every other kind treats it as a Url. A
            // target of the wrong type fails its cast with ClassCastException.
            case 0:
                androidx.compose.foundation.n1_2 value = (androidx.compose.foundation.n1_2) this.target;
                return value;
            default:
                Url url = (Url) this.target;
                return Url.a(url);
        }
    }
}
