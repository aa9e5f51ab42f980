/*
 * Holds the Apollo ObjectType descriptor for the KobetunRecommendedTopicCollection object type,
 * declared by name only.
 */
package com.meldenor.school.assignment.graphql.type

import com.apollographql.apollo3.api.ObjectType

abstract class KobetunRecommendedTopicCollection {
  companion object {
    val kobetunRecommendedTopicCollectionType: ObjectType =
        ObjectType.Builder("KobetunRecommendedTopicCollection").build()
  }
}
