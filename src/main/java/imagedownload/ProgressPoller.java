/*
 * Holds the mutable state that PollRunnable reads and writes: the tick count, the current
 * interval, the running and completed flags, and the listeners it calls. Its handler is bound to
 * the main looper, so posted ticks and listener calls run on the main thread.
 */
package imagedownload;

import android.os.Handler;
import android.os.Looper;

import org.jetbrains.annotations.NotNull;

public final class ProgressPoller {

    /**
     * Starts with a 100 ms interval and tick 0; the runnable is created here but not posted.
     */
    public ProgressPoller() {
        this.handler = new Handler(Looper.getMainLooper());
        this.intervalMillis = 100;
        this.pollRunnable = new PollRunnable(this);
    }

    /**
     * Drops every pending callback and message on the handler so a posted tick cannot fire after
     * reset; isCompleted is left unchanged.
     */
    public final void reset() {
        this.handler.removeCallbacksAndMessages(null);
        this.tickCount = 0;
        this.intervalMillis = 100;
        this.isRunning = false;
        this.paused = false;
    }

    public ProgressListener progressListener;
    public CompletedListener completedListener;
    public ErrorListener errorListener;
    public CancelledListener cancelledListener;
    public boolean isRunning;
    /**
     * Counts up from 0; PollRunnable treats 100 or more as done.
     */
    public int tickCount;
    public boolean isCompleted;
    public boolean paused;
    public boolean isPremium;
    @NotNull
    public Handler handler;
    public long intervalMillis;
    @NotNull
    public PollRunnable pollRunnable;
}
