package com.meldenor.school.assignment.core.data.datastore.kobetunsubject

import com.meldenor.school.assignment.core.model.KobetunSubjectEntity

/**
 * Interface for fetching KobetunSubject from datastore.
 */
interface KobetunSubjectRemoteDataSource {

    /**
     * Returns a plain list with no result wrapper, unlike the grade source.
     */
    suspend fun fetchKobetunSubjects(): List<KobetunSubjectEntity>
}
