/*
 * Shows a list of media items and lets the user pick one from that list, from the system gallery
 * or from the camera, then decodes the chosen file into a bitmap off the main thread. onCreateView
 * inflates the binding and wires the click handlers, and onActivityCreated later creates the view
 * models, registers observers tied to the view lifecycle, sets the result callbacks on the two
 * commands and fills the queue that onActivityResult searches. Storage permission gates both media
 * loading and the interstitial shown on opening. Bitmap subscriptions gather in one
 * CompositeDisposable that onDestroy disposes, and selectedFilePath survives recreation through
 * the saved instance state.
 */
package com.elvalia.artisan.cartoon.photo.editor.ui.selection

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.common.runIfNull
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import adcallbacks.EmptyAdCallback
import ads.interstitial.InterstitialAdManager as AdManager

import analytics.AnalyticsTracker

import com.afollestad.assent.Permission
import com.afollestad.assent.askForPermissions
import com.afollestad.assent.isAllGranted
import com.google.firebase.analytics.FirebaseAnalytics
import com.elvalia.adlib.AdInterstitial
import com.elvalia.artisan.cartoon.photo.editor.R
import com.elvalia.artisan.cartoon.photo.editor.ui.BaseFragment
import com.elvalia.artisan.cartoon.photo.editor.ui.feed.japper.FeedDeeplink
import com.elvalia.artisan.cartoon.photo.editor.ui.main.MainActivity
import com.elvalia.artisan.cartoon.photo.editor.ui.main.PromoteState
import com.elvalia.artisan.cartoon.photo.editor.utils.bitmap.BitmapLoader

import command.CommandQueue

import crop.AspectRatio

import databinding.FragmentMediaSelectionBinding

import media.CloseButtonClickListener
import media.ImageLoadedConsumer
import media.MediaAdapter
import media.MediaViewModel
import media.PromoteStateObserver
import media.ScrollListener
import media.SelectPhotoCommand
import media.StatusObserver
import media.TakePictureCommand
import media.UpgradeButtonClickListener

import navigation.OnBackPressedHandler

import billing.PurchaseChecker

import request.BitmapLoadRequest

import session.SessionState

import shared.BitmapResultFunction
import shared.MediaItemsObserver

import storage.MediaStore

import tasks.ScrollToTopRunnable

import viewmodel.FeedViewModel
import promote.PromoteViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import media.ImageLoadErrorConsumer

/**
 * Lets the user select or take a photo and loads it by selectedFilePath.
 */
class MediaSelectionFragment : BaseFragment(), OnBackPressedHandler {
    /**
     * Assigned in onCreateView. loadImage and onScrollToTop read it, so calling either before the
     * view exists throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: FragmentMediaSelectionBinding

    private lateinit var mediaStore: MediaStore
    /**
     * Scoped to this fragment through ViewModelProvider(this), while feedViewModel and
     * promoteViewModel are scoped to the activity and so shared with its other fragments. All
     * three stay null until onActivityCreated.
     */
    private var mediaViewModel: MediaViewModel? = null
    internal var feedViewModel: FeedViewModel? = null
    private var promoteViewModel: PromoteViewModel? = null
    internal val adapter = MediaAdapter()
    private var scrollListener = ScrollListener()
    /**
     * onActivityResult searches this queue's commands, and onActivityCreated clears and refills
     * them.
     */
    private val commandQueue = CommandQueue(12)
    private lateinit var selectPhotoCommand: SelectPhotoCommand
    private lateinit var takePictureCommand: TakePictureCommand
    /**
     * Written to the state in onSaveInstanceState and read back in onViewStateRestored. The
     * loadImage parameter of the same name shadows it, so loadImage does not set this field.
     */
    internal var selectedFilePath: String? = null


    // region on Back pressed
    var isCloseButton = false

    /**
     * When false, onBackPressed logs nothing but still returns true.
     */
    var trackBackEvents = true

