/*
 * Declares department category access: a suspend fetch that reports a RequestResult, and a flow of
 * the stored category list.
 */
package com.meldenor.school.assignment.core.data.datastore.departmentcategory

import com.meldenor.school.assignment.core.model.DepartmentCategoryModel
import com.meldenor.school.assignment.core.model.result.RequestResult
import kotlinx.coroutines.flow.Flow

interface DepartmentCategoryRepository {

    suspend fun fetchDepartmentCategoryList(): RequestResult

    fun observeDepartmentCategoryList(): Flow<List<DepartmentCategoryModel>>
}
