/*
 * Holds the Apollo ObjectType descriptor for CreateStudyplusSyncConsentPayload, built from the
 * type name alone with nothing else declared.
 */
package com.meldenor.school.assignment.graphql.type

import com.apollographql.apollo3.api.ObjectType

abstract class CreateStudyplusSyncConsentPayload {
  companion object {
    val createStudyplusSyncConsentPayloadType: ObjectType =
        ObjectType.Builder("CreateStudyplusSyncConsentPayload").build()
  }
}
