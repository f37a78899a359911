/*
 * Wraps a CopyOnWriteArrayList so iteration walks a snapshot that concurrent writes do not
 * disturb.
 */
package app.concurrent

import java.util.concurrent.CopyOnWriteArrayList

//在多线程到环境下操作对象而不会发生并发修改异常
class ConcurrentList<T : Any> : Iterable<T> {

    val items = CopyOnWriteArrayList<T>()

    override fun iterator(): Iterator<T> {
        return items.iterator()
    }

}
