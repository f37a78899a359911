/*
 * Loads device photos in pages of 60 on an IO thread and publishes each result on the main thread.
 * viewState holds the photos so far and the next offset; mediaItems maps it to grid cells, and
 * status tracks each load. loadMedia restarts from an empty state, and loadMoreMedia extends the
 * current one.
 */
package media

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import libraries.ErrorReporter
import storage.MediaStore

/** The picker's grid of device photos, loaded page by page from the media store. */
class MediaViewModel(application: Application) : AndroidViewModel(application) {

    private val mediaStore = MediaStore(application)
    private val disposables = CompositeDisposable()
    private var loading = false

    val viewState = MutableLiveData(MediaViewState())

    val mediaItems: LiveData<List<MediaItemViewState>> = viewState.map { state ->
        state.items.map { MediaItemViewState(it) }
    }

    val status = MutableLiveData<MediaStatus>()

    /** Reloads the grid from the first page. */
    fun loadMedia() {
        loadPage(MediaViewState(), force = true)
    }

    /** Appends the next page, unless one is loading or none is left. */
    fun loadMoreMedia() {
        val state = viewState.value ?: MediaViewState()
        if (state.hasMore) loadPage(state, force = false)
    }

    private fun loadPage(from: MediaViewState, force: Boolean) {
        // A forced reload runs even while a page loads. Clearing the disposables drops that older
        // load, so its result can't overwrite the new state.
        if (loading && !force) return
        disposables.clear()
        loading = true
        // setValue needs the main thread, so loadMedia and loadMoreMedia must be called from it.
        status.value = MediaStatus.LOADING
        disposables.add(
            Single.fromCallable { mediaStore.loadImages(from.nextOffset, PAGE_SIZE) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ page ->
                    loading = false
                    viewState.value = MediaViewState(
                        items = from.items + page.items,
                        nextOffset = from.nextOffset + PAGE_SIZE,
                        hasMore = page.hasMore
                    )
                    status.value = MediaStatus.LOADED
                }, { error ->
                    loading = false
                    ErrorReporter.report(error)
                    status.value = MediaStatus.ERROR
                })
        )
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    companion object {
        const val PAGE_SIZE = 60
    }
}
