/*
 * Contract for getting the support subject list as a flow of DataResult-wrapped entities.
 */
package com.meldenor.school.assignment.data.conversations.subjectsupport

import com.meldenor.school.assignment.data.DataResult
import kotlinx.coroutines.flow.Flow

interface SupportSubjectsListRepository {
    fun fetchSupportSubjects(): Flow<DataResult<SupportSubjectsListEntity>>
}