    /**
     * Returns true in every case. When tracking, the event goes through AnalyticsTracker.logEvent
     * if the fragment was opened from edit, otherwise straight to Firebase with is_user_pro added.
     * Example: isCloseButton true and opened from edit logs image_selection_back_clicked with
     * button=close_button.
     */
    override fun onBackPressed(): Boolean {
        if (trackBackEvents) {
            val params = Bundle()
            params.putString(
                "button",
                if (isCloseButton) "close_button" else "android_back_button"
            )

            // Without arguments, as with the no-argument newInstance, this test is false and the
            // Firebase branch runs.
            if (arguments?.getBoolean(KEY_OPEN_FROM_EDIT) == true) {
                AnalyticsTracker.logEvent("image_selection_back_clicked", params)
            } else {
                params.putBoolean("is_user_pro", AnalyticsTracker.isUserPro)
                val analytics = AnalyticsTracker.firebaseAnalytics
                if (analytics == null) {
                    Log.e("EventProvider", "EventProvider not initialized!")
                } else {
                    analytics.logEvent("image_selection_back_clicked", params)
                }
            }
        }

        return true
    }
    // endregion

    // region on Scroll to top
    internal fun onScrollToTop() {
        // Posting to cameraLayout defers the runnable until the view's queued work has run, rather
        // than running it inside the caller.
        binding.cameraLayout.post(ScrollToTopRunnable(this, 1))
    }
    // endregion

    // region on Visibility Changed
    override fun onVisibilityChanged(visible: Boolean) {
        // When the fragment becomes visible, the current viewState value is written back as a
        // copy, so anything watching viewState gets a new value with the same content. A null
        // value is written back as null.
        if (visible) {
            mediaViewModel?.let {
                val selectionAsFavorite = it.viewState
                selectionAsFavorite.value =
                    selectionAsFavorite.value?.copy()
            }
        }
    }
    // endregion

    // region on Selection Listener
    var onSelectionListener: ((String, Boolean) -> Unit)? = null

    var openMenuClickedListener: (() -> Unit)? = null
    // endregion

    // region on Permission granted
    var onPermissionGranted: (() -> Unit)? = null

    /**
     * Runs the callback at once if the permission is already granted. Otherwise it logs
     * photo_access_viewed and requests the permission, handing the callback to the closure. The
     * parameter shadows the onPermissionGranted property.
     */
    fun askForStoragePermission(onPermissionGranted: () -> Unit) {
        if (isAllGranted(Permission.WRITE_EXTERNAL_STORAGE)) {
            onPermissionGranted()
        } else {
            val params = Bundle()
            params.putBoolean("is_user_pro", AnalyticsTracker.isUserPro)
            val analytics = AnalyticsTracker.firebaseAnalytics
            if (analytics == null) {
                Log.e("EventProvider", "EventProvider not initialized!")
            } else {
                analytics.logEvent("photo_access_viewed", params)
            }
            askForPermissions(
                Permission.WRITE_EXTERNAL_STORAGE,
                callback = MediaSelectionFragmentAskForStoragePermissionClosure(onPermissionGranted, this)
            )
        }
    }
    // endregion

    private val adListener = InterstitialAdCallback()

    // region on Activity created
    private val disposables = CompositeDisposable()
    private val bitmapLoader = BitmapLoader()

