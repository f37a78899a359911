/*
 * Watches a content URI and, on each change, queues a VolumeUpdateTask on a single-thread executor
 * to re-read the volume. The pending flag folds bursts of change callbacks into one queued task.
 * volumeRef keeps the last computed ratio, and handler both delivers the observer's callbacks and
 * receives the task's session updates.
 */
package app.codec;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

import adtracking.SessionVolumeState;

import com.google.gson.internal.j_2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class VolumeObserver extends ContentObserver {

    /**
     * Starts at -1, outside the 0 to 1 range a task computes, so the first reading always counts
     * as a change.
     */
    public final AtomicReference<Float> volumeRef = new AtomicReference<>(-1.0f);
    public final AtomicBoolean pending = new AtomicBoolean(false);
    public final Context context;
    public final AudioManager audioManager;
    public final j_2 settings;
    public final SessionVolumeState sessionState;
    public final Handler handler;
    /**
     * Core size 0, maximum 1 and an unbounded queue run at most one task at a time, in submission
     * order.
     */
    public final ExecutorService executor =
            new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());

    public VolumeObserver(Handler handler, Context context, j_2 settings, SessionVolumeState sessionState) {
        super(handler);
        this.handler = handler;
        this.context = context;
        this.audioManager = (AudioManager) this.context.getSystemService("audio");
        this.settings = settings;
        this.sessionState = sessionState;
    }

    @Override
    public final void onChange(boolean selfChange) {
        // getAndSet returns the old value, so only the first change after the flag was cleared
        // submits a task; later ones are folded into it.
        if (pending.getAndSet(true)) return;
        Runnable task = new VolumeUpdateTask(this);
        executor.submit(task);
    }
}
