package session

/** What happened in this app session. */
object SessionState {

    /** Set once the user picked or took a photo in the main screens. */
    var photoSelected: Boolean = false
}
