/*
 * Drives time-based progress on the poller's main-thread handler. Each run raises tickCount by
 * one, reports it to the progress listener and posts itself again, with a delay that grows as the
 * count nears 100. At 100 it calls the completed listener, stops posting and resets the poller.
 */
package imagedownload;

public final class PollRunnable implements Runnable {

    public final ProgressPoller state;

    public PollRunnable(ProgressPoller progressPoller) {
        this.state = progressPoller;
    }

    @Override
    public final void run() {
        ProgressPoller progressPoller = this.state;
        long delay = 100;
        // Reached on the run after the listener was told 100, since each tick is reported after
        // the increment.
        if (progressPoller.tickCount >= 100) {
            CompletedListener completedListener = progressPoller.completedListener;
            if (completedListener != null) {
                completedListener.invoke();
            }
            progressPoller.handler.removeCallbacks(this);
            progressPoller.reset();
            return;
        }
        boolean running = progressPoller.isRunning;
        // Ticks slow down towards 100; a running poller ticks every millisecond once accelerated.
        if (!running || !progressPoller.isCompleted) {
            // Compares the count before the increment: 30 keeps 100 ms, 50 gives 300, 70 gives
            // 700, 85 gives 1500, 95 gives 4000, and 98 or 99 gives 60000. The 1 ms delay needs
            // both isRunning and isCompleted to be set.
            int tick = progressPoller.tickCount;
            if (tick > 97) {
                delay = 60000;
            } else if (tick > 90) {
                delay = 4000;
            } else if (tick > 80) {
                delay = 1500;
            } else if (tick > 60) {
                delay = 700;
            } else if (tick > 40) {
                delay = 300;
            }
        } else {
            delay = 1;
        }
        progressPoller.intervalMillis = delay;
        int nextTick = progressPoller.tickCount + 1;
        progressPoller.tickCount = nextTick;
        ProgressListener progressListener = progressPoller.progressListener;
        if (progressListener != null) {
            progressListener.invoke(Integer.valueOf(nextTick));
        }
        // Reads intervalMillis back from the poller, where it was just set to delay.
        progressPoller.handler.postDelayed(this, progressPoller.intervalMillis);
    }
}
