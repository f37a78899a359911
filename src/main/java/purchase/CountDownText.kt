package purchase

/**
 * The remaining time of a discount offer, as two-digit minutes and seconds.
 */
data class CountDownText(
    val minutes: String,
    val seconds: String
) {
    companion object {
        fun of(millisUntilFinished: Long): CountDownText {
            val totalSeconds = millisUntilFinished.coerceAtLeast(0L) / 1000L
            return CountDownText("%02d".format(totalSeconds / 60L), "%02d".format(totalSeconds % 60L))
        }
    }
}
