/*
 * Maps the GraphQL ID scalar to kotlin.String, so IDs are handled as strings.
 */
package com.meldenor.school.assignment.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

abstract class GraphQLID {
  companion object {
    val idType: CustomScalarType = CustomScalarType("ID", "kotlin.String")
  }
}
