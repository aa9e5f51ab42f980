/*
 * Holds the Apollo ObjectType descriptor for the root GraphQL Mutation type.
 */
package com.meldenor.school.assignment.graphql.type

import com.apollographql.apollo3.api.ObjectType

abstract class Mutation {
  companion object {
    val mutationType: ObjectType = ObjectType.Builder("Mutation").build()
  }
}
