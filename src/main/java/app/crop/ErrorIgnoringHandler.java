package app.crop;

import cm.BuilderModifier;
import ql.Unit;

/**
 * Receives a Throwable and takes no action, returning Unit.
 */
public final class ErrorIgnoringHandler implements BuilderModifier {
    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        CropFragment.Companion.getClass();
        return Unit.INSTANCE;
    }
}
