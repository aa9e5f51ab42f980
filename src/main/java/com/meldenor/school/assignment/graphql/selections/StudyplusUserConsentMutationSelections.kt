/*
 * Lists the fields selected by the consent-creating mutation: one nullable root field that takes a
 * single argument and returns an optional client mutation id.
 */
package com.meldenor.school.assignment.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.meldenor.school.assignment.graphql.type.CreateStudyplusSyncConsentPayload
import com.meldenor.school.assignment.graphql.type.GraphQLString

object StudyplusUserConsentMutationSelections {
  private val createStudyplusSyncConsent: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "clientMutationId", 
      type = GraphQLString.stringType
    ).build()
  )

  /**
   * The input argument is not a literal but a reference to the operation variable named input,
   * supplied with each call. The field type has no notNull, which matches the nullable payload in
   * the response adapter.
   */
  public val createStudyplusSyncConsentFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createStudyplusSyncConsent", 
      type = CreateStudyplusSyncConsentPayload.createStudyplusSyncConsentPayloadType
    ).arguments(listOf(CompiledArgument.Builder(
        name = "input", 
        value = CompiledVariable("input")
      ).build())).selections(createStudyplusSyncConsent).build()
  )
}
