/*
 * Takes a Throwable and returns Unit without acting on it, so every error handed in is dropped.
 */
package app.crop;

import com.elvalia.croprectlib.ImageCropRectFragment;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ErrorIgnoringHandler implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        ImageCropRectFragment.Companion.getClass();
        return Unit.INSTANCE;
    }
}
