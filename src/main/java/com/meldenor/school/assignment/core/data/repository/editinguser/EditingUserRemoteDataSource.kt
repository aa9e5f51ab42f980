/*
 * Declares the remote send of junior-high student settings; success carries no value, only the
 * DataResult outcome.
 */
package com.meldenor.school.assignment.core.data.repository.editinguser

import com.meldenor.schema.JuniorHighStudentSettingsParams
import com.meldenor.school.assignment.data.DataResult

interface EditingUserRemoteDataSource {
    suspend fun pushJuniorHighSchoolSettings(juniorHighStudentSettingsParams: JuniorHighStudentSettingsParams): DataResult<Unit>
}
