package com.meldenor.school.assignment.core.common

import java.util.concurrent.CancellationException

/**
 * 例外を CancellationException だけはそのままスローさせ、それ以外の Throwable を Result.failure({throwable}) する。
 * これはコルーチンキャンセルを正しくトリガーするために必要であり、この関数を使用する際にはそれを理解することが重要である。
 *
 * 一般的に、`Result` を返す suspend 関数に対して `runCatching` の代わりに使用すべきである。
 */
/**
 * Return Result with throwable passed to it
 * if it is kind of throwable that not trigger coroutine cancellation.
 */
suspend inline fun <T, R> T.runSuspendCatching(block: suspend T.() -> R): Result<R> =
    try {
        Result.success(block())
    } catch (e: CancellationException) {
        // Rethrown so cancellation reaches the parent; returning it as a failure would let the
        // coroutine carry on.
        throw e
    } catch (e: Throwable) {
        // Every other Throwable, Errors included, becomes a failure.
        Result.failure(e)
    }
