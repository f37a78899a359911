/*
 * Once the video is ready, fades the fragment's preview view in and makes playback loop.
 */
package com.elvalia.imagesharelib

import android.media.MediaPlayer

class VideoPreparedListener(private val fragment: VideoViewerFragment) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mediaPlayer: MediaPlayer) = with(fragment) {
        binding.previewVideoView.animate().alpha(1f).setDuration(150).start()
        mediaPlayer.isLooping = true
    }
}
