/*
 * Holds the Apollo ObjectType descriptor for the KobetunRecommendedTopic object type, declared by
 * name only.
 */
package com.meldenor.school.assignment.graphql.type

import com.apollographql.apollo3.api.ObjectType

abstract class KobetunRecommendedTopic {
  companion object {
    val kobetunRecommendedTopicType: ObjectType =
        ObjectType.Builder("KobetunRecommendedTopic").build()
  }
}
