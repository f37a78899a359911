/*
 * Flushes and releases an AudioTrack, then runs its completion steps inside a finally block, so
 * they still happen if flush or release throws. Those steps post a task to a handler, open the
 * release condition, and count down a shared counter under a lock.
 */
package app.media.audio;

import android.media.AudioTrack;
import android.os.Handler;

import androidx.media3.exoplayer.audio.AudioSink;

import util.ReleaseCondition;

public final class PlaybackReleaser implements Runnable {
    public final AudioTrack track;
    public final androidx.media3.exoplayer.audio.d_2.b_2 listener;
    public final Handler handler;
    public final AudioSink.a_2 sinkListener;
    public final ReleaseCondition resources;

    public PlaybackReleaser(AudioTrack track, androidx.media3.exoplayer.audio.d_2.b_2 listener, Handler handler,
                            AudioSink.a_2 sinkListener, ReleaseCondition resources) {
        this.track = track;
        this.listener = listener;
        this.handler = handler;
        this.sinkListener = sinkListener;
        this.resources = resources;
    }

    @Override
    public void run() {
        // The fields are copied into locals first. The local named listener shadows the field of
        // that name and holds sinkListener, not the field listener.
        AudioTrack at = track;
        final androidx.media3.exoplayer.audio.d_2.b_2 l = listener;
        Handler h = handler;
        AudioSink.a_2 listener = sinkListener;
        ReleaseCondition bufferingResourceReleaser = resources;
        try {
            // Flushing first discards queued audio data that has not been played yet, before the
            // track's resources are freed.
            at.flush();
            at.release();
        } finally {
            // The post is skipped when l is null or when the handler's looper thread has already
            // ended, because a task posted to a dead looper would never run.
            if (l != null && h.getLooper().getThread().isAlive()) {
                h.post(new com.applovin.impl.mediation.s_2(1, l, listener));
            }
            bufferingResourceReleaser.open();
            // The last pending release shuts down the shared release executor.
            synchronized (androidx.media3.exoplayer.audio.b_2.m0) {
                // Only the call that brings o0 down to zero shuts down n0 and sets it to null.
                // Earlier calls just decrement the counter while holding m0.
                if (--androidx.media3.exoplayer.audio.b_2.o0 == 0) {
                    androidx.media3.exoplayer.audio.b_2.n0.shutdown();
                    androidx.media3.exoplayer.audio.b_2.n0 = null;
                }
            }
        }
    }
}
