package plan

import recorder.model.RecorderRecord
import java.io.File

/**
 * What a sync removes: records whose file is gone, and files in the folder that no record names.
 */
data class SyncPlan(
    val records: List<RecorderRecord>,
    val files: List<File>
)
