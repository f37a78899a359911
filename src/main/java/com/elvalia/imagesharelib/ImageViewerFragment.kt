/*
 * Displays a single image file in a full-screen preview, taking the file path from the fragment
 * arguments. The path is read in onCreate, and the view binding supplies the toolbar and root.
 * Once the activity exists, a back handler is registered and a thumbnail is requested with a size
 * limit of 1500. The thumbnail is loaded on the io scheduler and handed to ImagePreviewConsumer on
 * the main thread. The subscription is held in a CompositeDisposable until the fragment is
 * destroyed.
 */
package com.elvalia.imagesharelib

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import app.ui.AppFragment
import com.elvalia.artisan.cartoon.photo.editor.R
import com.elvalia.imagesharelib.databinding.FragmentImageViewerBinding
import fragmentbinding.FragmentViewBindingDelegate2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import app.common.disposeIfActive
import app.common.plusAssign

class ImageViewerFragment : AppFragment() {

    val binding by FragmentViewBindingDelegate2<FragmentImageViewerBinding>(R.layout.fragment_image_share_viewer)

    private val thumbnailLoader = ImageShareMappings()

    private val disposables = CompositeDisposable()

    /**
     * Pops the back stack only while a fragment sits in container_preview, then disables itself so
     * later back presses go to the activity's other handlers.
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

        // A missing argument gives an empty path, so the lateinit property is never left unset.
        filePath = arguments?.getString("KEY_BUNDLE_FILE_PATH").orEmpty()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding.toolbar.setOnClickListener(BackClickListener(this))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.backpressFragment.animate().alpha(1f).setDuration(150).start()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val onBackPressedDispatcher = activity?.onBackPressedDispatcher
        // Registered with the view lifecycle, so the callback is removed when the view is
        // destroyed.
        onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback)

        val disposable = thumbnailLoader.generate(filePath, 1500, MimeType.IMAGE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ImagePreviewConsumer(this), { })
        disposables += disposable
    }

    override fun onDestroy() {
        disposables.disposeIfActive()
        super.onDestroy()
    }

    companion object
}
