/*
 * Holds the Apollo ObjectType descriptor for the GraphQL object type named TopicUsage.
 */
package com.meldenor.school.assignment.graphql.type

import com.apollographql.apollo3.api.ObjectType

abstract class TopicUsage {
  companion object {
    val topicUsageType: ObjectType = ObjectType.Builder("TopicUsage").build()
  }
}
