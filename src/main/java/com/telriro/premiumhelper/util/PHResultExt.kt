package com.telriro.premiumhelper.util

/** The value of a success, null for a failure. */
fun <T> PHResult<T>.valueOrNull(): T? = (this as? PHResult.Success<T>)?.value
