package app.filebox

/**
 * A record counts as expired once more than cacheDurationMillis have passed since its download.
 */
class RecordExpiration(private val cacheDurationMillis: Long) {

    fun isRecordExpired(record: DownloadRecord, now: Long = System.currentTimeMillis()): Boolean {
        return now - record.timestamp > cacheDurationMillis
    }
}
