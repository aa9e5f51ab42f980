/*
 * Maps the GraphQL String scalar to kotlin.String through an Apollo CustomScalarType descriptor.
 */
package com.meldenor.school.assignment.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

abstract class GraphQLString {
  companion object {
    val stringType: CustomScalarType = CustomScalarType("String", "kotlin.String")
  }
}
