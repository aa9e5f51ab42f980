/*
 * Declares a GraphQL union whose possible members are the Error and KobetunSubjectCollection
 * object types, referenced through their companion descriptors.
 */
package com.meldenor.school.assignment.graphql.type

import com.apollographql.apollo3.api.UnionType

abstract class KobetunSubjectCollectionOrError {
  companion object {
    val subjectCollectionOrErrorType: UnionType = UnionType(
        "KobetunSubjectCollectionOrError",
        Error.errorType,
        KobetunSubjectCollection.kobetunSubjectCollectionType
    )
  }
}
