/*
 * Models how a dialog ended. Only Ok carries data, so dataOrNull is null in every other case, and
 * onOk runs its callback only for Ok with non-null data.
 */
package com.meldenor.school.assignment.ui.views.coroutines.dialog

sealed class DialogResult<out T> {

    data class Ok<out R>(val data: R?) : DialogResult<R>()

    object Cancel : DialogResult<Nothing>()

    object Neutral : DialogResult<Nothing>()

    data class Error(val throwable: Throwable) : DialogResult<Nothing>()

    fun dataOrNull(): T? = (this as? Ok)?.data

    fun onOk(callback: (data: T) -> Unit): DialogResult<T> = apply {
        dataOrNull()?.let(callback)
    }
}
