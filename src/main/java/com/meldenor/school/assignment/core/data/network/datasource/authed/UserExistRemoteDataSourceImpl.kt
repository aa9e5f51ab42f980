/*
 * Asks the authed API whether a user with the given username exists.
 */
package com.meldenor.school.assignment.core.data.network.datasource.authed

import com.meldenor.school.assignment.core.data.network.ext.safeApiCall
import com.meldenor.school.assignment.core.data.network.retrofit.AuthedRetrofitApi
import com.meldenor.school.assignment.core.data.repository.profilevalidator.UserExistRemoteDataSource

class UserExistRemoteDataSourceImpl(
    private val api: AuthedRetrofitApi,
) : UserExistRemoteDataSource {

    /**
     * Unlike the plain delegating sources, this request runs inside safeApiCall, so its return
     * type is whatever that helper produces.
     */
    override suspend fun checkUserExists(username: String) = safeApiCall {
        api.checkUserExists(username = username)
    }
}
