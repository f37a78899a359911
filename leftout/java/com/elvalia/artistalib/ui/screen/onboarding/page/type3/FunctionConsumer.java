/*
 * Adapts a BuilderModifier to the ConsumerCallback interface: each accept call first touches
 * OnboardingType3Fragment.Companion, then passes the received object unchanged to the wrapped
 * function.
 */
package com.elvalia.artistalib.ui.screen.onboarding.page.type3;

import consumers.ConsumerCallback;
import functions.BuilderModifier;

public final class FunctionConsumer implements ConsumerCallback {

    public final BuilderModifier function;

    public FunctionConsumer(BuilderModifier builderModifier) {
        this.function = builderModifier;
    }

    @Override
    public final void accept(Object obj) {
        // Reading the companion makes sure the fragment class is initialised
        OnboardingType3Fragment.Companion companion = OnboardingType3Fragment.Companion;
        this.function.invoke(obj);
    }
}
