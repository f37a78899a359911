package app.media.audio;

/**
 * Only holds the sink, set once at construction.
 */
public final class AudioSinkHolder {

    public final androidx.media3.exoplayer.audio.b_2 sink;

    public AudioSinkHolder(androidx.media3.exoplayer.audio.b_2 sink) {
        this.sink = sink;
    }
}
