/*
 * Runs an Apollo call and turns every outcome into a DataResult. A thrown exception, GraphQL
 * errors in the response, or missing data each become DataResult.Error. Only data that arrives
 * with no errors is passed through transform into Success.
 */
package com.meldenor.school.assignment.core.data.network.ext

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.Operation
import com.meldenor.school.assignment.core.model.exception.graphql.GraphQlNoDataException
import com.meldenor.school.assignment.core.model.exception.graphql.GraphQlServerException
import com.meldenor.school.assignment.data.DataResult

public suspend fun <T : Operation.Data, R> executeAsResult(
    call: ApolloCall<T>,
    transform: (T) -> R
): DataResult<R> {
    val response = runCatching { call.execute() }
        .getOrElse { exception ->
            return DataResult.Error(exception)
        }

    return runCatching {
        // Errors take priority even if data also came back. The messages are joined with ", ", so
        // errors "a" and "b" give "a, b".
        if (response.hasErrors()) {
            throw GraphQlServerException(requireNotNull(response.errors).joinToString { error ->
                error.message
            })
        }

        // The return inside let exits executeAsResult directly. An exception thrown by transform
        // is caught by the enclosing runCatching and becomes Error.
        response.data?.let { data ->
            return DataResult.Success(
                value = transform(data)
            )
        } ?: throw GraphQlNoDataException()
    }.getOrElse { exception ->
        DataResult.Error(exception)
    }
}
