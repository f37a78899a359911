/*
 * Calls the wrapped source and unwraps a ScopeAdapter result to its inner scope; any other
 * MemberScope passes through unchanged.
 */
package app.descriptors;

import functions.FeatureSetState;

public final class LazyMapper implements FeatureSetState {

    public LazyMapper(FeatureSetState source) {
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // A result that is not a MemberScope makes this cast throw ClassCastException.
        MemberScope memberScope = (MemberScope) this.source.invoke();
        if (memberScope instanceof ScopeAdapter) {
            return ((ScopeAdapter) memberScope).unwrap();
        }
        return memberScope;
    }

    public final FeatureSetState source;
}
