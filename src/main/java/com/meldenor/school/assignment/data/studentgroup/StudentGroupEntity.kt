/*
 * Serializable student group shared by the network response and the cached JSON; absent managers
 * or studentIds decode as empty lists.
 */
package com.meldenor.school.assignment.data.studentgroup

import kotlinx.serialization.Serializable

@Serializable
data class StudentGroupEntity(
    val id: String,
    val name: String,
    val managers: List<UserLite> = emptyList(),
    val messaging: Boolean,
    val studentIds: List<String> = emptyList(),
) {
    @Serializable
    data class UserLite(
        val id: String,
        val firstName: String,
        val lastName: String
    )
}
