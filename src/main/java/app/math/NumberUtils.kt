package app.math

import kotlin.math.roundToInt

object NumberUtils {

    /** Rounds to the nearest whole pixel. */
    @JvmStatic
    fun toInt(value: Float): Int = value.roundToInt()
}
