/*
 * Turns CreateStudyplusSyncConsentInput into JSON to send; reading one back is not supported.
 */
package com.meldenor.school.assignment.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.meldenor.school.assignment.graphql.type.CreateStudyplusSyncConsentInput

/**
 * Writes the input object of createStudyplusSyncConsent; an absent clientMutationId is left out.
 */
object CreateStudyplusSyncConsentInput_InputAdapter : Adapter<CreateStudyplusSyncConsentInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateStudyplusSyncConsentInput {
    // Input types are only ever sent, so decoding one from a response is treated as an error.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateStudyplusSyncConsentInput,
  ) {
    // Absent leaves the key out altogether, while Present(null) writes clientMutationId: null, so
    // the server can tell the two apart; present() unwraps the Optional before writing.
    if (value.clientMutationId is Optional.Present) {
      writer.name("clientMutationId")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.clientMutationId)
    }
  }
}
