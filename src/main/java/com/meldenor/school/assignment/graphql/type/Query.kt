/*
 * Holds the Apollo ObjectType descriptor for the root GraphQL Query type.
 */
package com.meldenor.school.assignment.graphql.type

import com.apollographql.apollo3.api.ObjectType

abstract class Query {
  companion object {
    val queryType: ObjectType = ObjectType.Builder("Query").build()
  }
}
