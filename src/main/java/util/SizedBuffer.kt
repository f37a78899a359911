package util

/** A buffer of a fixed [size]. */
class SizedBuffer(val size: Int)
