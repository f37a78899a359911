package adcallbacks;

import com.google.android.gms.ads.FullScreenContentCallback;

/** A full-screen ad callback for callers that need none of the events. */
public final class EmptyAdCallback extends FullScreenContentCallback {
    public static final EmptyAdCallback INSTANCE = new EmptyAdCallback();

    private EmptyAdCallback() {
    }
}
