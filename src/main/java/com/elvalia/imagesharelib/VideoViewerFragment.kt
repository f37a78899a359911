/*
 * Plays a video file in a preview screen, taking the file path from the fragment arguments. The
 * path is read in onCreate, and the toolbar and root come from the view binding. Once the activity
 * exists, a back handler is registered for the view's lifetime and playback starts.
 * VideoPreparedListener turns on looping after the player is prepared.
 */
package com.elvalia.imagesharelib

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import app.ui.AppFragment
import com.elvalia.artisan.cartoon.photo.editor.R
import com.elvalia.imagesharelib.databinding.FragmentVideoViewerBinding
import fragmentbinding.FragmentViewBindingDelegate2

class VideoViewerFragment : AppFragment() {

    val binding by FragmentViewBindingDelegate2<FragmentVideoViewerBinding>(R.layout.fragment_video_viewer)

    /**
     * Works like the image viewer's handler: it pops only when container_preview holds a fragment,
     * then disables itself.
     */
    private val backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            fragmentManager?.let { fm ->
                val tag = R.id.container_preview
                val fragment = fm.findFragmentById(tag)
                if (fragment != null) {
                    try {
                        fm.popBackStack()
                    } catch (e: Exception) {
                        //ignore
                    }
                    isEnabled = false
                }
            }
        }
    }

    private lateinit var filePath: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        filePath = arguments?.getString("KEY_BUNDLE_FILE_PATH").orEmpty()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding.toolbar.setOnClickListener(NavigationClickListener(this))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.previewVideoView.animate().alpha(1f).setDuration(150).start()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val onBackPressedDispatcher = activity?.onBackPressedDispatcher
        onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback)

        // With no path, the video view gets no source and playback never starts.
        if (!::filePath.isInitialized || filePath.isEmpty()) return

        binding.previewVideoView.setVideoPath(filePath)
        binding.previewVideoView.requestFocus()
        // VideoView prepares asynchronously, so start only marks playback as wanted, and it begins
        // once preparation ends.
        binding.previewVideoView.start()
        // Draws the video surface above the window's other content.
        binding.previewVideoView.setZOrderOnTop(true)
        binding.previewVideoView.setOnPreparedListener(VideoPreparedListener(this))
    }

    companion object
}
