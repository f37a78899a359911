package shared

/**
 * State the main activity shares with its screens.
 */
class SharedState
