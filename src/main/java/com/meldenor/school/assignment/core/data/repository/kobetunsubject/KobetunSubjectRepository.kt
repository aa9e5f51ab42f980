/*
 * Declares an observable cached Kobetun subject list and a suspend call that refreshes it.
 */
package com.meldenor.school.assignment.core.data.repository.kobetunsubject

import com.meldenor.school.assignment.core.model.KobetunSubjectEntity
import kotlinx.coroutines.flow.Flow

interface KobetunSubjectRepository {

    fun observeKobetunSubjects(): Flow<List<KobetunSubjectEntity>>

    suspend fun fetchKobetunSubjects()
}
