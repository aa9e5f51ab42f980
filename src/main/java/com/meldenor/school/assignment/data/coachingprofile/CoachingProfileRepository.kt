/*
 * Exposes the coaching profile as LiveData that a suspending fetch call refreshes.
 */
package com.meldenor.school.assignment.data.coachingprofile

import androidx.lifecycle.LiveData
import com.meldenor.schema.ayacoaching.CoachingProfile

interface CoachingProfileRepository {
    val profile: LiveData<CoachingProfile>
    suspend fun fetch()
}
