/*
 * Holds both subject lists and the preferred colleges, and flags an incomplete profile.
 */
package com.meldenor.schema.ayacoaching

data class CoachingProfile(
    @JvmField val centerExamSubjects: List<CoachingEntranceExamSubject>,
    @JvmField val secondExamSubjects: List<CoachingEntranceExamSubject>,
    @JvmField val preferredColleges: List<CoachingPreferredCollege>
) {
    
    /**
     * True if both subject lists are empty or no college is listed.
     */
    val isLacked: Boolean
        get() = (
            centerExamSubjects.isEmpty() &&
                secondExamSubjects.isEmpty()
            ) || preferredColleges.isEmpty()
}
