/*
 * Keeps a single DefaultAudioSink reference in a final field, fixed at construction.
 */
package app.media.audio;

import androidx.media3.exoplayer.audio.DefaultAudioSink;

public final class AudioSinkHolder {

    public final DefaultAudioSink sink;

    public AudioSinkHolder(DefaultAudioSink sink) {
        this.sink = sink;
    }
}
