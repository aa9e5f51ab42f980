/*
 * Converts the JSON response of the consent-creating mutation to and from the generated Data
 * classes, using a nested adapter for the payload object. fromJson walks each object key by key
 * and dispatches on the matched name. toJson writes the same keys back in the same order. Both the
 * payload and its single id field are nullable, so a missing key or a JSON null leaves the value
 * null instead of failing.
 */
package com.meldenor.school.assignment.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.meldenor.school.assignment.graphql.StudyplusUserConsentMutation

object StudyplusUserConsentMutation_ResponseAdapter {
  object Data : Adapter<StudyplusUserConsentMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("createStudyplusSyncConsent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StudyplusUserConsentMutation.Data {
      var _createStudyplusSyncConsent: StudyplusUserConsentMutation.Data.CreateStudyplusSyncConsent? = null
      while (true) {
        // selectName returns the index in RESPONSE_NAMES of the next matching key, skipping
        // unknown keys, and -1 once the object has no more keys, which ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes the nested adapter consume the object's own braces, and nullable() turns a
          // JSON null into a Kotlin null.
          0 -> _createStudyplusSyncConsent = CreateStudyplusSyncConsent.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the key never appeared, the payload stays null, because this field is optional.
      return StudyplusUserConsentMutation.Data(
        createStudyplusSyncConsent = _createStudyplusSyncConsent
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StudyplusUserConsentMutation.Data) {
      writer.name("createStudyplusSyncConsent")
      // The nullable wrapper writes a null payload as a JSON null rather than skipping the key.
      CreateStudyplusSyncConsent.obj().nullable().toJson(writer, customScalarAdapters, value.createStudyplusSyncConsent)
    }

    private object CreateStudyplusSyncConsent : Adapter<StudyplusUserConsentMutation.Data.CreateStudyplusSyncConsent> {
      private val RESPONSE_NAMES: List<String> = listOf("clientMutationId")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StudyplusUserConsentMutation.Data.CreateStudyplusSyncConsent {
        var _clientMutationId: String? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // If the key appears twice, each read overwrites the last, so the final value wins.
            0 -> _clientMutationId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        return StudyplusUserConsentMutation.Data.CreateStudyplusSyncConsent(
          clientMutationId = _clientMutationId
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StudyplusUserConsentMutation.Data.CreateStudyplusSyncConsent) {
        writer.name("clientMutationId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.clientMutationId)
      }
    }
  }
}
