/*
 * Adapts a ResultUrlHandler to an RxJava Consumer, so each value the stream delivers to accept
 * goes unchanged to the handler's invoke.
 */
package app.crop;

import com.elvalia.croprectlib.ImageCropRectFragment;
import io.reactivex.functions.Consumer;

public final class ResultUrlConsumer implements Consumer {
    public final ResultUrlHandler handler;

    public ResultUrlConsumer(ResultUrlHandler resultUrlHandler) {
        this.handler = resultUrlHandler;
    }

    @Override
    public final void accept(Object obj) {
        ImageCropRectFragment.Companion.getClass();
        this.handler.invoke(obj);
    }
}
