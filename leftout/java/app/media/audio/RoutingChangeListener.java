/*
 * Forwards each platform routing-change event, together with the owner given at construction, to
 * the static method a on h_2.
 */
package app.media.audio;

import android.media.AudioRouting;

public final class RoutingChangeListener implements AudioRouting.OnRoutingChangedListener {
    public final androidx.media3.exoplayer.audio.b_2.h_2 owner;

    public RoutingChangeListener(androidx.media3.exoplayer.audio.b_2.h_2 owner) {
        this.owner = owner;
    }

    @Override
    public void onRoutingChanged(AudioRouting audioRouting) {
        androidx.media3.exoplayer.audio.b_2.h_2.a(this.owner, audioRouting);
    }
}
