package backpress

/** A screen that reacts to the system back key; true when it handled the key. */
interface BackPressHandler {
    fun onBackPressed(): Boolean
}
