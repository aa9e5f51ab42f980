/*
 * Declares the suspend call that loads Kobetun subject entities from a remote source.
 */
package com.meldenor.school.assignment.core.data.repository.kobetunsubject

import com.meldenor.school.assignment.core.model.KobetunSubjectEntity

interface KobetunSubjectRemoteDataSource {
    suspend fun fetchKobetunSubjects(): List<KobetunSubjectEntity>
}
