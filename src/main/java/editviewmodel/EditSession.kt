/*
 * Drives one edit screen: the photo at the bundle's path is read on an IO thread as soon as the
 * session is made, the style list arrives through setTemplates, and selecting a style either shows
 * that style's kept bitmap or asks MagicLoader for the server's result, observed on the main
 * thread. appliedStyle marks the one style whose result may reach the screen; results for other
 * styles only fill their own cache. A style picked before the photo is read waits in
 * styleAwaitingPhoto and is applied once the photo loads.
 */
package editviewmodel

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import billing.PurchaseChecker
import cache.CacheFileProvider
import cache.DownloadCache
import com.elvalia.artisan.cartoon.photo.editor.data.magic.MagicDownloaderClient
import com.elvalia.artisan.cartoon.photo.editor.ui.edit.ui.EditFragmentBundle
import com.elvalia.artisan.cartoon.photo.editor.ui.feed.japper.AvailableType
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import model.MagicRequest
import model.MagicResult
import styleitem.StyleItem

/**
 * One edit of one photo: loads the photo, holds the styles by category, and applies the chosen style through the
 * AI image server, keeping each style's result for the photo.
 */
class EditSession(
    app: Application,
    cachePrefix: Long,
    var editFragmentBundle: EditFragmentBundle
) : AndroidViewModel(app) {

    val imageStore = ImageStore(CacheFileProvider(app, cachePrefix))
    /**
     * One loader per session, so its cache and the client's photo are shared by every request this
     * session makes.
     */
    val magicLoader = MagicLoader(MagicDownloaderClient(app), DownloadCache())

    /** The styles of each category, by category id. */
    val tabStyles = LinkedHashMap<String, StyleCategory>()

    /** The local item path of the style whose result is awaited. */
    var pendingQuery = ""

    val selection = MutableLiveData<StyleSelection>()
    val activeValue = MutableLiveData<String?>()

    val categoryListCanvasSizeLiveData = MutableLiveData<List<StyleCategory>>()
    val initialFeedDeeplinkHandledLiveData = MutableLiveData<Int>()
    /**
     * Returns the same object as selection, so observers of either see every update.
     */
    val templateUpdateRequestLiveData: MutableLiveData<StyleSelection> get() = selection
    val editStateLiveData = MutableLiveData(EditState())
    val activeCategoryDimensionLiveData = MutableLiveData<String>()
    val exportAppProBadgeRequestLiveData = MutableLiveData<Boolean>()

    /**
     * The only style whose result may change editStateLiveData; results for any other style are
     * just cached on that style.
     */
    private var appliedStyle: StyleItem? = null
    /**
     * A style picked before the photo was read, with its list index, for onPhotoLoaded to apply.
     */
    private var styleAwaitingPhoto: Pair<Int, StyleItem>? = null
    /**
     * Kept apart from requests so a new photo load can cancel only the previous load.
     */
    private var photoLoad: Disposable? = null
    private val requests = CompositeDisposable()

    /**
     * Reading starts as soon as the session exists, and the PRO badge gets its first value.
     */
    init {
        loadPhoto()
        refreshProBadge()
    }

    /**
     * Falls back to an empty state so copy still works if no value is set.
     */
    private val state: EditState get() = editStateLiveData.value ?: EditState()

    /** Takes the style list; the deep link's style, if the list has it, is applied at once. */
    fun setTemplates(categories: List<StyleCategory>) {
        // The map is rebuilt on each call; LinkedHashMap keeps the categories in the order given.
        tabStyles.clear()
        categories.forEach { tabStyles[it.categoryId] = it }
        categoryListCanvasSizeLiveData.value = categories
        val styleId = editFragmentBundle.feedDeeplink.styleId
        val category = categories.firstOrNull { c -> c.styles.any { it.itemInfo.styleId == styleId } }
        // The deep link's style is applied only while nothing is applied yet: with its style at
        // index 1 of category c, c becomes active, style 1 is selected and 1 is posted so the list
        // scrolls there. Otherwise the applied style's category, or else the first one, becomes
        // active; an empty list selects nothing.
        if (category != null && appliedStyle == null) {
            val index = category.styles.indexOfFirst { it.itemInfo.styleId == styleId }
            selectCategory(category.categoryId)
            selectStyle(index, category.styles[index])
            initialFeedDeeplinkHandledLiveData.value = index
        } else {
            (appliedStyle?.itemInfo?.categoryId ?: categories.firstOrNull()?.categoryId)?.let { selectCategory(it) }
        }
    }

    fun selectCategory(categoryId: String) {
        // An unknown category id is ignored.
        val styles = tabStyles[categoryId]?.styles ?: return
        activeCategoryDimensionLiveData.value = categoryId
        // indexOf gives -1 when the applied style is not in this category, so the list marks none.
        selection.value = StyleSelection(categoryId, styles, styles.indexOf(appliedStyle))
    }

    fun selectStyleItem(position: Int, styleItem: StyleItem) = selectStyle(position, styleItem)

    /** Applies [style]: its kept result at once, else the server's result when it arrives. */
    fun selectStyle(index: Int, style: StyleItem) {
        appliedStyle = style
        val categoryId = style.itemInfo.categoryId
        // Falls back to a one-item list when the style's category is not in the map.
        selection.value = StyleSelection(categoryId, tabStyles[categoryId]?.styles ?: listOf(style), index)
        activeValue.value = style.itemInfo.filePath
        // A kept bitmap is shown at once, with no server call, and clears any earlier error.
        style.cachedBitmap?.let {
            editStateLiveData.value = state.copy(result = it, isLoading = false, error = null)
            return
        }
        pendingQuery = style.itemInfo.filePath
        // Without the photo no request can be made; the style is parked and loading is shown until
        // onPhotoLoaded applies it again.
        if (state.source == null) {
            styleAwaitingPhoto = index to style
            editStateLiveData.value = state.copy(isLoading = true, error = null)
            return
        }
        editStateLiveData.value = state.copy(isLoading = true, error = null)
        // isPro is true only for styles whose availability type is PRO.
        val request = MagicRequest(
            imagePath = editFragmentBundle.filePath,
            adId = "",
            isPro = style.itemInfo.availableType == AvailableType.PRO,
            styleId = style.itemInfo.styleId,
            purchase = null,
            localItemPath = style.itemInfo.filePath
        )
        // Each request joins requests so that updateFor and onCleared can cancel it.
        requests.add(
            magicLoader.load(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { result -> onResult(style, result) }
        )
    }

    private fun onResult(style: StyleItem, result: MagicResult) {
        // A success is kept on the style even if another style was chosen meanwhile, so choosing
        // it again needs no request.
        if (result is MagicResult.Success) style.cachedBitmap = result.item
        // Identity check: only the currently applied style may change the shown result or clear
        // pendingQuery.
        if (style !== appliedStyle) return
        pendingQuery = ""
        editStateLiveData.value = when (result) {
            is MagicResult.Success -> state.copy(result = result.item, isLoading = false, error = null)
            is MagicResult.Error -> state.copy(isLoading = false, error = result.throwable)
        }
    }

    fun getSelectedItem(): StyleItem? = appliedStyle

    /** The photo changed: it is read again and the result of the style at [itemPath] is awaited. */
    fun updateFor(itemPath: String) {
        pendingQuery = itemPath
        // Cancels the requests still running for the old photo.
        requests.clear()
        // Every kept result was made from the old photo, so all of them are dropped.
        tabStyles.values.forEach { c -> c.styles.forEach { it.cachedBitmap = null } }
        editStateLiveData.value = state.copy(source = null, result = null)
        // The source was just set to null, so selectStyle parks the applied style until loadPhoto
        // finishes, then it is requested again for the new photo.
        appliedStyle?.let { style ->
            style.cachedBitmap = null
            selectStyle(tabStyles[style.itemInfo.categoryId]?.styles?.indexOf(style) ?: 0, style)
        }
        loadPhoto()
    }

    fun errorShown() {
        editStateLiveData.value = state.copy(error = null)
    }

    fun refreshProBadge() {
        exportAppProBadgeRequestLiveData.value = !PurchaseChecker.isPurchased(getApplication())
    }

    private fun loadPhoto() {
        // With no path nothing is read and the state stays without a photo.
        val path = editFragmentBundle.filePath ?: return
        // Disposing the earlier load keeps an older photo from arriving after a newer one.
        photoLoad?.dispose()
        // A null bitmap from the store throws here, so it reaches the error handler and becomes
        // the state's error.
        photoLoad = Single.fromCallable { imageStore.loadPhoto(path)!! }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onPhotoLoaded(it) }, { editStateLiveData.value = state.copy(isLoading = false, error = it) })
    }

    /** The photo is shown and is the one the server gets; a style chosen before it was read is applied now. */
    private fun onPhotoLoaded(photo: Bitmap) {
        // The client is given the photo before the waiting style is applied below.
        magicLoader.client.bitmap = photo
        editStateLiveData.value = state.copy(source = photo)
        styleAwaitingPhoto?.let { (index, style) ->
            styleAwaitingPhoto = null
            // A style chosen meanwhile either replaced this entry or was shown from its kept
            // result, so the parked style is applied only if it is still the applied one.
            if (style === appliedStyle) selectStyle(index, style)
        }
    }

    /**
     * Ends the photo load and every server request, so no callback touches a cleared session.
     */
    override fun onCleared() {
        photoLoad?.dispose()
        requests.dispose()
        super.onCleared()
    }
}
