/*
 * Builds the feed screen's state from two loader streams and the prefs copies, on the main thread.
 * Construction starts loadFeed, which pairs the latest category and item results. While either
 * result is still loading only isLoading is raised. Once both have settled, each is merged with
 * its prefs copy and the categories resolve their item ids against the items. categoryTabs follows
 * feedViewState, and every subscription sits in one CompositeDisposable that is cleared when the
 * model is.
 */
package feed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.elvalia.artisan.cartoon.photo.editor.ui.feed.japper.FeedCategoriesResponse
import com.elvalia.artisan.cartoon.photo.editor.ui.feed.japper.FeedCategory
import com.elvalia.artisan.cartoon.photo.editor.ui.feed.japper.FeedCategoryDataMapper
import com.elvalia.artisan.cartoon.photo.editor.ui.feed.japper.FeedItemDataMapper
import com.elvalia.artisan.cartoon.photo.editor.ui.feed.japper.FeedItemsResponse
import com.elvalia.artisan.cartoon.photo.editor.ui.feed.usecase.FeedUseCase
import com.elvalia.artisan.cartoon.photo.editor.data.Status
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import result.FetchResult
import java.util.Locale

/**
 * Loads the feed: categories and items from the assets, joined with the Remote Config copies in
 * the feed prefs; each category lists the items its ids name.
 */
class FeedViewModel(val app: Application) : AndroidViewModel(app) {

    private val feedUseCase = FeedUseCase.getInstance(app)

    private val disposables = CompositeDisposable()

    val feedViewState = MutableLiveData<FeedViewState>()

    /**
     * Derived with map, so the tabs change exactly when a new FeedViewState is set.
     */
    val categoryTabs: LiveData<List<FeedCategoryViewState>> = feedViewState.map { it.categories }

    val isLoading = MutableLiveData<Boolean>()

    val screenState = MutableLiveData<FeedScreenState>()

    init {
        loadFeed()
    }

    fun loadFeed() {
        isLoading.value = true
        // combineLatest emits only after both loaders have emitted once. After that, each new
        // emission from either is paired with the other's latest result. An error only lowers the
        // spinner and keeps the previous view state.
        disposables.add(
            Observable.combineLatest(
                feedUseCase.categoryDataLoader.loadFeedCategories(),
                feedUseCase.itemDataLoader.loadFeedItems(),
                BiFunction<FetchResult<FeedCategoriesResponse>, FetchResult<FeedItemsResponse>, Pair<FetchResult<FeedCategoriesResponse>, FetchResult<FeedItemsResponse>>> { categories, items ->
                    categories to items
                }
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { (categories, items) -> onFeedResult(categories, items) },
                    { isLoading.value = false }
                )
        )
    }

    private fun onFeedResult(
        categoryResult: FetchResult<FeedCategoriesResponse>,
        itemResult: FetchResult<FeedItemsResponse>
    ) {
        // No state is built from a half-loaded pair; the next emission of the other stream
        // retries.
        if (categoryResult.status == Status.LOADING || itemResult.status == Status.LOADING) {
            isLoading.value = true
            return
        }
        // The prefs copy is null when nothing is stored or its JSON fails to parse; the status
        // tells the mapper how the local fetch ended.
        val categories = FeedCategoryDataMapper().combine(
            categoryResult.data,
            feedUseCase.remoteFeedCategoryDataSource.getCategories(),
            categoryResult.status
        )
        val items = FeedItemDataMapper().combine(
            itemResult.data,
            feedUseCase.remoteFeedItemsDataSource.getItems(),
            itemResult.status
        )
        feedViewState.value = createViewState(categories, items)
        isLoading.value = false
    }

    private fun createViewState(categories: FeedCategoriesResponse, items: FeedItemsResponse): FeedViewState {
        // If two items share an id, associateBy keeps the last one.
        val itemsById = items.items.orEmpty().associateBy { it.id }
        // Example: a category listing ids [a, b, a, x] where only a and b exist gives distinct [a,
        // b, x], then cells for a and b. A category that resolves no items is removed by the
        // filter.
        val categoryStates = categories.categories.orEmpty().map { category ->
            FeedCategoryViewState(
                categoryId = category.id,
                title = category.localizedName(),
                items = category.items.distinct().mapNotNull { itemId ->
                    itemsById[itemId]?.let { FeedItemViewState(category.id, it) }
                }
            )
        }.filter { it.items.isNotEmpty() }
        return FeedViewState(categoryStates)
    }

    /**
     * Example: with the device language "de", an entry whose code is "de" supplies the title. A
     * null translate list or no match falls back to name.
     */
    private fun FeedCategory.localizedName(): String {
        val language = Locale.getDefault().language
        return translate?.firstOrNull { it.code == language }?.name ?: name
    }

    override fun onCleared() {
        // Disposes the subscriptions so no result lands in the LiveData after the model is
        // cleared.
        disposables.clear()
        super.onCleared()
    }
}
