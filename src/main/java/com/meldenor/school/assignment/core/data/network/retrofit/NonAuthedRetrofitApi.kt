/*
 * Declares Retrofit endpoints for reference lists, user validation, creating an authorization and
 * fetching bootstrap data. The two calls that need an Authorization header receive its value as a
 * parameter, so the caller chooses basic or token credentials on each request. Only some methods
 * return DataResult; the others throw on failure.
 */
package com.meldenor.school.assignment.core.data.network.retrofit

import com.meldenor.request.BasicAuthorizationHeaderValue
import com.meldenor.request.TokenAuthorizationHeaderValue
import com.meldenor.schema.Grade
import com.meldenor.schema.Prefecture
import com.meldenor.schema.ValidateUserResponse
import com.meldenor.school.assignment.core.data.network.parameters.AuthorizationParameter
import com.meldenor.school.assignment.core.model.ToCAppAvailabilityEntity
import com.meldenor.school.assignment.core.model.parameters.ProfileFieldType
import com.meldenor.school.assignment.core.model.parameters.UserValidationParameters
import com.meldenor.school.assignment.core.model.user.UserTokenCredential
import com.meldenor.school.assignment.data.DataResult
import com.meldenor.school.assignment.data.bootstrap.BootstrapEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface NonAuthedRetrofitApi {
    /**
     * Plain return type, so a non-2xx status throws instead of returning DataResult.Error.
     */
    @GET("/aya/v1/prefectures")
    suspend fun getPrefectures(): List<Prefecture>

    /**
     * The result maps each ProfileFieldType to its own validation response.
     */
    @POST("/aya/v1/user/validation")
    suspend fun validateUser(
        @Body params: UserValidationParameters,
    ): Map<ProfileFieldType, ValidateUserResponse>

    /**
     * Sends the basic credentials header together with the parameter body and returns the
     * resulting UserTokenCredential inside a DataResult.
     */
    @POST("/qlearn/v2/authorizations")
    suspend fun createAuthorization(
        @Header("Authorization") basicAuthHeader: BasicAuthorizationHeaderValue,
        @Body parameter: AuthorizationParameter,
    ): DataResult<UserTokenCredential>

    /**
     * Takes the token header as an argument, so it can be called with any token, such as one just
     * returned by createAuthorization.
     */
    @GET("/qlearn/v1/bootstrap")
    suspend fun getBootstrap(
        @Header("Authorization") authHeader: TokenAuthorizationHeaderValue,
    ): DataResult<BootstrapEntity>

    @GET("/aya/v1/grades")
    suspend fun getGrades(): DataResult<List<Grade>>

    /**
     * gradeCode is sent as the grade_code query value; the result is not wrapped, so failures
     * throw.
     */
    @GET("/aya/v1/to_c_app_availability")
    suspend fun getToCAppAvailability(@Query("grade_code") gradeCode: Int): ToCAppAvailabilityEntity
}
