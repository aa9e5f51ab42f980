/*
 * Implements the editing-user repository by sending the User push to an older repository through
 * legacyApiCall and the settings push to the remote data source. Both methods switch to the
 * injected dispatcher. Each then converts the resulting DataResult into a RequestResult with an
 * empty success callback, so callers see only Complete or Error.
 */
package com.meldenor.school.assignment.core.data.repository.editinguser

import com.meldenor.schema.JuniorHighStudentSettingsParams
import com.meldenor.schema.User
import com.meldenor.school.assignment.core.data.repository.legacyApiCall
import com.meldenor.school.assignment.core.data.repository.ext.toRequestResult
import com.meldenor.school.assignment.core.model.result.RequestResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class EditingUserRepositoryImpl(
    private val oldRepository: com.meldenor.school.assignment.model.repository.EditingUserRepository,
    private val dataSource: EditingUserRemoteDataSource,
    private val ioDispatcher: CoroutineDispatcher
) : EditingUserRepository {

    override suspend fun pushEditingUser(editingUser: User): RequestResult {
        return withContext(ioDispatcher) {
            // The success value is dropped, so only the outcome reaches the caller.
            legacyApiCall { oldRepository.setEditingUser(editingUser) }.toRequestResult { }
        }
    }

    override suspend fun pushJuniorHighSchoolSettings(juniorHighStudentSettingsParams: JuniorHighStudentSettingsParams): RequestResult {
        return withContext(ioDispatcher) {
            dataSource.pushJuniorHighSchoolSettings(juniorHighStudentSettingsParams).toRequestResult { }
        }
    }
}
