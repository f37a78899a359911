/*
 * Invokes the stored function only when it is non-null, discards what it returns and always
 * returns Unit, so a null callback is a no-op.
 */
package app.lanvinex;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class OptionalCallbackRunner implements Function0 {

    public final Function0 action;

    public OptionalCallbackRunner(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        Function0 action = this.action;
        if (action != null) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
