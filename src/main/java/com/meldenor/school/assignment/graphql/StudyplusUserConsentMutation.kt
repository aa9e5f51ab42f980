package com.meldenor.school.assignment.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.meldenor.school.assignment.graphql.adapter.StudyplusUserConsentMutation_ResponseAdapter
import com.meldenor.school.assignment.graphql.adapter.StudyplusUserConsentMutation_VariablesAdapter
import com.meldenor.school.assignment.graphql.selections.StudyplusUserConsentMutationSelections
import com.meldenor.school.assignment.graphql.type.CreateStudyplusSyncConsentInput

/**
 * As a data class, equality and hashCode come from input. Unlike the no-variable queries, it needs
 * no equals override.
 */
data class StudyplusUserConsentMutation(
    val input: CreateStudyplusSyncConsentInput
) : Mutation<StudyplusUserConsentMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = StudyplusUserConsentMutation_ResponseAdapter.Data.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Writes input under the name used by $input in OPERATION_DOCUMENT. Renaming one side
        // alone breaks the request.
        StudyplusUserConsentMutation_VariablesAdapter.serializeVariables(writer, customScalarAdapters, this)
    }

    override fun rootField(): CompiledField = CompiledField.Builder(
            name = "data",
            type = com.meldenor.school.assignment.graphql.type.Mutation.mutationType
    )
        .selections(StudyplusUserConsentMutationSelections.createStudyplusSyncConsentFields)
        .build()

    data class Data(
        val createStudyplusSyncConsent: CreateStudyplusSyncConsent?
    ) : Mutation.Data {
        data class CreateStudyplusSyncConsent(
            val clientMutationId: String?
        )
    }

    companion object {
        const val OPERATION_ID: String = "90d0f8c7546b403f422894f662721670450fd37805ef9d38c94d0b0fe67d2d6b"

        val OPERATION_DOCUMENT: String
            get() = "mutation StudyplusUserConsentMutation(\$input: CreateStudyplusSyncConsentInput!) { createStudyplusSyncConsent(input: \$input) { clientMutationId } }"

        const val OPERATION_NAME: String = "StudyplusUserConsentMutation"
    }
}
