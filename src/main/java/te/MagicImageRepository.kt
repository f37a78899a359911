package te

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import app.magic.pipeline.MagicProcessor
import app.magic.pipeline.MagicResult
import app.magic.pipeline.ProcessEmitter
import com.elvalia.magiclib.magiclibdata.data.model.MagicItem
import com.elvalia.magiclib.magiclibdata.data.model.MagicResponse
import com.google.gson.Gson
import data.Resource
import io.reactivex.Single

/**
 * The magic editor's data: the effect list (kept in the app's assets, its icons under the list's
 * url prefix) and the effects themselves, computed by the AI image server.
 */
class MagicImageRepository(context: Context) {

    private val appContext = context.applicationContext

    private val processor = MagicProcessor(appContext as Application)

    fun loadMagicResponse(): Resource<MagicResponse> = try {
        val json = appContext.assets.open(MAGIC_LIST_ASSET).bufferedReader().use { it.readText() }
        val response = Gson().fromJson(json, MagicResponse::class.java)
        response.magicItems.forEach { it.iconPath = response.urlPrefix + it.iconPath }
        Resource.success(response)
    } catch (e: Exception) {
        Resource.error(e.message, MagicResponse.empty())
    }

    /**
     * Posts [bitmap] with [magicItem]'s style; [cacheKey] is the key of a photo the server already
     * holds (empty to upload the photo).
     */
    fun applyMagic(bitmap: Bitmap?, magicItem: MagicItem, cacheKey: String): Single<MagicResult> =
        Single.create(ProcessEmitter(processor, bitmap, magicItem, "", cacheKey))

    companion object {
        const val MAGIC_LIST_ASSET = "magic/magic_items.json"
    }
}
