/*
 * Confirms the user's password with the server through the authed Retrofit API, with the call
 * wrapped in safeApiCall.
 */
package com.meldenor.school.assignment.core.data.network.datasource.authed

import com.meldenor.school.assignment.core.data.network.ext.safeApiCall
import com.meldenor.school.assignment.core.data.network.parameters.ConfirmPasswordParameter
import com.meldenor.school.assignment.core.data.network.retrofit.AuthedRetrofitApi
import com.meldenor.school.assignment.core.data.repository.password.UserPasswordCheckRemoteDataSource

class UserPasswordCheckRemoteDataSourceImpl(
    private val api: AuthedRetrofitApi,
) : UserPasswordCheckRemoteDataSource {

    /**
     * The password string is placed unchanged in a ConfirmPasswordParameter body, and the response
     * comes back in the form that safeApiCall returns.
     */
    override suspend fun checkPassword(password: String) = safeApiCall {
        api.confirmPassword(param = ConfirmPasswordParameter(password = password))
    }
}
