/*
 * Holds the Apollo ObjectType descriptor for the GraphQL object type named Subject.
 */
package com.meldenor.school.assignment.graphql.type

import com.apollographql.apollo3.api.ObjectType

abstract class Subject {
  companion object {
    val subjectType: ObjectType = ObjectType.Builder("Subject").build()
  }
}
