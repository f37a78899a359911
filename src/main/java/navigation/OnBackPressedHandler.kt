package navigation

/** A screen that handles the back press itself; true when it consumed it. */
interface OnBackPressedHandler {

    fun onBackPressed(): Boolean
}
