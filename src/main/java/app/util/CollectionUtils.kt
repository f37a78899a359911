/*
 * Adds only non-null elements to a collection and turns an ArrayList into a size-suited list.
 */
package app.util

import java.util.AbstractCollection

fun <T : Any> AbstractCollection<in T>.plusAssign(element: T?) {
    if (element != null) {
        add(element)
    }
}

fun <T> ArrayList<T>.toCompactList(): List<T> =
    when (size) {
        0 -> emptyList()
        1 -> listOf(first())
        else -> apply { trimToSize() }
    }
