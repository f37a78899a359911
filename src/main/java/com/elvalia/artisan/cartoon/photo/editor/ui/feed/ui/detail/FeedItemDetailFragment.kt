/*
 * Shows one feed item's detail screen and plays its preview video on a player borrowed from
 * MainActivity, streamed through an HTTP cache proxy shared on the application. onCreate reads the
 * parcelable bundle from the arguments, logs a page-view event and picks the video URL.
 * onActivityCreated then builds the two view models and their observers, or backs out when the
 * bundle is missing. onResume attaches the player once per view and afterwards only restarts
 * playback, onPause or onStop pauses it by API level, and onDestroyView detaches it; going back
 * logs which control was used.
 */
package com.elvalia.artisan.cartoon.photo.editor.ui.feed.ui.detail

import android.graphics.Outline
import android.net.Uri
import android.opengl.GLSurfaceView
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.elvalia.artisan.cartoon.photo.editor.ArtisanApplication
import com.elvalia.artisan.cartoon.photo.editor.R
import com.elvalia.artisan.cartoon.photo.editor.ui.BaseFragment
import com.elvalia.artisan.cartoon.photo.editor.ui.feed.japper.AvailableType
import com.elvalia.artisan.cartoon.photo.editor.ui.main.MainActivity
import com.elvalia.artisan.cartoon.photo.editor.ui.main.PromoteState
import com.elvalia.artisan.cartoon.photo.editor.ui.main.model.Origin
import java.io.File
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Locale
import analytics.AnalyticsTracker
import app.common.runIfNull
import com.danikula.videocache.HttpProxyCacheServer
import com.trendyol.medusalib.navigator.Navigator
import fragmentbinding.FragmentViewBindingDelegate2
import libraries.ErrorReporter
import feeddetail.FeedItemDetailClickListener
import feeddetail.FeedItemDetailObserver
import feeddetail.FeedItemDetailViewModel
import feeddetail.FeedItemDetailViewModelFactory
import promote.PromoteViewModel

class FeedItemDetailFragment : BaseFragment(), Navigator.OnGoBackListener {

    val bindingDelegate = FragmentViewBindingDelegate2<com.elvalia.artisan.cartoon.photo.editor.databinding.FragmentFeedItemDetailBinding>(
        R.layout.fragment_feed_item_detail
    )

    val binding by bindingDelegate

    var viewModel: FeedItemDetailViewModel? = null
    var promoteViewModel: PromoteViewModel? = null

    var trackingEnabled = true

    /**
     * Logs item_back_clicked with the item id, the control used ("close_button" when
     * closeButtonClicked is set, else the Android back button) and the user's pro flag; nothing is
     * logged once trackingEnabled is false, and true is returned in every case.
     */
    override fun onGoBack(): Boolean {
        if (trackingEnabled) {
            val bundle = Bundle()
            bundle.putString("item_id", this.bundle?.feedItem?.id)
            bundle.putString("button", if (closeButtonClicked) "close_button" else "android_back_button")
            bundle.putBoolean("is_user_pro", AnalyticsTracker.isUserPro)
            if (AnalyticsTracker.firebaseAnalytics != null) {
                AnalyticsTracker.firebaseAnalytics?.logEvent("item_back_clicked", bundle)
            } else {
                Log.e("EventProvider", "EventProvider not initialized!")
            }
        }

        return true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A local copy of the mutable property lets the null check smart-cast it for the factory
        // call below.
        val bundle = bundle
        if (bundle == null) {
            ErrorReporter.report(Throwable("FeedItemDetailFragment empty arguments"))
            val toast = Toast.makeText(context, R.string.unknown_error, Toast.LENGTH_SHORT)
            toast.show()
            // Cleared so that onGoBack logs no back event for a screen that never loaded.
            trackingEnabled = false
            navigateBack()
            return
        }

        // Scoped to this fragment and built from the bundle; observing with viewLifecycleOwner
        // ties the observer to the current view rather than to the fragment.
        viewModel = ViewModelProvider(
            this,
            FeedItemDetailViewModelFactory(requireActivity().application, bundle)
        )
                .get(FeedItemDetailViewModel::class.java)
                .also {
                    it.state.observe(viewLifecycleOwner, FeedItemDetailObserver(this, 0))
                }

        // Scoped to the activity, so this instance is shared with other fragments of the same
        // activity; its state is set to IDLE before the observer is attached.
        promoteViewModel = ViewModelProvider(
            requireActivity(),
            ViewModelProvider.NewInstanceFactory()
        )
                .get(PromoteViewModel::class.java).also {
                    it.setPromoteState(PromoteState.IDLE)
                    it.promoteState.observe(viewLifecycleOwner, FeedItemDetailObserver(this, 1))
                }
    }

