/*
 * Declares a remote source that sends junior high student settings and reports the outcome as a
 * DataResult with no payload.
 */
package com.meldenor.school.assignment.core.data.datastore.editinguser

import com.meldenor.schema.JuniorHighStudentSettingsParams
import com.meldenor.school.assignment.data.DataResult

interface EditingUserRemoteDataSource {

    suspend fun pushJuniorHighSchoolSettings(params: JuniorHighStudentSettingsParams): DataResult<Unit>
}
