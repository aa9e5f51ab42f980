package com.meldenor.school.assignment.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.meldenor.school.assignment.graphql.StudyplusUserConsentQuery

object StudyplusUserConsentQuery_ResponseAdapter {
  object Data : Adapter<StudyplusUserConsentQuery.Data> {
    /**
     * Must match the root field name in StudyplusUserConsentQuerySelections.
     */
    private val RESPONSE_NAMES: List<String> = listOf("studyplusUserConsent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StudyplusUserConsentQuery.Data {
      var _studyplusUserConsent: StudyplusUserConsentQuery.Data.StudyplusUserConsent? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _studyplusUserConsent = Adapters.d(StudyplusUserConsent).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the mutation adapter, a missing studyplusUserConsent key throws
      // NullPointerException here rather than yielding null.
      return StudyplusUserConsentQuery.Data(
        studyplusUserConsent = _studyplusUserConsent!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StudyplusUserConsentQuery.Data) {
      writer.F0("studyplusUserConsent")
      Adapters.d(StudyplusUserConsent).toJson(writer, customScalarAdapters, value.studyplusUserConsent)
    }

    private object StudyplusUserConsent : Adapter<StudyplusUserConsentQuery.Data.StudyplusUserConsent> {
      private val RESPONSE_NAMES: List<String> = listOf("isConsented")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StudyplusUserConsentQuery.Data.StudyplusUserConsent {
        var _isConsented: Boolean? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _isConsented = Adapters.f.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // A response without isConsented throws NullPointerException; there is no default of
        // false.
        return StudyplusUserConsentQuery.Data.StudyplusUserConsent(
          isConsented = _isConsented!!
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StudyplusUserConsentQuery.Data.StudyplusUserConsent) {
        writer.F0("isConsented")
        Adapters.f.toJson(writer, customScalarAdapters, value.isConsented)
      }
    }
  }
}
