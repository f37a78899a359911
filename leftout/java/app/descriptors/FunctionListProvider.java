/*
 * Lazily builds, for the owning scope's class, a two-element list holding the values function and
 * then the valueOf function, both made by DescriptorFactory.
 */
package app.descriptors;

import functions.FeatureSetState;

import kotlin.collections.CollectionsKt;

import resolve.DescriptorFactory;

public final class FunctionListProvider implements FeatureSetState {

    public FunctionListProvider(StaticMembersScope owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        StaticMembersScope scope = this.owner;
        return CollectionsKt.listOf(new kotlin.reflect.jvm.internal.impl.descriptors.g_2[]{DescriptorFactory.createValuesFunction(scope.ownerClass), DescriptorFactory.createValueOfFunction(scope.ownerClass)});
    }

    public final StaticMembersScope owner;
}
