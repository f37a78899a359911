package helpers

import android.util.Size

/** Orders sizes by area, smallest first. */
class SizeComparator : Comparator<Size> {
    override fun compare(a: Size, b: Size): Int =
        (a.width.toLong() * a.height).compareTo(b.width.toLong() * b.height)
}
