package command

/** The activity-result commands of a screen; the screen gives each result to the command that owns its request code. */
class CommandQueue(initialCapacity: Int) {

    val commands = ArrayList<ActivityResultCommand>(initialCapacity)
}
