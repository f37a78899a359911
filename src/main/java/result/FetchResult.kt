package result

import com.elvalia.artisan.cartoon.photo.editor.data.Status

/**
 * One step of a Japper fetch: LOADING without data, then SUCCESS with the combined data, or ERROR
 * (data is then whatever could still be combined, or null).
 */
data class FetchResult<T>(
    val status: Status,
    val data: T?,
    val error: Throwable? = null
) {
    companion object {
        fun <T> loading(): FetchResult<T> = FetchResult(Status.LOADING, null)

        fun <T> success(data: T): FetchResult<T> = FetchResult(Status.SUCCESS, data)

        fun <T> error(data: T?, error: Throwable): FetchResult<T> = FetchResult(Status.ERROR, data, error)
    }
}
