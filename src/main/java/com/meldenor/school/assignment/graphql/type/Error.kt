/*
 * Holds the Apollo ObjectType descriptor for the GraphQL object type named Error.
 */
package com.meldenor.school.assignment.graphql.type

import com.apollographql.apollo3.api.ObjectType

abstract class Error {
  companion object {
    val errorType: ObjectType = ObjectType.Builder("Error").build()
  }
}
