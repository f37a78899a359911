package app.crop;

import jl.ConsumerCallback;

/**
 * Hands each emitted item to ResultUrlHandler; its Unit result is dropped.
 */
public final class ResultUrlConsumer implements ConsumerCallback {
    public final ResultUrlHandler handler;

    public ResultUrlConsumer(ResultUrlHandler resultUrlHandler) {
        this.handler = resultUrlHandler;
    }

    @Override
    public final void accept(Object obj) {
        CropFragment.Companion.getClass();
        this.handler.invoke(obj);
    }
}
