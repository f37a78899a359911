/*
 * Forwards each accept call to the wrapped function in one of three ways chosen by id, so a single
 * class can stand in for several kinds of callback.
 */
package com.elvalia.artistalib.ui.screen.onboarding.page.type3;

import consumers.ConsumerCallback;
import functions.BuilderModifier;
import lambdas.SingleArgLambda;
import listeners.UnitLambda;

public final class SwitchingFunctionConsumer implements ConsumerCallback {
    public final int id;
    public final BuilderModifier function;

    public SwitchingFunctionConsumer(BuilderModifier builderModifier, int id) {
        this.id = id;
        this.function = builderModifier;
    }

    @Override
    public final void accept(Object obj) {
        // id 0 calls the function as a BuilderModifier after touching the fragment companion. id 1
        // casts it to SingleArgLambda. Any other id casts it to UnitLambda. A function of the
        // wrong type for its id fails with ClassCastException.
        switch (this.id) {
            case 0: {
                // Reading the companion makes sure the fragment class is initialised
                OnboardingType3Fragment.Companion companion = OnboardingType3Fragment.Companion;
                this.function.invoke(obj);
                return;
            }
            case 1:
                ((SingleArgLambda) this.function).invoke(obj);
                return;
            default:
                ((UnitLambda) this.function).invoke(obj);
                return;
        }
    }
}
