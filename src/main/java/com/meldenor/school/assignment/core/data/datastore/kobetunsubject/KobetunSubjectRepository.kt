package com.meldenor.school.assignment.core.data.datastore.kobetunsubject

import com.meldenor.school.assignment.core.model.KobetunSubjectEntity
import kotlinx.coroutines.flow.Flow

interface KobetunSubjectRepository {

    /**
     * Emits the subject list held in memory, refreshed by fetchKobetunSubjects.
     */
    fun observeKobetunSubjects(): Flow<List<KobetunSubjectEntity>>

    /**
     * Fetch [KobetunSubjectEntity] list from datastore and store it in memory.
     */
    suspend fun fetchKobetunSubjects()
}
