/*
 * Fragment that keeps the crop state: the working bitmap, the photo-to-bitmap transform
 * photoMatrix, the chosen aspect ratio (also held by the view model) and the host callbacks.
 * onCreate loads the photo synchronously and, after recreation, reapplies the saved photoMatrix to
 * it. onViewCreated hands the crop view and buttons to listener classes that call back into this
 * fragment. onSaveInstanceState stores photoMatrix for the next onCreate. binding is usable only
 * between onCreateView and onDestroyView.
 */
package com.elvalia.croprectlib

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.RectF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.common.runIfNull
import app.crop.AspectRatioInitializer
import app.crop.BackKeyListener
import app.crop.BitmapUtils
import app.crop.CancelClickListener
import app.crop.CropRectListener
import app.crop.CropSettings
import app.crop.FlipHorizontalClickListener
import app.crop.ResultUrlHandler
import app.crop.RotateClickListener
import app.crop.SaveClickListener
import app.crop.SaveDoneHandler
import app.crop3.CroppedBitmapData
import com.elvalia.artisan.cartoon.photo.editor.R
import com.elvalia.artisan.cartoon.photo.editor.utils.bitmap.BitmapLoader
import com.elvalia.aspectratiorecyclerviewlib.aspectratio.model.AspectRatio
import com.elvalia.billinglib.Resource
import com.elvalia.croprectlib.data.CropRequest
import com.elvalia.croprectlib.data.SaveStatus
import com.elvalia.croprectlib.util.extensions.MatrixFlip
import com.elvalia.croprectlib.util.extensions.flip
import crop.CropResult
import databinding.FragmentCropRectBinding
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import request.BitmapLoadRequest

/**
 * The crop screen: a photo under a crop rect with a ratio list, rotate, flips, cancel and apply. Apply writes
 * the crop into the cache and hands its rect and path to [onShowInterstitialAdListener]; cancel reaches
 * [resultListener] and the back key [onInstallCompletedListener].
 */
class ImageCropRectFragment : Fragment() {

