/*
 * Holds the Apollo ObjectType descriptor for the KobetunSubjectCollection object type, which the
 * subject union reuses.
 */
package com.meldenor.school.assignment.graphql.type

import com.apollographql.apollo3.api.ObjectType

abstract class KobetunSubjectCollection {
  companion object {
    val kobetunSubjectCollectionType: ObjectType =
        ObjectType.Builder("KobetunSubjectCollection").build()
  }
}