    /**
     * Binding is already set here because onCreateView runs before onActivityCreated.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        savedInstanceState.runIfNull {
            // With no deeplink argument, ITEM_ID is logged as null.
            val feedDeeplink = arguments?.getParcelable<FeedDeeplink>(KEY_FEED_DEEPLINK)
            val params = Bundle()
            params.putString(FirebaseAnalytics.Param.ITEM_ID, feedDeeplink?.itemId)
            params.putBoolean("is_user_pro", AnalyticsTracker.isUserPro)
            val analytics = AnalyticsTracker.firebaseAnalytics
            if (analytics == null) {
                Log.e("EventProvider", "EventProvider not initialized!")
            } else {
                analytics.logEvent("image_selection_opened", params)
            }

            if (isAllGranted(Permission.WRITE_EXTERNAL_STORAGE)) {
                val fragmentActivity = activity
                // The ad is skipped when the activity is detached or PurchaseChecker reports a
                // purchase. AdManager is tried first, and AdInterstitial is used when AdManager is
                // not initialized or its showInterstitial returns false.
                if (fragmentActivity != null && !PurchaseChecker.isPurchased(fragmentActivity)) {
                    if (AdManager.isInitialized()) {
                        if (!AdManager.showInterstitial(fragmentActivity, EmptyAdCallback.INSTANCE, adListener)) {
                            AdInterstitial.showInterstitial(fragmentActivity, adListener)
                        }
                    } else {
                        AdInterstitial.showInterstitial(fragmentActivity, adListener)
                    }
                }
            }
        }

        mediaStore = MediaStore(requireContext())

        mediaViewModel = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        ).get(MediaViewModel::class.java)

        feedViewModel = ViewModelProvider(
            requireActivity(),
            ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        ).get(FeedViewModel::class.java)

        scrollListener.apply {
            onLoadMore = {
                mediaViewModel?.loadMoreMedia()
            }
        }
        // mediaViewModel was assigned just above, so the !! cannot fail here. Observers bound to
        // viewLifecycleOwner stop when the view is destroyed.
        mediaViewModel!!.mediaItems.observe(viewLifecycleOwner, MediaItemsObserver(this@MediaSelectionFragment, 1))

        mediaViewModel!!.status.observe(viewLifecycleOwner, StatusObserver(this))

        selectPhotoCommand = SelectPhotoCommand(requireContext())

        // photoSelected is set only when the host is MainActivity. isFromCamera keeps its default
        // of true.
        selectPhotoCommand.onResult = {
            if (activity is MainActivity) SessionState.photoSelected = true
            loadImage(it, source = "native_gallery")
        }

        takePictureCommand = TakePictureCommand(requireContext())

        // The camera flow calls onScrollToTop both on a result and on cancel.
        takePictureCommand.onResult = {
            onScrollToTop()
            if (activity is MainActivity) SessionState.photoSelected = true
            loadImage(it, source = "camera")
        }

        takePictureCommand.onCancelled = {
            onScrollToTop()
        }

        val commands = arrayListOf(
            selectPhotoCommand,
            takePictureCommand
        )
        // Clearing before adding keeps the list at exactly two commands when onActivityCreated
        // runs again on the same instance. Because find takes the first match, selectPhotoCommand
        // wins whenever both could handle a request code.
        commandQueue.commands.clear()
        commandQueue.commands.addAll(commands)

        // The explicit Unit gives the lambda the () -> Unit type that the closure expects.
        val onPermitted = {
            mediaViewModel?.loadMedia()
            Unit
        }
        // When the permission is missing, media loads through the permission callback. When it is
        // granted, onStart does the loading instead.
        if (!isAllGranted(Permission.WRITE_EXTERNAL_STORAGE)) {
            val params = Bundle()
            params.putBoolean("is_user_pro", AnalyticsTracker.isUserPro)
            val analytics = AnalyticsTracker.firebaseAnalytics
            if (analytics == null) {
                Log.e("EventProvider", "EventProvider not initialized!")
            } else {
                analytics.logEvent("photo_access_viewed", params)
            }
            askForPermissions(
                Permission.WRITE_EXTERNAL_STORAGE,
                callback = MediaSelectionFragmentAskForStoragePermissionIfNotGrantedClosure(onPermitted, this)
            )
        }

        feedViewModel?.let {
            it.feedData?.observe(viewLifecycleOwner, FeedDataObserver(this, 0))
        }

        // Uses NewInstanceFactory, unlike the other two view models, so PromoteViewModel is
        // created without the Application.
        val promoteViewModelProvider = ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())

        promoteViewModel =
            promoteViewModelProvider.get(PromoteViewModel::class.java)

        // The state is reset to IDLE before the observer attaches, so the observer starts from
        // IDLE.
        promoteViewModel!!.updatePromoteState(PromoteState.IDLE)

        promoteViewModel!!.promoteState.observe(viewLifecycleOwner, PromoteStateObserver(this))

    }

    /**
     * Shows the progress layout, then loads the file through BitmapLoadRequest(path, true, 1200)
     * mapped by BitmapResultFunction. Loading runs on the io scheduler and results arrive on the
     * main thread at ImageLoadedConsumer or ImageLoadErrorConsumer. Completion and subscribe use
     * Rx's empty handlers.
     */
    internal fun loadImage(
        selectedFilePath: String,
        isFromCamera: Boolean = true,
        source: String
    ) {
        binding.progressLayout.visibility = View.VISIBLE

        val disposable = bitmapLoader.loadBitmap(BitmapLoadRequest(selectedFilePath, true, 1200))
            .map(BitmapResultFunction(this, 1))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ImageLoadedConsumer(this, source, isFromCamera),
                ImageLoadErrorConsumer(this),
                Functions.EMPTY_ACTION,
                Functions.emptyConsumer()
            )

