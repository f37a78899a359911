/*
 * Stores a set whose representation changes with its element count, chosen entirely by cachedSize.
 * add upgrades the storage step by step: single value, then array, then linked set. contains and
 * iterator read the same storage by the same size cases.
 */
package app.util

import java.util.Collections
import java.util.NoSuchElementException

/**
 * Optimized set of 0..N elements.
 *
 * For size 0 no memory allocated.
 * For size 1 only one element.
 * For size from 2 to 4 a simple array.
 * For size 5 and greater a mutable set is used.
 *
 * Limitations:
 *  - iterator does not allow remove()
 *
 * ## Performance
 * The `in` operator is linear for sets with size < 5. For larger sets, set performance is used.
 */
@Suppress("UNCHECKED_CAST")
class SmartSet<T> : AbstractMutableSet<T>() {
    /**
     * Depending on cachedSize, this holds nothing, the lone element, an Array of 2-4 elements, or
     * a MutableSet.
     */
    private var elements: Any? = null
    /**
     * This must always match the stored count, since every method picks its cast from it.
     */
    private var cachedSize = 0

    companion object {
        const val EMPTY_SIZE = 0
    }

    /**
     * Adding a, b, c, d and e gives a, then [a,b], [a,b,c], [a,b,c,d], then a linked set of five.
     */
    override fun add(element: T): Boolean = when (size) {
        EMPTY_SIZE -> {
            elements = element
            true
        }
        1 -> when {
            // A duplicate leaves the size unchanged, so the also block skips the increment.
            elements == element -> false
            else -> {
                elements = arrayOf(elements, element)
                true
            }
        }
        in 2..4 -> {
            val oldArray = elements as Array<Any?>
            when {
                oldArray.contains(element) -> false
                else -> {
                    elements =
                        if (size == 4) {
                            // Going from 4 to 5 elements copies into a linked set, keeping
                            // insertion order for iteration.
                            linkedSetOf(*oldArray).apply {
                                add(element)
                            }
                        } else {
                            // The array is grown by exactly one slot, and the new element goes in
                            // the last slot.
                            oldArray.copyOf(size + 1).apply {
                                set(lastIndex, element)
                            }
                        }
                    true
                }
            }
        }
        else -> {
            val mutableSet = elements as MutableSet<T>
            when {
                !mutableSet.add(element) -> false
                else -> true
            }
        }
    }.also { modified ->
        if (modified) ++cachedSize
    }

    /**
     * Resetting both fields returns the set to the empty case.
     */
    override fun clear() {
        elements = null
        cachedSize = EMPTY_SIZE
    }

    /**
     * A lone null element counts as present, because size 1 compares elements directly.
     */
    override operator fun contains(element: T): Boolean = when (size) {
        EMPTY_SIZE -> false
        1 -> elements == element
        in 2..4 -> (elements as Array<Any?>).contains(element)
        else -> (elements as Set<*>).contains(element)
    }

    override val size: Int
        get() = cachedSize

    override fun iterator(): MutableIterator<T> = when (size) {
        EMPTY_SIZE -> Collections.emptySet<T>().iterator()
        // Casting a null lone element is allowed here, so a set holding only null still iterates
        // once.
        1 -> SingletonIter(elements as T)
        in 2..4 -> ArrayIter(elements as Array<T>)
        else -> (elements as MutableSet<T>).iterator()
    }

    internal class SingletonIter<T>(private val value: T) : MutableIterator<T> {
        private var pending = true
        override fun hasNext() = pending

        /**
         * This iterator yields the value once and then throws NoSuchElementException.
         */
        override fun next() = when (pending) {
            false -> throw NoSuchElementException()
            else -> {
                pending = false
                value
            }
        }

        override fun remove() {
            throw UnsupportedOperationException()
        }
    }

    /**
     * This iterator wraps the array iterator only to reject remove.
     */
    internal class ArrayIter<T>(array: Array<T>) : MutableIterator<T> {
        private val iterator = array.iterator()

        override fun hasNext(): Boolean {
            return iterator.hasNext()
        }

        override fun next(): T {
            return iterator.next()
        }

        override fun remove() {
            throw UnsupportedOperationException()
        }
    }
}
