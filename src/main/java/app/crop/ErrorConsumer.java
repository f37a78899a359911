package app.crop;

import jl.ConsumerCallback;

/**
 * Passes each error to ErrorIgnoringHandler, so failures have no effect.
 */
public final class ErrorConsumer implements ConsumerCallback {
    public final ErrorIgnoringHandler handler;

    public ErrorConsumer(ErrorIgnoringHandler errorIgnoringHandler) {
        this.handler = errorIgnoringHandler;
    }

    @Override
    public final void accept(Object obj) {
        CropFragment.Companion.getClass();
        this.handler.invoke(obj);
    }
}
