/*
 * Declares a per-college department source: a flow that observes stored departments and a suspend
 * fetch that reports a RequestResult.
 */
package com.meldenor.school.assignment.core.data.repository.department

import com.meldenor.school.assignment.core.model.DepartmentModel
import com.meldenor.school.assignment.core.model.result.RequestResult
import kotlinx.coroutines.flow.Flow

interface DepartmentRepository {

    fun observeDepartments(collegeId: String): Flow<List<DepartmentModel>>

    suspend fun fetchDepartments(collegeId: String): RequestResult
}
