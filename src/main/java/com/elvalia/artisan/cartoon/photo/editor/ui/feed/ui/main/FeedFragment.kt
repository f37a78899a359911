/*
 * Shows the feed as a two-column grid of categories with a synced tab row, and routes taps to
 * detail, purchase or photo selection screens. onViewCreated runs first and wires the adapter,
 * grid layout, click handlers and tab analytics. onActivityCreated then turns interstitial ads off
 * and opens a pending shared image once. It also copies the remote feed strings into local
 * preferences and subscribes to FeedViewModel. The single feedAdapter is shared throughout:
 * observers fill it, while the click handler, span lookup and loading logic read it.
 * tabScrollAttacher is rebuilt only when the number of category tabs changes.
 */
package com.elvalia.artisan.cartoon.photo.editor.ui.feed.ui.main

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.tabs.TabLayout
import com.elvalia.artisan.cartoon.photo.editor.R
import com.elvalia.artisan.cartoon.photo.editor.databinding.FragmentFeedBinding
import com.elvalia.artisan.cartoon.photo.editor.ui.BaseFragment
import com.elvalia.artisan.cartoon.photo.editor.ui.feed.japper.AvailableType
import com.elvalia.artisan.cartoon.photo.editor.ui.feed.ui.detail.FeedItemDetailFragment
import com.elvalia.artisan.cartoon.photo.editor.ui.feed.ui.detail.FeedItemDetailFragmentBundle
import com.elvalia.artisan.cartoon.photo.editor.ui.feed.remote.pref.FeedDataPreferences
import com.elvalia.artisan.cartoon.photo.editor.ui.purchase.PurchaseFragmentBundle
import com.elvalia.artisan.cartoon.photo.editor.ui.purchase.PurchaseLaunchOrigin
import com.elvalia.artisan.cartoon.photo.editor.ui.selection.MediaSelectionFragment
import com.elvalia.artisan.cartoon.photo.editor.utils.SnapStartGridLayoutManager
import com.elvalia.artisan.cartoon.photo.editor.utils.scrollattacher.TabScrollAttacher
import ads.interstitial.InterstitialAdManager as AdManager
import analytics.AnalyticsTracker
import billing.PurchaseChecker
import fragmentbinding.FragmentViewBindingDelegate2
import config.RemoteConfigViewModel
import feed.FeedScreenState
import com.elvalia.artisan.cartoon.photo.editor.ui.edit.ui.OpenEditFragmentClosure
import com.elvalia.artisan.cartoon.photo.editor.ui.feed.japper.FeedDeeplink
import feed.FeedViewModel
import feedlist.FeedAdapter
import home.HomePhotoViewModel
import home.SelectedImageState
import tablayout.OnTabSelectedAdapter

class FeedFragment : BaseFragment() {

    /**
     * onCreateView returns this delegate's root, so the fragment never inflates the layout itself.
     */
    private val bindingProperty = FragmentViewBindingDelegate2<FragmentFeedBinding>(R.layout.fragment_feed)

    /**
     * Internal so FeedFragmentLoadTabLayoutClosure2x1 can reach feedTabs through it.
     */
    internal val binding: FragmentFeedBinding by bindingProperty

    private var headerItemHeight = 0

    private var feedViewModel: FeedViewModel? = null

    private var configViewModel: RemoteConfigViewModel? = null

    /**
     * Stays null until the first non-null tab list arrives, and is replaced only when the tab
     * count changes.
     */
    private var tabScrollAttacher: TabScrollAttacher? = null

    /**
     * Created with the fragment, not with its view.
     */
    private val feedAdapter = FeedAdapter()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        headerItemHeight = requireContext().resources.getDimensionPixelSize(R.dimen.feed_header_item_height)

        // Ads stay off while the feed is shown; onStart repeats this when the feed is the current
        // fragment.
        AdManager.setAdsAllowed(false)

        configViewModel = ViewModelProvider(
            requireActivity(),
            ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        )[RemoteConfigViewModel::class.java]

        // An image shared to the app opens in the editor once, as a gallery photo does
        val homePhotoViewModel = ViewModelProvider(
            requireActivity(),
            ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        )[HomePhotoViewModel::class.java]
        // The activity-scoped HomePhotoViewModel can hold an image path chosen before this
        // fragment appeared.
        val sharedImagePath = homePhotoViewModel.selectedImage.value?.imagePath
        // A null savedInstanceState means a fresh start, so a recreated fragment does not reopen
        // the editor. Resetting selectedImage keeps a later FeedFragment from reopening it too.
        if (savedInstanceState == null && sharedImagePath != null) {
            homePhotoViewModel.selectedImage.value = SelectedImageState()
            // Posted: the navigator can't start a fragment while this one is being added
            binding.root.post { OpenEditFragmentClosure(this, FeedDeeplink(null, "")).invoke(sharedImagePath, false) }
        }

