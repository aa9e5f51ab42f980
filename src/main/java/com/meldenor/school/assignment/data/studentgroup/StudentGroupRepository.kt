/*
 * Exposes student groups as a flow of DataResult values, success or error.
 */
package com.meldenor.school.assignment.data.studentgroup

import com.meldenor.school.assignment.data.DataResult
import kotlinx.coroutines.flow.Flow

interface StudentGroupRepository {

    fun getStudentGroups(): Flow<DataResult<List<StudentGroupEntity>>>
}
