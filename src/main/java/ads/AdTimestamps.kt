package ads

/**
 * When a full-screen ad was last on screen, and which screen asked for the ad of each ad unit
 * (read once by the paid-impression event).
 */
object AdTimestamps {
    @JvmField
    var lastShownTime: Long = 0L

    @JvmField
    var lastAdTime: Long = 0L

    @JvmField
    val activityNames: MutableMap<String, String> = HashMap()
}
