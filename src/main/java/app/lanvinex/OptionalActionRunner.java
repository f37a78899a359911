/*
 * Runs the wrapped function only when it is non-null and returns Unit either way, so a null action
 * makes invoke do nothing.
 */
package app.lanvinex;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class OptionalActionRunner implements Function0 {

    public final Function0 action;

    public OptionalActionRunner(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        if (action != null) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
