package com.elvalia.magiclib.ui

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.magic.pipeline.MagicResult
import app.magic.pipeline.MagicState
import com.elvalia.deeplinklib.model.DeepLinkResult
import com.elvalia.magiclib.magiclibdata.data.model.MagicItem
import com.elvalia.magiclib.magiclibdata.data.model.MagicResponse
import com.elvalia.magiclib.magiclibdata.data.model.ProType
import com.elvalia.magiclib.ui.magic.BaseMagicItemViewState
import com.elvalia.magiclib.ui.magic.MagicImageViewStateList
import com.elvalia.magiclib.ui.magic.MagicItemViewState
import com.elvalia.magiclib.ui.magic.MagicNoneItemState
import data.Resource
import effect.MagicEffectResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import magicdownload.DownloadState
import te.MagicImageRepository
import java.io.File
import java.io.IOException

/**
 * The magic editor's state: the photo, the effect list, the selected item and the effect the AI
 * image server computed for it.
 */
class MagicImageViewModel(application: Application) : AndroidViewModel(application) {

    @JvmField
    val appContext: Context = application.applicationContext

    @JvmField
    var proType: ProType = ProType.PAYWALL

    /** The server's cache key of the uploaded photo; empty until the first effect arrives. */
    var uid: String = ""

    val stateLiveData = MutableLiveData<MagicState>()

    val downloadStateLiveData = MutableLiveData<DownloadState>()

    val effectLiveData = MutableLiveData<MagicEffectResult>()

    val viewStateListLiveData = MutableLiveData<MagicImageViewStateList>()

    val sourceBitmapLiveData = MutableLiveData<Bitmap?>()

    var selectedItem: BaseMagicItemViewState? = null

    /** The id of the last item whose effect arrived. */
    var lastSelected: String? = null

    private val repository: MagicImageRepository by lazy {
        MagicImageRepositoryProvider(this).invoke() as MagicImageRepository
    }

    private val stateUpdater = StateUpdater(this, 0)

    private var filePath: String? = null

    private var deepLinkStyleId: String? = null

    private var items: List<BaseMagicItemViewState> = emptyList()

    private var request: Disposable? = null

    /**
     * Loads the photo (its longest side bounded by [maxSize]) and the effect list, then selects
     * [selectedMagicId], the deep link's style, or no effect. Runs once per view model.
     */
    fun start(filePath: String, maxSize: Int, deepLinkData: DeepLinkResult.MagicDeepLinkData, selectedMagicId: String?) {
        if (this.filePath != null) return
        this.filePath = filePath
        deepLinkStyleId = deepLinkData.styleId
        viewModelScope.launch {
            val bitmap = withContext(Dispatchers.IO) { decode(filePath, maxSize) }
            sourceBitmapLiveData.value = bitmap
            val resource = withContext(Dispatchers.IO) { repository.loadMagicResponse() }
            MagicImageResponseHandler(this@MagicImageViewModel, selectedMagicId ?: deepLinkData.styleId ?: "")
                .invoke(resource)
        }
    }

    fun launchResponse(resource: Resource<*>, imageKey: String) {
        viewModelScope.launch {
            val response = resource.data as? MagicResponse ?: MagicResponse.empty()
            val list = ArrayList<BaseMagicItemViewState>()
            list.add(MagicNoneItemState(filePath))
            response.magicItems.forEach {
                list.add(MagicItemViewState(it, it.styleId == deepLinkStyleId))
            }
            items = list
            val selected = list.firstOrNull { it.magicId == imageKey } ?: list.first()
            selectItem(selected, true, lastSelected)
        }
    }

    /**
     * Marks [item] selected in the list and applies its effect: none clears it, an effect item is
     * posted to the AI image server.
     */
    fun selectItem(item: BaseMagicItemViewState, scrollToSelected: Boolean, last: String?) {
        lastSelected = last
        selectedItem = item
        items.forEach { it.isSelected = it.magicId == item.magicId }
        viewStateListLiveData.value =
            MagicImageViewStateList(ArrayList(items), scrollToSelected, items.indexOfFirst { it.magicId == item.magicId })

        request?.dispose()
        when (item) {
            is MagicItemViewState -> apply(item.magicItem)
            else -> {
                stateUpdater(MagicState.NoNeed(false))
                effectLiveData.value = MagicEffectResult.Loading
            }
        }
    }

    private fun apply(magicItem: MagicItem) {
        effectLiveData.value = MagicEffectResult.Loading
        downloadStateLiveData.value = DownloadState.Progress(magicItem)
        stateUpdater(MagicState.Started(magicItem, false))
        request = repository.applyMagic(sourceBitmapLiveData.value, magicItem, uid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                when (result) {
                    is MagicResult.Success -> onApplied(magicItem, result)
                    is MagicResult.Failure -> onFailed(magicItem, result.error)
                }
            }, { error -> onFailed(magicItem, error) })
    }

    private fun onApplied(magicItem: MagicItem, result: MagicResult.Success) {
        val bitmap = result.bitmap ?: return onFailed(magicItem, Throwable("Server returned a null bitmap"))
        stateUpdater(MagicState.Ready(magicItem, false, null, result.uid, false))
        lastSelected = magicItem.styleId
        downloadStateLiveData.value = DownloadState.Completed(magicItem)
        effectLiveData.value =
            MagicEffectResult.Success(magicItem, bitmap, result.uid, selectedItem?.magicId != magicItem.styleId)
    }

    private fun onFailed(magicItem: MagicItem, error: Throwable) {
        stateUpdater(MagicState.Error(magicItem, false, error))
        downloadStateLiveData.value = DownloadState.Error(magicItem, error)
        effectLiveData.value =
            MagicEffectResult.Error(magicItem, error, selectedItem?.magicId != magicItem.styleId)
    }

    fun setDownloadDialogShowing(isShowing: Boolean) {
        stateLiveData.value = when (val state = stateLiveData.value) {
            null -> return
            is MagicState.NoNeed -> state.copy(isDialogShowing = isShowing)
            is MagicState.Started -> state.copy(isDialogShowing = isShowing)
            is MagicState.Ready -> state.copy(isDialogShowing = isShowing)
            is MagicState.Error -> state.copy(isDialogShowing = isShowing)
        }
    }

    override fun onCleared() {
        request?.dispose()
        super.onCleared()
    }

    private fun decode(path: String, maxSize: Int): Bitmap? {
        val bytes = try {
            File(path).readBytes()
        } catch (e: IOException) {
            return null
        }
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        var sample = 1
        while (bounds.outWidth / (sample * 2) >= maxSize || bounds.outHeight / (sample * 2) >= maxSize) sample *= 2
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, BitmapFactory.Options().apply { inSampleSize = sample }) ?: return null
        val longest = maxOf(bitmap.width, bitmap.height)
        if (longest <= maxSize) return bitmap
        val scale = maxSize.toFloat() / longest
        return Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true)
    }
}
