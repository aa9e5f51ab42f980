/*
 * Sends and reads the Studyplus sync consent over GraphQL through the Apollo client. Each
 * operation goes through executeAsResult, so both methods return a result built from the mapping
 * lambda rather than the raw Apollo response.
 */
package com.meldenor.school.assignment.core.data.network.datasource.authed

import com.apollographql.apollo3.ApolloClient
import com.meldenor.school.assignment.core.data.network.ext.executeAsResult
import com.meldenor.school.assignment.core.data.repository.studyplus.StudyplusUserRemoteDataSource
import com.meldenor.school.assignment.graphql.StudyplusUserConsentMutation
import com.meldenor.school.assignment.graphql.StudyplusUserConsentQuery
import com.meldenor.school.assignment.graphql.type.CreateStudyplusSyncConsentInput

class StudyplusUserRemoteDataSourceImpl(
    private val apolloClient: ApolloClient,
) : StudyplusUserRemoteDataSource {

    /**
     * The mutation input is built with no arguments, and the mapping lambda is empty, so a success
     * carries Unit.
     */
    override suspend fun sendIsConsented() = executeAsResult(
        apolloClient.mutation(
            StudyplusUserConsentMutation(
                input = CreateStudyplusSyncConsentInput(),
            ),
        ),
    ) { }

    /**
     * A success is reduced to the isConsented flag of the returned consent.
     */
    override suspend fun fetchIsConsented() = executeAsResult(
        apolloClient.query(StudyplusUserConsentQuery()),
    ) { it.studyplusUserConsent.isConsented }
}
