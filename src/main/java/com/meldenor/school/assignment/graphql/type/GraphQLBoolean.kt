/*
 * Maps the GraphQL Boolean scalar to kotlin.Boolean through an Apollo CustomScalarType descriptor.
 */
package com.meldenor.school.assignment.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

abstract class GraphQLBoolean {
  companion object {
    val booleanType: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}
