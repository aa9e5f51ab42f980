/*
 * Despite the observe name, this returns a Single: one level-check status or an error, not a
 * stream.
 */
package com.meldenor.school.assignment.model.repository

import com.meldenor.schema.ayacoaching.CoachingLevelCheckStatus
import io.reactivex.Single

interface LevelCheckRepository {
    fun observeLevelCheck(): Single<CoachingLevelCheckStatus>
}
