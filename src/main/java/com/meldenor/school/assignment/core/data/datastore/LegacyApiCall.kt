/*
 * Runs a suspending call and turns its return value into DataResult.Success, or anything it throws
 * into DataResult.Error; the nullable variant lets a null result count as success.
 */
package com.meldenor.school.assignment.core.data.datastore

import com.meldenor.school.assignment.data.DataResult

suspend fun <T> legacyApiCall(call: suspend () -> T): DataResult<T> {
    return try {
        DataResult.Success(call())
    } catch (t: Throwable) {
        DataResult.Error(t)
    }

}

suspend fun <T> legacyNullableApiCall(call: suspend () -> T?): DataResult<T?> {
    return try {
        return DataResult.Success(call())
    } catch (t: Throwable) {
        DataResult.Error(t)
    }
}
