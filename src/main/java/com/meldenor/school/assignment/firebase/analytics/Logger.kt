package com.meldenor.school.assignment.firebase.analytics

import com.meldenor.schema.User

/**
 * Checks run in order and the first match wins, so membership outranks every coaching feature.
 */
fun resolveUserCategory(user: User): String {
    return when {
        user.hasAyaOrganizationMembership() -> "ayaSchool"
        user.hasFeatureAyaOnlineCoaching() -> "ayaCoaching"
        user.hasFeatureAyaYuiOnlineCoaching() -> "ayaYui"
        user.hasFeatureAyaShinkobetsu -> "ayaShinkobetsu"
        user.paid -> "ayaPaidBasic"
        user.aya == null -> "ayaTeacher"
        else -> "ayaUnpaidBasic"
    }
}
