/*
 * Reads and writes per-view shown flags: observeFlag streams one flag's value, and setShown stores
 * a new value.
 */
package com.meldenor.school.assignment.core.data.repository.display

import kotlinx.coroutines.flow.Flow

internal interface ApplicationViewShownFlagDataSource {

    fun observeFlag(flag: ViewShownFlag): Flow<Boolean>

    suspend fun setShown(flag: ViewShownFlag, isShown: Boolean)
}
