package qa

/** A finished action of the share screen, handled once: the picture was saved, exported, or saving failed. */
class ActionEvent(val action: Action, val path: String?) {

    enum class Action { SAVED, EXPORTED, FAILED }

    var isHandled = false
        private set

    /** This event, or null when it was already handled (a LiveData hands it again to a new observer). */
    fun consume(): ActionEvent? {
        if (isHandled) return null
        isHandled = true
        return this
    }
}
