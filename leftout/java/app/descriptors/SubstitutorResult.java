/*
 * Defers work on a TypeSubstitutor: each invoke calls g() and then c() on the held substitutor and
 * returns that value unchanged.
 */
package app.descriptors;

import functions.FeatureSetState;

import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

public final class SubstitutorResult implements FeatureSetState {

    public SubstitutorResult(TypeSubstitutor substitutor) {
        this.substitutor = substitutor;
    }

    @Override
    public final Object invoke() {
        return this.substitutor.g().c();
    }

    public final TypeSubstitutor substitutor;
}
