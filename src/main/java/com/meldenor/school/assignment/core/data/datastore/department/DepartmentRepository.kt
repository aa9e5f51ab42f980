/*
 * Declares per-college department access: a suspend fetch that reports a RequestResult, and a flow
 * of stored DepartmentModel lists.
 */
package com.meldenor.school.assignment.core.data.datastore.department

import com.meldenor.school.assignment.core.model.DepartmentModel
import com.meldenor.school.assignment.core.model.result.RequestResult
import kotlinx.coroutines.flow.Flow

interface DepartmentRepository {

    fun observeDepartments(collegeId: String): Flow<List<DepartmentModel>>

    suspend fun fetchDepartments(collegeId: String): RequestResult
}