        // Tracking the subscription lets onDestroy cancel a load still in flight.
        disposables.add(disposable)
    }
    // endregion

    // region on Activity Result
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the first command whose canHandle accepts the request code gets the result. If none
        // matches, the result is dropped.
        commandQueue.commands.find {
            it.canHandle(requestCode)
        }?.handleResult(requestCode, resultCode, data)
    }
    // endregion

    // region on Create view
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_media_selection, container, false)
        binding.recyclerView.addOnScrollListener(scrollListener)
        binding.recyclerView.adapter = adapter

        binding.cameraLayout.setOnClickListener(CameraLayoutClickListener(this, 0))
        binding.galleryLayout.setOnClickListener(GalleryLayoutClickListener(this, 0))
        binding.closeButton.setOnClickListener(CloseButtonClickListener(this))
        binding.upgradeButton.setOnClickListener(UpgradeButtonClickListener(this, 0))

        // click to select photo
        adapter.onItemClicked = {
            val mediaItem = it.mediaItem
            loadImage(
                mediaItem.filePath,
                when (val aspect = mediaItem.aspect) {
                    is AspectRatio.Custom -> aspect.isEnabled
                    is AspectRatio.Default -> true
                    null -> true
                },
                "custom_gallery"
            )
        }

        return binding.root
    }
    // endregion

    // region on Destroy
    override fun onDestroy() {
        // A CompositeDisposable that is already disposed disposes anything added later straight
        // away, so this closes every pending load.
        if (!disposables.isDisposed) disposables.dispose()
        super.onDestroy()
    }
    // endregion

    // region on Save instance state
    override fun onSaveInstanceState(outState: Bundle) {
        // A null path is stored as null and read back as null.
        outState.putString(CURRENT_SELECTED_FILE_PATH, selectedFilePath)
        super.onSaveInstanceState(outState)
    }
    // endregion

    // region on Start
    override fun onStart() {
        super.onStart()
        val frag = getCurrentFragment()
        // Media reloads on every start, but only when getCurrentFragment returns a
        // MediaSelectionFragment and storage permission is granted.
        if (frag is MediaSelectionFragment && isAllGranted(Permission.WRITE_EXTERNAL_STORAGE))
            mediaViewModel?.loadMedia()
    }
    // endregion

    // region on View state restored
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // On a first creation there is no saved state, so selectedFilePath keeps its value.
        if (savedInstanceState == null) return
        selectedFilePath = savedInstanceState.getString(CURRENT_SELECTED_FILE_PATH)
    }
    // endregion

    companion object {
        private const val KEY_FEED_DEEPLINK = "KEY_FEED_DEEPLINK"
        private const val KEY_OPEN_FROM_EDIT = "KEY_OPEN_FROM_EDIT"
        private const val CURRENT_SELECTED_FILE_PATH = "CURRENT_SELECTED_FILE_PATH"

        fun newInstance() = MediaSelectionFragment()

        /**
         * Only this overload sets arguments. The no-argument newInstance leaves the deeplink and
         * the open-from-edit flag unset, which onActivityCreated and onBackPressed read as null
         * and false.
         */
        fun newInstance(feedDeeplink: FeedDeeplink, openFromEdit: Boolean) =
            MediaSelectionFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_FEED_DEEPLINK, feedDeeplink)
                    putBoolean(KEY_OPEN_FROM_EDIT, openFromEdit)
                }
            }
    }



}
