/*
 * Shows the file at the path from its arguments with a preview. Home, back, optional action and
 * share go through ImageShareActions and listener classes, and zoom or a tap on the preview opens
 * a child viewer. filePath is read in onCreate, before onViewCreated uses it for the preview, the
 * mime type and the viewer. The preview is made on the io scheduler and delivered on the main
 * thread, and its subscription stays in disposables until onDestroy clears them.
 */
package com.elvalia.imagesharelib

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import app.common.plusAssign
import com.elvalia.artisan.cartoon.photo.editor.R
import com.elvalia.imagesharelib.databinding.FragmentImageShareBinding
import fragmentbinding.FragmentViewBindingDelegate2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The result screen: the saved file's preview, home, back, share, the optional action and the
 * full-screen viewer (zoom or a tap on the preview).
 */
class ImageShareFragment : Fragment() {

    /**
     * Inflates fragment_image_share on first access; onCreateView hands back its root.
     */
    val binding by FragmentViewBindingDelegate2<FragmentImageShareBinding>(R.layout.fragment_image_share)

    /**
     * Created with the fragment; ImageShareActivity fills in its callbacks later.
     */
    val actions = ImageShareActions(this)

    var filePath: String = ""
        private set

    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument gives an empty path.
        filePath = arguments?.getString(KEY_BUNDLE_FILE_PATH).orEmpty()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A boolean resource decides whether home shows.
        binding.homeButton.visibility =
            if (resources.getBoolean(R.bool.isImageShareLibHomeButtonVisible)) View.VISIBLE else View.GONE
        binding.homeButton.setOnClickListener(DispatchClickListener(actions, 0))
        binding.buttonBack.setOnClickListener(NavigationClickListener(this))
        binding.options.setOnClickListener(OptionalActionClickListener(actions))
        binding.lyShareContainer.setOnClickListener(ImageShareButtonClickListener(actions))
        binding.buttonZoom.setOnClickListener { openViewer() }
        binding.imageViewPreview.setOnClickListener { openViewer() }

        // Errors are swallowed and a null thumbnail is skipped, which leaves the preview empty.
        disposables += ImageShareMappings().generate(filePath, PREVIEW_SIZE, MimeType.fromPath(filePath))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result -> result.thumbnailBitmap?.let { binding.imageViewPreview.setImageBitmap(it) } }, { })
    }

    /**
     * Shows the file full screen over the share screen; back closes the viewer again.
     */
    fun openViewer() {
        // A video extension picks VideoViewerFragment; any other file opens in
        // ImageViewerFragment, and both get the same path in their arguments.
        val viewer: Fragment = if (MimeType.fromPath(filePath) == MimeType.VIDEO) VideoViewerFragment() else ImageViewerFragment()
        viewer.arguments = Bundle().apply { putString(KEY_BUNDLE_FILE_PATH, filePath) }
        childFragmentManager.commit {
            replace(R.id.container_preview, viewer)
            // The back stack entry lets back pop the viewer before it leaves the share screen.
            addToBackStack(null)
        }
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    companion object {
        const val KEY_BUNDLE_FILE_PATH = "KEY_BUNDLE_FILE_PATH"
        private const val PREVIEW_SIZE = 1000

        fun newInstance(filePath: String): ImageShareFragment = ImageShareFragment().apply {
            arguments = Bundle().apply { putString(KEY_BUNDLE_FILE_PATH, filePath) }
        }
    }
}
