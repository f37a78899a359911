package content

/**
 * Check whether content is empty
 */
val OutgoingContent.isEmpty: Boolean
    get() = when (this) {
        is OutgoingContent.NoContent -> true
        is OutgoingContent.MultiPartContent -> null!!.isEmpty
        else -> false
    }
