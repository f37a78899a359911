/*
 * On each invoke, fetches every descriptor of the owner's worker scope, with kind filter ALL and
 * no name filtering, and returns them passed through the owner's substitute.
 */
package app.descriptors;

import functions.FeatureSetState;

public final class HandleProvider implements FeatureSetState {

    @Override
    public final Object invoke() {
        SubstitutingScope scope = this.owner;
        return scope.substitute(DescriptorProvider.DefaultImpls.getContributedDescriptors$default(scope.workerScope, null, 3));
    }

    public final SubstitutingScope owner;

    public HandleProvider(SubstitutingScope owner) {
        super();
        this.owner = owner;
    }
}
