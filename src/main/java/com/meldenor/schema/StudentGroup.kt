/*
 * Equality and hashing use only id and name, not the body properties.
 */
package com.meldenor.schema

data class StudentGroup(val id: String, val name: String) {
    var messaging = false
    var studentIds: List<String>? = null
    var managers: List<UserLite>? = null
}