    /**
     * Filled in onCreate; stays null when the arguments lack the key, which onActivityCreated
     * handles by leaving the screen.
     */
    var bundle: FeedItemDetailFragmentBundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The key must match the one written in newInstance.
        bundle = arguments?.getParcelable("KEY_FEED_ITEM_FRAGMENT_BUNDLE")

        bundle?.feedItem?.let { feedItem ->
            savedInstanceState.runIfNull {
                val bundle = Bundle()
                bundle.putString("item_id", feedItem.id)
                bundle.putBoolean(
                        "is_item_pro",
                        feedItem.availableType == AvailableType.PRO
                )
                bundle.putBoolean("is_user_pro", AnalyticsTracker.isUserPro)
                if (AnalyticsTracker.firebaseAnalytics != null) {
                    AnalyticsTracker.firebaseAnalytics?.logEvent("item_page_viewed", bundle)
                } else {
                    Log.e("EventProvider", "EventProvider not initialized!")
                }
            }
            // REMOTE and ASSET items both take videoData; any other origin yields an empty URL,
            // which makes onResume skip player setup entirely.
            videoUrl = when (feedItem.origin) {
                Origin.REMOTE -> feedItem.videoData
                Origin.ASSET -> feedItem.videoData
                else -> ""
            }
        }
    }

    /**
     * Hides the placeholder once playback is ready; onResume shows it only for videos not already
     * in the cache.
     */
    val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            if (playbackState == Player.STATE_READY) {
                binding.videoPlaceholder.visibility = View.GONE
            }
        }
    }

    /**
     * Borrowed from MainActivity rather than created here; onDestroyView drops the reference
     * without releasing the player.
     */
    var player: SimpleExoPlayer? = null
    /**
     * Keeps the original source URL; onResume rewrites only a local copy.
     */
    var videoUrl: String = ""

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onDestroyView() {
        // The view and listener are detached before the reference is dropped, so the shared player
        // keeps no link to this fragment's destroyed view or listener, and the next onResume sets
        // it up again.
        binding.playerView.player = null
        player?.removeListener(playerListener)
        player = null
        super.onDestroyView()
    }

    override fun onPause() {
        // Below API N playback pauses here, from N on it pauses in onStop, so each API level
        // pauses in exactly one callback.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            player?.playWhenReady = false
            (binding.playerView.videoSurfaceView as? GLSurfaceView)?.onPause()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // The player is attached only once per fragment view; later resumes just restart
        // playback.
        if (player == null) {
            // With an empty URL the player stays null, so every later resume repeats this check
            // and never plays.
            if (videoUrl.isNotEmpty()) {
                context?.let {
                    // When the activity is not a MainActivity the player stays null and the setup
                    // block below is skipped, though the cache proxy is still created.
                    player = (activity as? MainActivity)?.player

                    val app = it.applicationContext as ArtisanApplication
                    // Lazily creates the shared video cache proxy
                    if (app.videoCacheProxy == null) {
                        // A NullPointerException leaves the state empty, which fails the mounted
                        // check and falls through to the internal cache.
                        var storageState = ""
                        try {
                            storageState = Environment.getExternalStorageState()
                        } catch (e: NullPointerException) {
                        }
                        var cacheDir: File? = null
                        // "mounted" is the value of Environment.MEDIA_MOUNTED; only then is the
                        // external app cache directory tried.
                        if ("mounted" == storageState) {
                            val externalCacheDir = File(
                                File(File(File(Environment.getExternalStorageDirectory(), "Android"), "data"), app.packageName),
                                "cache"
                            )
                            cacheDir = externalCacheDir
                            // If the directory is missing and cannot be created, cacheDir is reset
                            // to null so the app's internal cache is used instead.
                            if (!externalCacheDir.exists() && !externalCacheDir.mkdirs()) {
                                Log.e("StorageUtils", "Unable to create external cache directory")
                                cacheDir = null
                            }
                        }
                        if (cacheDir == null) {
                            cacheDir = app.cacheDir
                        }
                        if (cacheDir == null) {
                            // Last-resort fixed path, used only when app.cacheDir is null.
                            val cachePath = "/data/data/" + app.packageName + "/cache/"
                            Log.e("StorageUtils", "Can't define system cache directory! '" + cachePath + "%s' will be used.")
                            cacheDir = File(cachePath)
                        }
                        // Stored on the application, so one proxy serves every detail screen in
                        // the process; 31457280 bytes is 30 × 1024 × 1024, a 30 MiB cache limit.
                        app.videoCacheProxy = HttpProxyCacheServer.Builder(app)
                            .cacheDirectory(File(cacheDir, "video-cache"))
                            .maxCacheSize(31457280L)
                            .build()
                    }
                    val cache = app.videoCacheProxy!!
                    // Shadows the field so the rewrite to a file URI or proxy address stays local;
                    // the field keeps the original URL, which the cache check below and later resumes
                    // still need.
                    var videoUrl = videoUrl

                    cache.apply {
                        // Play the cached file directly, otherwise stream through the local proxy
                        videoUrl = getProxyUrl(videoUrl)
                        // The check uses the field's original URL, not the rewritten local one; a
                        // miss shows the placeholder until playerListener sees STATE_READY.
                        if (!isCached(this@FeedItemDetailFragment.videoUrl)) {
                            binding.videoPlaceholder.visibility = View.VISIBLE
                        }
                    }

                    player?.apply {
                        binding.playerView.player = this
                        addListener(playerListener)
                        // The same data source factory is used whether the rewritten URI is a
                        // local file or a proxy address.
                        setMediaSource(
                            ProgressiveMediaSource.Factory(DefaultDataSourceFactory(it))
                                .createMediaSource(MediaItem.fromUri(Uri.parse(videoUrl)))
                        )
                        playWhenReady = true
                        prepare()
                    }
                }
            }
        } else {
            // Taken only when the player is already attached to this view, as after returning from
            // the background.
            player?.playWhenReady = true
        }

        (binding.playerView.videoSurfaceView as? GLSurfaceView)?.onResume()
    }

    override fun onStop() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            player?.playWhenReady = false
            (binding.playerView.videoSurfaceView as? GLSurfaceView)?.onPause()
        }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Rounds the player's corners with a radius taken from the dimension resource;
        // clipToOutline below is needed for the outline to clip the video.
        binding.playerView.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(
                    0, 0, view.width, view.height, resources.getDimensionPixelSize(
                        R.dimen.videoViewCornerRadius
                    ).toFloat()
                )
            }
        }
        binding.playerView.clipToOutline = true

        // Both buttons share one listener class, told apart only by the integer passed with the
        // fragment.
        binding.closeButton.setOnClickListener(FeedItemDetailClickListener(this, 0))

        binding.applyButton.setOnClickListener(FeedItemDetailClickListener(this, 1))
    }

    /**
     * Read by onGoBack to tell the close button from the system back button; onGoBack only reads
     * it and never resets it.
     */
    var closeButtonClicked = false

    companion object {
        /**
         * Stores the bundle under the key that onCreate reads back.
         */
        fun newInstance(bundle: FeedItemDetailFragmentBundle) = FeedItemDetailFragment().apply {
            arguments = Bundle().apply {
                putParcelable("KEY_FEED_ITEM_FRAGMENT_BUNDLE", bundle)
            }
        }
    }
}
