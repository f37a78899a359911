package app.filebox

import android.content.Context
import com.elvalia.filebox.core.sync.SyncController
import storage.FileStorage

object FileBoxFactory {

    /**
     * Builds a FileBox for the config and starts the clean-up of its folder (records unread for
     * 30 days, records without a file, files without a record).
     */
    @JvmStatic
    fun create(context: Context, config: FileBoxConfig): FileBoxSource {
        val appContext = context.applicationContext
        val fileBox = FileBoxClient(appContext, config)
        SyncController.getInstance(appContext).startSync(FileStorage.create(appContext, config).folder)
        return fileBox
    }
}
