/*
 * Lazily yields the entries property for the owner's class as a list of zero or one element.
 */
package app.descriptors;

import functions.FeatureSetState;

import kotlin.collections.CollectionsKt;

import resolve.DescriptorFactory;

public final class NullableListProvider implements FeatureSetState {

    public NullableListProvider(StaticMembersScope owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Object obj;
        StaticMembersScope scope = this.owner;
        // When includeEntries is false the factory is never called and the result is empty; when
        // it is true but the factory returns null, the result is empty too, so callers never see a
        // null element.
        if (scope.includeEntries) {
            obj = DescriptorFactory.createEntriesProperty(scope.ownerClass);
            if (obj != null) {
                obj = CollectionsKt.listOfNotNull(obj);
            }
            else {
                obj = CollectionsKt.emptyList();
            }
        }
        else {
            obj = CollectionsKt.emptyList();
        }
        return obj;
    }

    public final StaticMembersScope owner;
}
