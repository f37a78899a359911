package imagedownload;

import android.os.Handler;

import org.jetbrains.annotations.NotNull;

public final class ProgressPoller {

    /**
     * Drops every pending callback and message on the handler so a posted tick cannot fire after
     * reset; accelerated is left unchanged.
     */
    public final void reset() {
        this.handler.removeCallbacksAndMessages(null);
        this.tickCount = 0;
        this.delayMillis = 100;
        this.running = false;
        this.paused = false;
    }

    public ProgressListener progressListener;
    public CompletedListener finishAction;
    public ErrorListener cancelAction;
    public boolean running;
    public int tickCount;
    public boolean accelerated;
    public boolean paused;
    @NotNull
    public Handler handler;
    public long delayMillis;
    @NotNull
    public PollRunnable tickRunnable;
}
