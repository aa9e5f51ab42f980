/*
 * Loads the user for a credential: the access token is wrapped in a TokenAuthorizationHeaderValue
 * and sent with the bootstrap request, and a successful bootstrap entity is turned into a schema
 * User by toUser.
 */
package com.meldenor.school.assignment.core.data.network.datasource.nonauthed.user

import com.meldenor.request.TokenAuthorizationHeaderValue
import com.meldenor.school.assignment.core.data.network.ext.toUser
import com.meldenor.school.assignment.core.data.network.retrofit.NonAuthedRetrofitApi
import com.meldenor.school.assignment.core.data.repository.user.UserRemoteDataSource
import com.meldenor.school.assignment.core.model.user.UserTokenCredential
import com.meldenor.school.assignment.data.DataResult
import com.meldenor.schema.User

public class UserRemoteDataSourceImpl(
    private val api: NonAuthedRetrofitApi,
) : UserRemoteDataSource {

    override suspend fun fetchUser(credential: UserTokenCredential): DataResult<User> {
        // Only the value inside the result passes through toUser; whatever map does with an error
        // result is up to DataResult.
        return api
            .getBootstrap(TokenAuthorizationHeaderValue(credential.accessToken))
            .map { bootstrapEntity -> bootstrapEntity.toUser() }
    }
}
