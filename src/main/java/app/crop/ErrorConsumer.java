/*
 * Adapts an ErrorIgnoringHandler to an RxJava Consumer, so each value the stream delivers to
 * accept goes unchanged to the handler's invoke.
 */
package app.crop;

import com.elvalia.croprectlib.ImageCropRectFragment;
import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {
    public final ErrorIgnoringHandler handler;

    public ErrorConsumer(ErrorIgnoringHandler errorIgnoringHandler) {
        this.handler = errorIgnoringHandler;
    }

    @Override
    public final void accept(Object obj) {
        ImageCropRectFragment.Companion.getClass();
        this.handler.invoke(obj);
    }
}
