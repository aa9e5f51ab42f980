/*
 * Lists the fields selected by the consent query: a required object containing a required boolean
 * flag.
 */
package com.meldenor.school.assignment.graphql.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.meldenor.school.assignment.graphql.type.GraphQLBoolean
import com.meldenor.school.assignment.graphql.type.StudyplusUserConsent

object StudyplusUserConsentQuerySelections {
  private val studyplusUserConsent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isConsented", 
      type = GraphQLBoolean.booleanType.notNull()
    ).build()
  )

  /**
   * Both levels are notNull, matching the non-null assertions in the response adapter. The field
   * takes no arguments, so the selection is the same on every call.
   */
  public val studyplusUserConsentFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "studyplusUserConsent", 
      type = StudyplusUserConsent.studyplusUserConsentType.notNull()
    ).selections(studyplusUserConsent).build()
  )
}
