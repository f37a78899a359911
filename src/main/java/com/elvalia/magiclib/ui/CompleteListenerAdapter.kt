/*
 * Bridges one callback to an Rx Consumer, which forwards each value, and a Task listener, which
 * forwards only whether the task succeeded.
 */
package com.elvalia.magiclib.ui

import io.reactivex.functions.Consumer as ConsumerCallback
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class CompleteListenerAdapter<T>(val listener: (Any?) -> Unit) : ConsumerCallback<T>,
    OnCompleteListener<T> {
    override fun accept(t: T) {
        listener(t)
    }

    override fun onComplete(p0: Task<T>) {
        listener(p0.isSuccessful)
    }
}
