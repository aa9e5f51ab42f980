/*
 * Reads and writes the consent query response, whose Data holds one required object carrying one
 * required boolean flag. Parsing uses the same name-selection loop as the mutation adapter. Both
 * fields are non-null, though, so the adapters have no nullable wrapper and the results are
 * asserted with !!. A response that lacks either key, or carries null for it, fails parsing
 * instead of producing a partial object.
 */
package com.meldenor.school.assignment.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.meldenor.school.assignment.graphql.StudyplusUserConsentQuery

object StudyplusUserConsentQuery_ResponseAdapter {
  object Data : Adapter<StudyplusUserConsentQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("studyplusUserConsent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StudyplusUserConsentQuery.Data {
      var _studyplusUserConsent: StudyplusUserConsentQuery.Data.StudyplusUserConsent? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // There is no nullable() here, so the value must be a JSON object and a null fails
          // inside the object adapter.
          0 -> _studyplusUserConsent = StudyplusUserConsent.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws a NullPointerException if studyplusUserConsent never appeared in the
      // response object.
      return StudyplusUserConsentQuery.Data(
        studyplusUserConsent = _studyplusUserConsent!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StudyplusUserConsentQuery.Data) {
      writer.name("studyplusUserConsent")
      StudyplusUserConsent.obj().toJson(writer, customScalarAdapters, value.studyplusUserConsent)
    }

    private object StudyplusUserConsent : Adapter<StudyplusUserConsentQuery.Data.StudyplusUserConsent> {
      private val RESPONSE_NAMES: List<String> = listOf("isConsented")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StudyplusUserConsentQuery.Data.StudyplusUserConsent {
        var _isConsented: Boolean? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // BooleanAdapter reads a plain JSON boolean, so a null or a non-boolean value fails at
            // this point.
            0 -> _isConsented = BooleanAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // As with the outer field, a missing isConsented key makes this assertion throw.
        return StudyplusUserConsentQuery.Data.StudyplusUserConsent(
          isConsented = _isConsented!!
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StudyplusUserConsentQuery.Data.StudyplusUserConsent) {
        writer.name("isConsented")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isConsented)
      }
    }
  }
}
