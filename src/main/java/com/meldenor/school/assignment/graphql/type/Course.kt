/*
 * Holds the Apollo ObjectType descriptor for the GraphQL object type named Course.
 */
package com.meldenor.school.assignment.graphql.type

import com.apollographql.apollo3.api.ObjectType

abstract class Course {
  companion object {
    val courseType: ObjectType = ObjectType.Builder("Course").build()
  }
}
