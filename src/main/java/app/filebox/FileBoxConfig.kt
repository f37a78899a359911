package app.filebox

import com.elvalia.filebox.core.DirectoryType

/**
 * A stored file older than cacheDurationMillis is fetched again; files live in folderName under
 * the root that directoryType names.
 */
data class FileBoxConfig(
    val cacheDurationMillis: Long,
    val directoryType: DirectoryType,
    val folderName: String
)
