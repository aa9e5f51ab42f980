/*
 * Defines a GraphQL query with no variables that asks whether the current user has given sync
 * consent. Apollo sends the id, name and document text below, and turns the reply into Data
 * through the response adapter. Data requires studyplusUserConsent and its isConsented flag to be
 * non-null.
 */
package com.meldenor.school.assignment.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.meldenor.school.assignment.graphql.adapter.StudyplusUserConsentQuery_ResponseAdapter
import com.meldenor.school.assignment.graphql.selections.StudyplusUserConsentQuerySelections

class StudyplusUserConsentQuery : Query<StudyplusUserConsentQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = StudyplusUserConsentQuery_ResponseAdapter.Data.obj()

    /**
     * No variables exist, so the writer is left untouched.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    override fun rootField(): CompiledField = CompiledField.Builder(
            name = "data",
            type = com.meldenor.school.assignment.graphql.type.Query.queryType
    )
        .selections(StudyplusUserConsentQuerySelections.studyplusUserConsentFields)
        .build()

    // The query has no variables, so all instances are equal.
    override fun equals(other: Any?): Boolean =
        other != null && other.javaClass == StudyplusUserConsentQuery::class.java

    /**
     * Uses the class hash, so every instance hashes alike, which matches equals treating all
     * instances as equal.
     */
    override fun hashCode(): Int = StudyplusUserConsentQuery::class.hashCode()

    /**
     * The result and its Boolean are non-null. A reply carrying null for either cannot be
     * represented by these classes.
     */
    data class Data(
        val studyplusUserConsent: StudyplusUserConsent
    ) : Query.Data {
        data class StudyplusUserConsent(
            val isConsented: Boolean
        )
    }

    companion object {
        const val OPERATION_ID: String = "2feae8874af5337fea5d114adb0b039033748da06cc7a9c74bda7653d0dc8dd2"

        /**
         * Selects only isConsented. Any added field must also be added to StudyplusUserConsent.
         */
        val OPERATION_DOCUMENT: String
            get() = "query StudyplusUserConsent { studyplusUserConsent { isConsented } }"

        const val OPERATION_NAME: String = "StudyplusUserConsent"
    }
}
