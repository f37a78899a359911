/*
 * Lets an n0_2 serve as a ConsumerCallback by passing each accepted value to its invoke.
 */
package app.filebox;

import androidx.compose.animation.core.n0_2;

import callbacks.ConsumerCallback;

public final class ConsumerAdapter implements ConsumerCallback {
    public final n0_2 action;

    public ConsumerAdapter(n0_2 action) {
        this.action = action;
    }

    @Override
    public final void accept(Object obj) {
        this.action.invoke(obj);
    }
}
