/*
 * Holds a SafeContinuation and, when invoked, resumes it with a null result only if a check on the
 * context reached through its field b passes.
 */
package com.elvalia.magiclib.ui;

import kotlinx.coroutines.u1_2;

import cm.BuilderModifier;
import ql.Unit;
import sl.SafeContinuation;

public final class ContinuationResumer implements BuilderModifier {
    public final SafeContinuation continuation;

    public ContinuationResumer(SafeContinuation safeContinuation) {
        this.continuation = safeContinuation;
    }

    @Override
    public final Object invoke(Object obj) {
        SafeContinuation safeContinuation = this.continuation;
        if (u1_2.g(safeContinuation.b.getContext())) {
            safeContinuation.resumeWith(null);
        }
        // Unit is returned whether or not the continuation was resumed; the argument is ignored.
        return Unit.INSTANCE;
    }
}
