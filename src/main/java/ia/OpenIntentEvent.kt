package ia

/** An image that reached the app from outside (a share or view intent); [uri] is null once it has been handled. */
data class OpenIntentEvent(val uri: String? = null)