    companion object {
        const val KEY_FILE_PATH = "KEY_FILE_PATH"
        const val KEY_CROP_REQUEST = "KEY_CROP_REQUEST"
        /**
         * This is the size limit passed with the photo's load request.
         */
        const val MAX_BITMAP_SIZE = 1200
        /**
         * The key for photoMatrix's nine values in the saved state.
         */
        private const val KEY_PHOTO_MATRIX = "KEY_PHOTO_MATRIX"

        @JvmStatic
        @JvmOverloads
        fun newInstance(filePath: String, cropRequest: CropRequest = CropRequest()): ImageCropRectFragment =
            ImageCropRectFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_FILE_PATH, filePath)
                    putParcelable(KEY_CROP_REQUEST, cropRequest)
                }
            }
    }

    /** Applies the saved ratio once the crop view has been laid out, unless the view restores its own state. */
    class LayoutChangeListener(private val savedState: Bundle?, private val fragment: ImageCropRectFragment) :
        View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View, left: Int, top: Int, right: Int, bottom: Int,
            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
        ) {
            // Removing itself first means this runs only on the first layout.
            v.removeOnLayoutChangeListener(this)
            savedState.runIfNull { fragment.setAspectRatioSavedState(fragment.viewModel.getAspectRatio()) }
        }
    }

    lateinit var viewModel: ImageCropRectViewModel
        private set

    private var _binding: FragmentCropRectBinding? = null
    /**
     * Reading binding outside the view's lifetime throws, because _binding is null then.
     */
    val binding: FragmentCropRectBinding get() = _binding!!

    var aspectRatio: AspectRatio = AspectRatio.ASPECT_FREE
        private set
    var bitmap: Bitmap? = null
    /**
     * Read from the crop view each time, so it needs a live binding.
     */
    val matrix: Matrix get() = binding.cropView.bitmapMatrix
    /** Maps the loaded photo's pixels to [bitmap]'s: the rotations and flips so far. */
    val photoMatrix = Matrix()

    var resultListener: (() -> Unit)? = null
    var onShowInterstitialAdListener: ((CropResult) -> Unit)? = null
    var onInstallCompletedListener: (() -> Unit)? = null

    @JvmField
    var resultPath: String? = null
    var cropSettings: CropSettings? = null
    var cropRequest: CropRequest? = null
    /**
     * Cleared, not disposed, in onDestroyView, so it can take new work if the view is created
     * again.
     */
    val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the aspect ratio and saveStatus survive configuration
        // changes.
        viewModel = ViewModelProvider(this)[ImageCropRectViewModel::class.java]
        cropRequest = arguments?.getParcelable(KEY_CROP_REQUEST)
        cropSettings = CropSettings(File(requireContext().cacheDir, "crop"))
        // Loads only when no bitmap has been assigned yet.
        if (bitmap == null) {
            bitmap = arguments?.getString(KEY_FILE_PATH)?.let {
                // blockingFirst waits on the calling thread and rethrows a load error.
                BitmapLoader().loadBitmap(BitmapLoadRequest(it, true, MAX_BITMAP_SIZE)).blockingFirst()
            }
            // After recreation, the saved transform is applied to the freshly loaded photo, so
            // earlier flips show again. Example: one saved horizontal flip mirrors the reloaded
            // photo once more.
            savedInstanceState?.getFloatArray(KEY_PHOTO_MATRIX)?.let { values ->
                photoMatrix.setValues(values)
                bitmap = bitmap?.let { Bitmap.createBitmap(it, 0, 0, it.width, it.height, photoMatrix, true) }
            }
        }
        // The request's first ratio is the starting choice only on a fresh start; after recreation
        // the view model keeps the user's choice.
        if (savedInstanceState == null) {
            cropRequest?.includedAspectRatios?.firstOrNull()?.let { viewModel.updateAspectRatio(it) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding must exist before onViewCreated uses it.
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_crop_rect, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Taken from the view model, so it reflects the last choice even after recreation.
        aspectRatio = viewModel.getAspectRatio()
        cropRequest?.includedAspectRatios?.let { binding.aspectRatioRecyclerView.setAspectRatios(it) }
        // A pick updates both the view model and the crop view with its ratio list.
        binding.aspectRatioRecyclerView.onItemSelected = { selected ->
            viewModel.updateAspectRatio(selected)
            setAspectRatioSavedState(selected)
        }
        // Without a file path there is no bitmap, and the crop view stays empty.
        bitmap?.let { binding.cropView.setBitmap(it) }
        binding.cropView.onCropRectChanged = CropRectListener(this)
        binding.cropView.setOnKeyListener(BackKeyListener(this))
        binding.imageViewCancel.setOnClickListener(CancelClickListener(this))
        binding.buttonOk.setOnClickListener(SaveClickListener(this))
        binding.imageViewRotate.setOnClickListener(RotateClickListener(this))
        binding.imageViewFlipHorizontal.setOnClickListener(FlipHorizontalClickListener(this))
        binding.imageViewFlipVertical.setOnClickListener { flip(matrix, MatrixFlip.VERTICAL) }
        AspectRatioInitializer(this, binding.cropView, savedInstanceState).invoke()
        // Focus lets the crop view's key listener receive the back key.
        binding.cropView.requestFocus()
    }

    override fun onDestroyView() {
        // Pending work tied to the view is dropped before the binding goes.
        disposables.clear()
        _binding = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores all nine matrix values; onCreate reads them back.
        outState.putFloatArray(KEY_PHOTO_MATRIX, FloatArray(9).also { photoMatrix.getValues(it) })
    }

    /**
     * Keeps the field, the crop view and the ratio list on the same ratio. This needs a live
     * binding.
     */
    fun setAspectRatioSavedState(aspectRatio: AspectRatio) {
        this.aspectRatio = aspectRatio
        binding.cropView.setAspectRatio(aspectRatio)
        binding.aspectRatioRecyclerView.setAspectRatio(aspectRatio)
    }

    /**
     * Mirrors the photo on [flip]'s axis. [matrix] (the view's bitmap matrix) is changed so that the crop rect
     * keeps its place and shows the same part of the photo, mirrored.
     */
    fun flip(matrix: Matrix, flip: MatrixFlip) {
        // Without a bitmap, or with a recycled one, flipping does nothing.
        val source = bitmap ?: return
        if (source.isRecycled) return
        // The mirror maps a pixel to the opposite side. Example: for width 800, x = 100 becomes
        // -100 + 800 = 700.
        val mirror = Matrix().apply {
            when (flip) {
                MatrixFlip.HORIZONTAL -> {
                    setScale(-1f, 1f)
                    postTranslate(source.width.toFloat(), 0f)
                }
                MatrixFlip.VERTICAL -> {
                    setScale(1f, -1f)
                    postTranslate(0f, source.height.toFloat())
                }
            }
        }
        // The crop rect's centre is the axis for the view flip below, which keeps the rect in
        // place.
        val cropRect = binding.cropView.cropRect
        // Pre-concatenating means a pixel of the mirrored bitmap first maps back to its old
        // position. The flipped bitmap therefore lands where the old one was: new x = 700 goes to
        // old x = 100, then through the old view matrix. The flip call after it then mirrors the
        // view about the crop rect's centre.
        matrix.preConcat(mirror)
        // Post-concatenating applies the mirror after the earlier transforms, because it acts on
        // the current bitmap.
        photoMatrix.postConcat(mirror)
        matrix.flip(flip, cropRect.centerX(), cropRect.centerY())
        // The mirrored copy replaces both the field and the crop view's content.
        val flipped = BitmapUtils.flip(source, flip)
        bitmap = flipped
        binding.cropView.replaceBitmap(flipped)
    }

    /** Back key on the crop view: reported to [onInstallCompletedListener]; unhandled when nobody listens. */
    fun handleBackKey(): Boolean {
        // Returns false when no listener is set, so the key event is left unhandled.
        val listener = onInstallCompletedListener ?: return false
        listener.invoke()
        return true
    }

    fun updateSaveStatus(saveStatus: SaveStatus) {
        viewModel.saveStatus = saveStatus
        // The safe call on _binding lets a status change after the view is gone still reach the
        // view model. The button is disabled only while the save is PROCESSING.
        _binding?.buttonOk?.isEnabled = saveStatus != SaveStatus.PROCESSING
    }

    fun setSaveResult(result: CroppedBitmapData) {
        // ResultUrlHandler runs before the callback below reads resultPath.
        ResultUrlHandler(this).invoke(Resource.success(result))
        updateSaveStatus(SaveStatus.DONE)
        // The rect and matrix are passed as copies, so later flips on this fragment do not change
        // the result already handed out.
        onShowInterstitialAdListener?.invoke(CropResult(RectF(result.croppedRect), resultPath, Matrix(photoMatrix)))
    }

    fun onSaveError(throwable: Throwable) {
        // Errors go to SaveDoneHandler.
        SaveDoneHandler(this).invoke(throwable)
    }
}
