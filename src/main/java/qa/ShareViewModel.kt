package qa

import android.app.Application
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.elvalia.artisan.cartoon.photo.editor.R
import com.elvalia.artisan.cartoon.photo.editor.ui.share.ShareFragmentData
import com.elvalia.artisan.cartoon.photo.editor.utils.saver.ImageFileExtension
import com.elvalia.artisan.cartoon.photo.editor.utils.share.ShareItem
import com.elvalia.artisan.cartoon.photo.editor.utils.share.ShareStatus
import java.io.File

/**
 * The share screen's logic for the edited picture in [shareData]: save it to the gallery (the media
 * store) once, share that gallery copy through the chooser or to one app, and export the file.
 */
class ShareViewModel(app: Application) : AndroidViewModel(app) {

    var shareData: ShareFragmentData? = null
        set(value) {
            field = value
            photo = null
            shareState.value = ShareState(value?.isPhotoCropped ?: false)
        }

    /** The gallery (media store) Uri of the saved picture, once it has been saved. */
    var savedPath: String? = null

    val shareState = MutableLiveData(ShareState(false))

    val imageState = MutableLiveData<ImageState>()

    val shareEvents = MutableLiveData<ShareEvent>()

    val actionEvents = MutableLiveData<ActionEvent>()

    private var photo: ImageState? = null

    fun currentPhoto(): ImageState =
        photo ?: ImageState(shareData?.editedCartoonPath?.let { BitmapFactory.decodeFile(it) }).also { photo = it }

    /** Finds the installed app for the direct-share button and whether Instagram is installed. */
    fun prepareShare() {
        val packageManager = getApplication<Application>().packageManager
        val target = DIRECT_TARGETS.firstOrNull { isInstalled(packageManager, it.packageName) }
        shareState.value = shareState.value!!.copy(
            shareTarget = target,
            isInstagramInstalled = isInstalled(packageManager, ShareItem.INSTAGRAM.packageName)
        )
    }

    fun save() {
        val uri = saveToGallery()
        actionEvents.value = if (uri != null) {
            ActionEvent(ActionEvent.Action.SAVED, uri)
        } else {
            ActionEvent(ActionEvent.Action.FAILED, null)
        }
    }

    /** Hands the edited file on: the screen passes it to its export listener. */
    fun export() {
        val path = shareData?.editedCartoonPath?.takeIf { File(it).isFile }
        actionEvents.value = if (path != null) {
            ActionEvent(ActionEvent.Action.EXPORTED, path)
        } else {
            ActionEvent(ActionEvent.Action.FAILED, null)
        }
    }

    /**
     * Shares the gallery copy (saved first if needed): [ShareItem.GENERAL] through the system chooser,
     * any other item to its app, or [ShareStatus.NO_APP_FOUND] when that app is not installed.
     */
    fun share(item: ShareItem) {
        val uri = saveToGallery()
        if (uri == null) {
            shareEvents.value = ShareEvent(ShareStatus.ERROR, null)
            return
        }
        val app = getApplication<Application>()
        val send = Intent(Intent.ACTION_SEND)
            .setType(mimeType(extensionOf(shareData?.editedCartoonPath.orEmpty())))
            .putExtra(Intent.EXTRA_STREAM, Uri.parse(uri))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        if (item.packageName.isEmpty()) {
            shareEvents.value = ShareEvent(
                ShareStatus.SHARED,
                Intent.createChooser(send, app.getString(R.string.share_chooser_title))
            )
            return
        }
        send.setPackage(item.packageName)
        shareEvents.value = if (send.resolveActivity(app.packageManager) != null) {
            ShareEvent(ShareStatus.SHARED, send)
        } else {
            ShareEvent(ShareStatus.NO_APP_FOUND, null)
        }
    }

    private fun saveToGallery(): String? {
        savedPath?.let { return it }
        val path = shareData?.editedCartoonPath ?: return null
        val file = File(path)
        if (!file.isFile) return null
        val app = getApplication<Application>()
        val appName = app.getString(R.string.app_name)
        val extension = extensionOf(path)
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "${appName}_${System.currentTimeMillis()}${extension.extensionName}")
            put(MediaStore.Images.Media.MIME_TYPE, mimeType(extension))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, "${Environment.DIRECTORY_PICTURES}/$appName")
            }
        }
        val resolver = app.contentResolver
        val uri = runCatching { resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) }.getOrNull()
            ?: return null
        val written = runCatching {
            resolver.openOutputStream(uri)!!.use { out -> file.inputStream().use { it.copyTo(out) } }
        }.isSuccess
        if (!written) {
            runCatching { resolver.delete(uri, null, null) }
            return null
        }
        savedPath = uri.toString()
        return savedPath
    }

    private fun extensionOf(path: String): ImageFileExtension =
        if (path.endsWith(ImageFileExtension.PNG.extensionName, ignoreCase = true)) ImageFileExtension.PNG
        else ImageFileExtension.JPG

    private fun mimeType(extension: ImageFileExtension): String =
        if (extension == ImageFileExtension.PNG) "image/png" else "image/jpeg"

    private fun isInstalled(packageManager: PackageManager, packageName: String): Boolean =
        runCatching { packageManager.getPackageInfo(packageName, 0) }.isSuccess

    private companion object {
        /** The apps the direct-share button sends to, the first installed one. */
        val DIRECT_TARGETS = listOf(ShareItem.WHATSAPP, ShareItem.FACEBOOK, ShareItem.TELEGRAM)
    }
}
