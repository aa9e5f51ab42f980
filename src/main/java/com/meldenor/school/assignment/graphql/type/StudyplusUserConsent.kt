/*
 * Holds the Apollo ObjectType descriptor for the StudyplusUserConsent object type, declared by
 * name only.
 */
package com.meldenor.school.assignment.graphql.type

import com.apollographql.apollo3.api.ObjectType

abstract class StudyplusUserConsent {
  companion object {
    val studyplusUserConsentType: ObjectType =
        ObjectType.Builder("StudyplusUserConsent").build()
  }
}
