package mapper

import com.elvalia.artisan.cartoon.photo.editor.data.Status

/**
 * Joins the response read from the assets with the remote one (either may be null) into the result.
 */
interface ResponseCombiner<T, R> {

    fun combine(assetResponse: T?, remoteResponse: T?, status: Status): R
}
