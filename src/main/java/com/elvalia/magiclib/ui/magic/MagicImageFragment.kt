/*
 * Hosts the magic editor and connects its views to MagicImageViewModel. onCreate restores the
 * saved selection before it obtains the view models, so start receives the restored id.
 * onViewCreated wires the list, the buttons and the rewarded card callbacks, then observes the
 * photo, list and effect LiveData before calling start with the arguments from newInstance.
 * onMagicEffectReady records the applied style and shows its bitmap, and onSaveInstanceState keeps
 * the selection across process death.
 */
package com.elvalia.magiclib.ui.magic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvalia.artisan.cartoon.photo.editor.R
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.magiclib.databinding.FragmentMagicImageBinding
import com.elvalia.magiclib.ui.MagicActivityAction
import com.elvalia.magiclib.ui.MagicImageViewModel
import com.elvalia.rewardedandplusuilib.ui.RewardedAndPlusViewModel
import effect.MagicEffectResult
import fragmentbinding.FragmentViewBindingDelegate2
import io.reactivex.disposables.CompositeDisposable

/**
 * The magic editor: the photo, the effect list and the save button. The host gets the saved file
 * through [onSaved], the close tap through [closeAction], a locked pro item through [onProLocked]
 * and a save failure through [onError].
 */
class MagicImageFragment : Fragment() {

    val binding by FragmentViewBindingDelegate2<FragmentMagicImageBinding>(R.layout.fragment_magic_image)

    @JvmField
    var onSaved: ((MagicResult) -> Unit)? = null

    @JvmField
    var closeAction: MagicActivityAction? = null

    @JvmField
    var onProLocked: ((String) -> Unit)? = null

    @JvmField
    var onError: ((String?) -> Unit)? = null

    lateinit var viewModel: MagicImageViewModel

    var rewardedViewModel: RewardedAndPlusViewModel? = null

    /**
     * magicId feeds start, and lastSelected is updated by onMagicEffectReady.
     */
    var fragmentSavedState = MagicImageFragmentSavedState()

    val compositeDisposable = CompositeDisposable()

    /**
     * Built with the fragment, before any view exists, so it survives view recreation.
     */
    val adapter = MagicListAdapter(MagicSelectHandler(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the view model lookup, so the restored magicId is in place before
        // onViewCreated calls start.
        savedInstanceState?.getParcelable<MagicImageFragmentSavedState>(KEY_SAVED_STATE)?.let {
            fragmentSavedState = it
        }
        // The factory is needed because the view model takes an Application; both view models are
        // scoped to this fragment.
        viewModel = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        )[MagicImageViewModel::class.java]
        rewardedViewModel = ViewModelProvider(this)[RewardedAndPlusViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Horizontal strip of effects.
        binding.magicList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.magicList.adapter = adapter
        binding.closeButton.setOnClickListener(MagicImageClickListener(this))
        binding.saveButton.setOnClickListener(FilterClickListener(this))
        binding.rewardedAndPlus.watchCallback = RewardAdRequester(this)
        // Dismiss and close run the same action, each time through a new
        // MagicImageRewardedCallback.
        binding.rewardedAndPlus.dismissCallback = { MagicImageRewardedCallback(this).invoke() }
        binding.rewardedAndPlus.closeCallback = { MagicImageRewardedCallback(this).invoke() }

        // Observers tied to viewLifecycleOwner detach when the view is destroyed, so a recreated
        // view does not stack duplicates.
        viewModel.sourceBitmapLiveData.observe(viewLifecycleOwner) { binding.magicImageEffect.setOriginalBitmap(it) }
        val listHandler = MagicListHandler(this)
        viewModel.viewStateListLiveData.observe(viewLifecycleOwner, Observer { listHandler(it) })
        val effectHandler = MagicEffectHandler(this)
        viewModel.effectLiveData.observe(viewLifecycleOwner, Observer { effectHandler(it) })

        // newInstance always sets the arguments. Missing values fall back to an empty path, a max
        // size of 2000 and deep link data with a null style.
        val args = requireArguments()
        // Called after the observers are attached. On recreation start returns early, and LiveData
        // redelivers the latest values to the new observers.
        viewModel.start(
            args.getString(KEY_BUNDLE_FILE_PATH).orEmpty(),
            args.getInt(KEY_BUNDLE_MAX_SIZE, 2000),
            args.getParcelable(KEY_BUNDLE_MAGIC_DEEPLINK) ?: DeepLinkResult.MagicDeepLinkData(null),
            fragmentSavedState.magicId
        )
    }

    fun onMagicEffectReady(result: MagicEffectResult.Success) {
        // Kept in the saved state so the applied style survives process death.
        fragmentSavedState.lastSelected = result.magicItem.styleId
        binding.magicImageEffect.setEffectBitmap(result.bitmap)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(KEY_SAVED_STATE, fragmentSavedState)
    }

    override fun onDestroy() {
        // clear disposes the subscriptions and leaves the container usable.
        compositeDisposable.clear()
        super.onDestroy()
    }

    companion object {
        const val KEY_BUNDLE_FILE_PATH = "KEY_BUNDLE_FILE_PATH"
        const val KEY_BUNDLE_MAX_SIZE = "KEY_BUNDLE_MAX_SIZE"
        const val KEY_BUNDLE_MAGIC_DEEPLINK = "KEY_BUNDLE_MAGIC_DEEPLINK"
        private const val KEY_SAVED_STATE = "KEY_MAGIC_SAVED_STATE"

        /**
         * Puts the deep link data, path and size into the arguments that onViewCreated reads.
         */
        fun newInstance(
            magicDeepLinkData: DeepLinkResult.MagicDeepLinkData,
            filePath: String,
            maxBundleSize: Int
        ): MagicImageFragment = MagicImageFragment().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_BUNDLE_MAGIC_DEEPLINK, magicDeepLinkData)
                putString(KEY_BUNDLE_FILE_PATH, filePath)
                putInt(KEY_BUNDLE_MAX_SIZE, maxBundleSize)
            }
        }
    }
}
