/*
 * Wraps a server-driven layout call as a two-argument function. The captured component, text,
 * state and modifier are replayed into ServerDrivenLayoutContent.Content with the Composer passed
 * to invoke, so the same content can run again on each call.
 */
package com.telriro.premiumhelper.serverdriven;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.t2_2;

import functions.BuilderModifier;
import functions.FeatureSetState;
import functions.Function2;

import com.evritec.composeremote.component.a0_2;

import core.Unit;

public final class ServerDrivenLambda implements Function2 {
    public final a0_2 component;
    public final String text;
    public final FeatureSetState featureSetState;
    public final BuilderModifier builderModifier;
    public final int changed;

    public ServerDrivenLambda(a0_2 component, String str, FeatureSetState featureSetState, BuilderModifier builderModifier, int i) {
        this.component = component;
        this.text = str;
        this.featureSetState = featureSetState;
        this.builderModifier = builderModifier;
        this.changed = i;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The low bit is set on the stored changed flags before t2_2.a. The second invoke argument
        // is unboxed and ignored, so only the captured flags reach Content.
        int updatedChanged = t2_2.a(this.changed | 1);
        ServerDrivenLayoutContent.Content(this.component, this.text, this.featureSetState, this.builderModifier, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
