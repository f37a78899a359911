/*
 * Bottom-sheet dialog that shows an image download's progress, driven by a view model shared with
 * its parent fragment. Once the activity exists, it copies the purchase status into the poller,
 * marks the dialog as showing and observes download state through ViewStateObserver, which starts,
 * fails or completes the poller. Listener objects attached in onViewCreated receive the poller's
 * callbacks and write to the binding. onDestroyView detaches them, and onDestroy clears the
 * showing flag.
 */
package imagedownload

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import fragmentbinding.FragmentViewBindingDelegate2
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elvalia.magiclib.databinding.FragmentImageDownloadDialogBinding
import com.elvalia.magiclib.magiclibdata.data.model.MagicItem
import com.elvalia.magiclib.ui.MagicImageViewModel
import com.elvalia.artisan.cartoon.photo.editor.R
import billing.PurchaseChecker

class ImageDownloadDialog : BottomSheetDialogFragment() {

    private val bindingDelegate = FragmentViewBindingDelegate2<FragmentImageDownloadDialogBinding>(R.layout.fragment_image_download_dialog)
    val binding by bindingDelegate

    private lateinit var viewModel: MagicImageViewModel

    /**
     * Polls every 100 ms; ViewStateObserver also starts it directly through its handler and
     * runnable.
     */
    val poller = ProgressPoller().apply {
        intervalMillis = PROGRESS_POLLER_INTERVAL_MILLIS
    }

    var magicItem: MagicItem? = null

    var listener: (() -> Unit)? = null


    override fun getTheme(): Int {
        return R.style.MagicLibBottomSheetDialogTheme
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        poller.isPremium = PurchaseChecker.isPurchased(requireContext())

        val parentFragment = requireParentFragment()
        // Scoping the view model to the parent fragment gives the dialog the same download state
        // as the screen that opened it; requireParentFragment throws if there is none.
        viewModel = ViewModelProvider(parentFragment, ViewModelProvider.AndroidViewModelFactory(requireActivity().application))[MagicImageViewModel::class.java]
        viewModel.setDownloadDialogShowing(true)
        viewModel.downloadStateLiveData.observe(viewLifecycleOwner, ViewStateObserver(this))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.MagicLibBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onDestroy() {
        viewModel.setDownloadDialogShowing(false)
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Stops polling and drops listeners that reference this dialog before its view goes away.
        poller.reset()
        poller.completedListener = null
        poller.progressListener = null
        poller.errorListener = null
        this.listener = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each listener keeps this dialog and updates its binding when the poller reports.
        poller.progressListener = ProgressListener(this)
        poller.errorListener = ErrorListener(this)
        poller.completedListener = CompletedListener(this)
        poller.cancelledListener = CancelledListener(this)

        binding.buttonClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // Runs the callback the host assigned, or nothing when it is null.
        binding.buttonText.setOnClickListener {
            listener?.invoke()
        }

    }

    companion object {
        private const val PROGRESS_POLLER_INTERVAL_MILLIS = 100L
    }
}
