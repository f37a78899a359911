/*
 * Shows a captured photo from the file path in its parcelable arguments and lets the user accept
 * or reject it. Reject, and accept without a save uri, finish the host activity with
 * RESULT_CANCELED. Accept with a save uri hands off to applyResultAndFinish, which copies the file
 * on the IO dispatcher and finishes with RESULT_OK. fragmentData must be set in onCreate before
 * onViewCreated reads its file path.
 */
package com.elvalia.imagecameralib

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.elvalia.artisan.cartoon.photo.editor.R
import com.elvalia.imagecameralib.data.ImageViewerFragmentData
import com.uxcam.UXCam
import databinding.FragmentImageViewerBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ImageViewerFragment : Fragment() {

    companion object {
        const val defaultCode = 0
    }

    lateinit var fragmentData: ImageViewerFragmentData
    lateinit var binding: FragmentImageViewerBinding

    /**
     * Click reject button
     */
    fun reject(view: View) {
        activity?.setResult(Activity.RESULT_CANCELED)
        activity?.finish()
    }

    /**
     * Click apply button
     */
    fun apply(view: View) {
        // Both buttons are disabled before the copy starts, so a second tap cannot launch another
        // copy or finish the activity while the write is running.
        binding.applyButton.isEnabled = false
        binding.rejectButton.isEnabled = false
        binding.progressView.visibility = View.VISIBLE

        if (fragmentData.saveUri == null) {
            activity?.setResult(Activity.RESULT_CANCELED)
            activity?.finish()
            return
        }

        // The main dispatcher suits the activity calls after the copy, since applyResultAndFinish
        // switches to IO itself for the streams, and lifecycleScope cancels the work if the
        // fragment is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            applyResultAndFinish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments must carry an ImageViewerFragmentData under the key imageViewerData.
        // Without it the fragment asks the activity to go back instead of keeping any data.
        val fragmentData = arguments?.getParcelable<ImageViewerFragmentData>("imageViewerData")
        if (fragmentData != null) {
            this.fragmentData = fragmentData
        } else {
            activity?.onBackPressed()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_image_viewer,
            container,
            false
        )

        // Making the root focusable in touch mode lets it take and hold focus even when the user
        // is interacting by touch.
        binding.root.isFocusableInTouchMode = true
        binding.root.requestFocus()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        UXCam.tagScreenName("ImageViewerFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Masking the image view in UXCam keeps the shown photo out of recorded sessions.
        UXCam.occludeSensitiveView(binding.imageView)
        binding.applyButton.setOnClickListener { apply(it) }
        binding.rejectButton.setOnClickListener { reject(it) }
        Glide.with(binding.imageView)
            .load(fragmentData.filePath)
            .into(binding.imageView)
    }
}
