/*
 * Declares the HTTP endpoints that Retrofit turns into suspend calls, and the implementation comes
 * from Retrofit.create in the two DI modules. Two endpoints return DataResult and so are offered
 * to DataResultCallAdapter's factory. The others return a decoded body or Unit directly. Paths
 * under /aya and /qlearn both go to the host of the configured base URL.
 */
package com.meldenor.school.assignment.core.data.network.retrofit

import com.meldenor.schema.Grade
import com.meldenor.schema.JuniorHighStudentSettingsParams
import com.meldenor.schema.ValidateUserResponse
import com.meldenor.school.assignment.core.data.network.parameters.ConfirmPasswordParameter
import com.meldenor.school.assignment.core.data.network.response.TextbookSaleResponse
import com.meldenor.school.assignment.core.model.ToCAppAvailabilityEntity
import com.meldenor.school.assignment.core.model.TopicRecommendationReviewsEntity
import com.meldenor.school.assignment.core.model.UnansweredSurveysCountEntity
import com.meldenor.school.assignment.core.model.parameters.ProfileFieldType
import com.meldenor.school.assignment.core.model.parameters.UserValidationParameters
import com.meldenor.school.assignment.data.DataResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface RetrofitApi {

    /**
     * Wraps the sale response in DataResult rather than returning the body itself.
     */
    @GET("/aya/v1/textbook_sales/current")
    suspend fun getCurrentTextbookSale(): DataResult<TextbookSaleResponse>

    /**
     * Returns the decoded body directly; with a plain return type, a non-2xx response surfaces as
     * an HttpException thrown from the suspend call.
     */
    @GET("/aya/v1/user/exists")
    suspend fun checkUserExists(@Query("username") username: String): Boolean

    /**
     * The JSON response object is decoded into a map keyed by ProfileFieldType.
     */
    @POST("/aya/v1/user/validation")
    suspend fun validateUser(
        @Body params: UserValidationParameters,
    ): Map<ProfileFieldType, ValidateUserResponse>

    /**
     * There is no return type, so the response body is discarded.
     */
    @PUT("/aya/v1/junior_high_settings")
    suspend fun updateJuniorHighSettings(@Body params: JuniorHighStudentSettingsParams)

    @GET("/aya/v1/to_c_app_availability")
    suspend fun getToCAppAvailability(@Query("grade_code") gradeCode: Int): ToCAppAvailabilityEntity

    @GET("/aya/v2/topic_recommendation/reviews")
    suspend fun getTopicRecommendationReviews(): TopicRecommendationReviewsEntity

    @GET("/aya/v1/grades")
    suspend fun getGrades(): DataResult<List<Grade>>

    @GET("/qlearn/v2/portfolio/survey/unanswered_count")
    suspend fun getUnansweredSurveysCount(): UnansweredSurveysCountEntity

    /**
     * As with the settings update, success carries no value and failure arrives as an exception.
     */
    @POST("/qlearn/v1/user/confirm_password")
    suspend fun confirmPassword(@Body param: ConfirmPasswordParameter)
}
