package data

import com.elvalia.artisan.cartoon.photo.editor.data.Status

/**
 * A value with its load status; an error carries a message for the user.
 */
class Resource<T>(val status: Status, @JvmField val data: T?, val message: String?) {

    fun isSuccess(): Boolean = status == Status.SUCCESS

    companion object {
        @JvmStatic
        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        @JvmStatic
        fun <T> error(message: String?, data: T? = null): Resource<T> = Resource(Status.ERROR, data, message)

        @JvmStatic
        fun <T> loading(data: T? = null): Resource<T> = Resource(Status.LOADING, data, null)
    }
}
