/*
 * Holds the Apollo ObjectType descriptor for the GraphQL object type named Topic.
 */
package com.meldenor.school.assignment.graphql.type

import com.apollographql.apollo3.api.ObjectType

abstract class Topic {
  companion object {
    val topicType: ObjectType = ObjectType.Builder("Topic").build()
  }
}
