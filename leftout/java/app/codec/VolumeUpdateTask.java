/*
 * Computes the music stream volume as a fraction of its maximum on the observer's executor thread.
 * When that fraction differs from the stored one, it posts to the observer's handler a job that
 * records the value and sends it to every registered ad session through the script injector.
 */
package app.codec;

import android.media.AudioManager;

import adsession.AdSessionInternal;

import adtracking.AdSessionRegistry;
import adtracking.ScriptInjector;
import adtracking.SessionVolumeState;

import java.util.Collections;

public final class VolumeUpdateTask implements Runnable {

    public final VolumeObserver owner;

    public VolumeUpdateTask(VolumeObserver owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        float ratio;
        AudioManager audioManager = owner.audioManager;
        // Stream type 3 is AudioManager.STREAM_MUSIC.
        final int current = audioManager.getStreamVolume(3);
        int max = audioManager.getStreamMaxVolume(3);

        // A zero or negative maximum or level gives 0, which also avoids dividing by zero;
        // otherwise 7 of 15 gives about 0.467, capped at 1.
        if (max <= 0 || current <= 0) {
            ratio = 0.0f;
        } else {
            float value = (float) current / max;
            if (value > 1.0f) {
                ratio = 1.0f;
            } else {
                ratio = value;
            }
        }

        // Cleared before the ratio is stored, so a change arriving after this point submits a
        // fresh task.
        owner.pending.set(false);
        float previous = owner.volumeRef.getAndSet(ratio);
        // Only a changed ratio is sent; equal readings post nothing.
        if (previous != ratio) {
            float captured = ratio;
            owner.handler.post(new Runnable() {
                @Override
                public final void run() {
                    SessionVolumeState sessionState = owner.sessionState;
                    sessionState.deviceVolume = captured;
                    AdSessionRegistry registry = sessionState.registry;
                    if (registry == null) {
                        // Falls back to the shared registry when none was set, and keeps it for
                        // later posts.
                        sessionState.registry = AdSessionRegistry.instance;
                    }
                    for (AdSessionInternal session : Collections.unmodifiableCollection(sessionState.registry.sessions)) {
                        ScriptInjector.instance.callMethod(
                                session.publisher.h(),
                                "setDeviceVolume",
                                new Object[] {Float.valueOf(captured), session.publisher.a});
                    }
                }
            });
        }
    }
}
