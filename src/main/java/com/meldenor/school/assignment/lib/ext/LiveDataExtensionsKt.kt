package com.meldenor.school.assignment.lib.ext

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.hadilq.liveevent.LiveEvent

/**
 * Throws NullPointerException when no value is set.
 */
fun <T> LiveData<T>.requireValue(): T = value!!

/**
 * 現在の状態を元に別の状態を計算し、[MutableLiveData] として設定する。
 *
 * #### [defaultValue] について
 * 現在値が null の場合や [updateBlock] が null を返した場合に設定される値。
 *
 * 例:
 * ```kotlin
 * fun MutableLiveData<State>.foo(bar: String, baz: Int) = updateValue(State.Initial) {
 *     it.copy(bar = bar, baz = baz)
 * }
 * ```
 */
inline fun <T> MutableLiveData<T>.updateValue(
    defaultValue: T? = null,
    doPostValue: Boolean = true,
    updateBlock: (T) -> T?,
) {
    // A null current value skips updateBlock. If there is also no defaultValue, this throws
    // IllegalStateException.
    val newValue = value?.let(updateBlock) ?: defaultValue ?: error("value must not be null.")
    // postValue applies later on the main thread, so value is stale right after return. Pass false
    // on the main thread for an immediate set.
    if (doPostValue) {
        postValue(newValue)
    } else {
        value = newValue
    }
}

/**
 * Fires an event that carries no value.
 */
fun LiveEvent<Unit>.postEvent() = postValue(Unit)

@Suppress("UNCHECKED_CAST")
fun LiveEvent<Void>.notifyEvent() = (this as LiveEvent<Void?>).postValue(null)
