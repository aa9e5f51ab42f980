/*
 * Writes the variables of StudyplusUserConsentMutation as JSON, as a single field named input that
 * holds value.input.
 */
package com.meldenor.school.assignment.graphql.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.meldenor.school.assignment.graphql.StudyplusUserConsentMutation
import com.meldenor.school.assignment.graphql.type.adapter.CreateStudyplusSyncConsentInput_InputAdapter

/**
 * Writes the mutation's one variable, input, under the name $input takes in OPERATION_DOCUMENT.
 */
object StudyplusUserConsentMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StudyplusUserConsentMutation,
  ) {
    writer.name("input")
    // obj() wraps the input adapter so that its fields are written inside their own JSON object.
    CreateStudyplusSyncConsentInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