        // Any failure while reading remote config becomes an empty string, which means "leave the
        // stored value alone".
        val categories = try {
            configViewModel?.remoteConfig?.getString(REMOTE_FEED_CATEGORIES) ?: ""
        } catch (e: Throwable) {
            ""
        }

        // If configViewModel were null, the !! would throw here; that is caught and also yields an
        // empty string.
        val items = try {
            configViewModel!!.remoteConfig?.getString(REMOTE_FEED_ITEMS) ?: ""
        } catch (e: Throwable) {
            ""
        }

        // Only non-empty strings overwrite storage, so the last stored value survives an empty
        // fetch. For example, categories "" and items "x" writes only FEED_ITEMS.
        if (items.isNotEmpty() || categories.isNotEmpty()) {
            // Nothing is written if the fragment has no context at this point.
            context?.let {
                val feedDataPreferences = FeedDataPreferences(it.applicationContext)
                if (categories.isNotEmpty()) {
                    // apply() writes to disk in the background; the new value can be read from the
                    // in-memory preferences immediately.
                    feedDataPreferences.getSharedPref().edit().putString(FEED_CATEGORIES, categories).apply()
                }
                if (items.isNotEmpty()) {
                    feedDataPreferences.getSharedPref().edit().putString(FEED_ITEMS, items).apply()
                }
            }
        }

