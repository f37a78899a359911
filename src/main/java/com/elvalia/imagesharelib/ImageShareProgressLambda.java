/*
 * A Function0 that, for kind 0, closes the ImageShareActivity held in owner with result code 1001;
 * any other kind throws.
 */
package com.elvalia.imagesharelib;

public final class ImageShareProgressLambda implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final Object owner;

    public ImageShareProgressLambda(Object obj, int kind) {
        this.kind = kind;
        this.owner = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ImageShareActivity imageShareActivity = (ImageShareActivity) this.owner;
                // The result is set before finish() so it is already in place when the activity
                // finishes and is delivered to whichever activity started it for a result.
                imageShareActivity.setResult(1001);
                imageShareActivity.finish();
                return kotlin.Unit.INSTANCE;
            default:
                // Other kinds (another library's code merged into this class) are not part of this app.
                throw new IllegalArgumentException("Unknown kind " + this.kind);
        }
    }
}
