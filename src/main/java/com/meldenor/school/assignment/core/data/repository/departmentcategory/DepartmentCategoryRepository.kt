/*
 * Declares the department category source: a suspend fetch that reports a RequestResult and a flow
 * that observes the stored category list.
 */
package com.meldenor.school.assignment.core.data.repository.departmentcategory

import com.meldenor.school.assignment.core.model.DepartmentCategoryModel
import com.meldenor.school.assignment.core.model.result.RequestResult
import kotlinx.coroutines.flow.Flow

interface DepartmentCategoryRepository {

    suspend fun fetchDepartmentCategoryList(): RequestResult

    fun observeDepartmentCategories(): Flow<List<DepartmentCategoryModel>>
}