        // Scoped to this fragment, unlike the two activity-scoped view models above, so feed state
        // belongs to this fragment instance.
        feedViewModel = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        )[FeedViewModel::class.java]

        feedViewModel?.let { vm ->

            vm.feedViewState.observe(viewLifecycleOwner) {
                feedAdapter.submitCategories(it.categories)
            }

            vm.categoryTabs.observe(viewLifecycleOwner) {
                //setup tab layout
                if (it != null) {
                    val tabs = it.map { state -> state.title }
                    // When no attacher exists yet, tabSize is null and never equals an Int, so the
                    // first list always creates one. For example, after 5 tabs, a new list of 5
                    // tabs keeps the current attacher even if the titles differ.
                    if (tabScrollAttacher?.tabSize != tabs.size) {
                        // The old attacher is destroyed before the replacement binds to the same
                        // RecyclerView and tab layout.
                        tabScrollAttacher?.destroy()
                        tabScrollAttacher = TabScrollAttacher(
                            binding.feedRecyclerView,
                            binding.feedTabs,
                            tabs,
                            FeedFragmentLoadTabLayoutClosure2x1(this)
                        )
                    }
                }
            }

            // true shows the loading view. false shows the error view only if the adapter is still
            // empty; with items present, neither method is called.
            vm.isLoading.observe(viewLifecycleOwner) {
                if (it) {
                    showLoadState()
                } else {
                    if (feedAdapter.itemCount == 0) {
                        showErrorState()
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // getCurrentFragment comes from BaseFragment; if another screen is on top, the ad setting
        // is left unchanged.
        if (getCurrentFragment() is FeedFragment) {
            AdManager.setAdsAllowed(false)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onVisibilityChanged(visible: Boolean) {
        if (visible) {
            val eventBundle = Bundle()
            eventBundle.putBoolean("is_user_pro", AnalyticsTracker.isUserPro)

            // logEvent returns Unit, so the error log runs only when firebaseAnalytics is null.
            AnalyticsTracker.firebaseAnalytics?.logEvent("feed_viewed", eventBundle)
                ?: Log.e("EventProvider", "EventProvider not initialized!")

            feedViewModel?.screenState?.setValue(FeedScreenState(false))
            feedAdapter.notifyDataSetChanged()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.feedRecyclerView.setHasFixedSize(true)

        // Connect adapters
        binding.feedRecyclerView.adapter = feedAdapter

        // Adapter click
        feedAdapter.itemClickListener = { _, itemViewState ->

            val eventBundle = Bundle()
            eventBundle.let { bundle ->
                bundle.putString("category_id", itemViewState.categoryId)
                bundle.putString("item_id", itemViewState.feedItem.id)
                bundle.putBoolean("is_item_pro", itemViewState.feedItem.availableType == AvailableType.PRO)
                bundle.putBoolean("is_user_pro", AnalyticsTracker.isUserPro)
            }
            AnalyticsTracker.firebaseAnalytics?.logEvent("feed_item_clicked", eventBundle)
                ?: Log.e("EventProvider", "EventProvider not initialized!")

            val purchaseNeeded = feedViewModel?.let { vm ->
                PurchaseChecker.isPurchased(vm.app.applicationContext)
                    .not() && itemViewState.feedItem.availableType == AvailableType.PRO
            } ?: false

            if (itemViewState.feedItem.videoData.isNotEmpty()) {
                openFragment(
                    FeedItemDetailFragment.newInstance(
                        FeedItemDetailFragmentBundle(itemViewState.feedItem, itemViewState.feedItem.label)
                    )
                )
            } else if (purchaseNeeded) {
                openPurchaseOptions(
                    PurchaseFragmentBundle(
                        PurchaseLaunchOrigin.FROM_FEED_ITEM,
                        itemViewState.feedItem.id
                    )
                )
            } else {
                // The item's deeplink goes to both the selection screen and the editor closure
                // that runs after a photo is picked.
                openFragment(MediaSelectionFragment.newInstance(itemViewState.feedItem.deeplink, false).apply {
                    onSelectionListener = OpenEditFragmentClosure(this@FeedFragment, itemViewState.feedItem.deeplink)
                })
            }
        }

        // Disable change animations
        (binding.feedRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Two spans: view type FEED_SINGLE_COLUMN (0) takes both columns, and every other type
        // takes one, so two such items sit side by side.
        binding.feedRecyclerView.layoutManager = SnapStartGridLayoutManager(
            requireContext(),
            2
        ).also {
            it.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return when (feedAdapter.getItemViewType(position)) {
                        FEED_SINGLE_COLUMN -> 2
                        else -> 1
                    }
                }
            }
        }

        // Tab selection
        binding.feedTabs.addOnTabSelectedListener(object : OnTabSelectedAdapter() {
            // Only selections whose tab layout carries the tag_is_from_user_lock tag as true are
            // logged; a missing tag counts as false.
            override fun onTabSelected(tab: TabLayout.Tab) {
                val tabHolder = binding.feedTabs
                val isFromUser = tabHolder.getTag(R.id.tag_is_from_user_lock) as Boolean? ?: false
                if (isFromUser.not()) return
                // Log analytics
                val eventBundle = Bundle()
                // The selected tab index is used directly as an index into the categories list. -1
                // or an out-of-range index gives a null category_id in the event.
                val categoryId = feedViewModel?.let {
                    val categoryIndex = binding.feedTabs.selectedTabPosition
                    if (categoryIndex == NO_POSITION) {
                        null
                    } else {
                        it.feedViewState.value?.categories?.getOrNull(categoryIndex)?.categoryId
                    }
                }
                eventBundle.let { bundle ->
                    bundle.putString("category_id", categoryId)
                    bundle.putBoolean("is_user_pro", AnalyticsTracker.isUserPro)
                }
                AnalyticsTracker.firebaseAnalytics?.logEvent("feed_category_clicked", eventBundle)
                    ?: Log.e("EventProvider", "EventProvider not initialized!")
            }
        })

        // Disabled on the first tap so a second tap can't start another purchase screen.
        binding.feedProButton.setOnClickListener {
            binding.feedProButton.isEnabled = false
            openPurchaseOptions(PurchaseFragmentBundle(PurchaseLaunchOrigin.FROM_FEED_GO_PRO_BUTTON))
        }

        binding.feedGalleryButton.setOnClickListener {
            val eventBundle = Bundle()
            eventBundle.putBoolean("is_user_pro", AnalyticsTracker.isUserPro)

            AnalyticsTracker.firebaseAnalytics?.logEvent("feed_gallery_button_clicked", eventBundle)
                ?: Log.e("EventProvider", "EventProvider not initialized!")

            // The selection screen is opened only from inside the askStoragePermission callback.
            askStoragePermission {
                openFragment(MediaSelectionFragment.newInstance().apply {
                    // An empty FeedDeeplink: a gallery pick carries no feed item.
                    onSelectionListener = OpenEditFragmentClosure(this@FeedFragment, FeedDeeplink(null, ""))
                })
            }
        }
    }

    /**
     * REMOTE_* are remote config keys, FEED_* are preference keys, NO_POSITION is TabLayout's "no
     * tab selected" value, and FEED_SINGLE_COLUMN is an adapter view type.
     */
    companion object {
        private const val REMOTE_FEED_CATEGORIES = "remote_feed_categories"
        private const val REMOTE_FEED_ITEMS = "remote_feed_items"
        private const val FEED_CATEGORIES = "artisan_feed_categories"
        private const val FEED_ITEMS = "artisan_feed_items"
        private const val NO_POSITION = -1
        private const val FEED_SINGLE_COLUMN = 0
    }
}
