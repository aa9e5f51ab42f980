package com.meldenor.school.assignment.core.data.datastore.grade

import com.meldenor.schema.Grade
import com.meldenor.school.assignment.data.DataResult

/**
 * Interface for fetching Grades from remote.
 */
interface GradeRemoteDataSource {

    /**
     * The outcome comes back as a DataResult: success with the list or an error.
     */
    suspend fun fetchGrades(): DataResult<List<Grade>>
}
