/*
 * Sends a login request to the unauthenticated API, with the user name and password encoded as a
 * Basic authorization header. The request body depends on skipConsentTrail: both variants carry
 * the same two fixed companion values, and only the consent-trail variant also sends the login
 * preset code. The API's result is returned unchanged, with an inferred type.
 */
package com.meldenor.school.assignment.core.data.network.datasource.nonauthed

import com.meldenor.request.BasicAuthorizationHeaderValue
import com.meldenor.school.assignment.core.data.network.parameters.AuthorizationParameter
import com.meldenor.school.assignment.core.data.network.retrofit.NonAuthedRetrofitApi
import com.meldenor.school.assignment.core.data.repository.auth.LoginRemoteDataSource
import com.meldenor.school.assignment.lib.ConsentTrailPresetCode

/**
 * [LoginRemoteDataSource]の実態クラス
 *
 */
internal class LoginRemoteDataSourceImpl(
    private val api: NonAuthedRetrofitApi,
) : LoginRemoteDataSource {
    override suspend fun login(
        userName: String,
        password: String,
        skipConsentTrail: Boolean,
    ) = api.createAuthorization(
                basicAuthHeader = BasicAuthorizationHeaderValue.create(
                        userName,
                        password,
                ),
                parameter = if (skipConsentTrail) {
                    // Chosen when skipConsentTrail is true, so no preset code is sent.
                    AuthorizationParameter.SkipConsentTrail(
                            FIRST_AUTHORIZATION_VALUE,
                            SECOND_AUTHORIZATION_VALUE,
                    )
                } else {
                    // Default path. It adds the LEARN_ANDROID_LOGIN preset code as a third value
                    // after the two fixed ones.
                    AuthorizationParameter.WithConsentTrail(
                            FIRST_AUTHORIZATION_VALUE,
                            SECOND_AUTHORIZATION_VALUE,
                            ConsentTrailPresetCode.LEARN_ANDROID_LOGIN.code,
                    )
                },
        )

    /**
     * Both parameter variants use these two fixed values, in this order.
     */
    companion object {
        private const val FIRST_AUTHORIZATION_VALUE = "URti1KCwHao3aJXvBuiy1g=="
        private const val SECOND_AUTHORIZATION_VALUE =
                "Lu395STHHaeoeAjlbOlNKUPkAyE2qBlfxRZgeTy+DpEHrHnU2UWD3hzBjBlwheR7qMfpsEnjqvigNNIwR+wUSw=="
    }
}
