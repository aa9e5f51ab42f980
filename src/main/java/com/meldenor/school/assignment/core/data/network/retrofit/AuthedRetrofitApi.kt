/*
 * Declares the Retrofit endpoints for signed-in requests; Retrofit generates the implementation,
 * and each suspend method performs one HTTP call. Methods whose return type is DataResult are the
 * ones DataResultCallAdapter.Factory accepts, so when that factory is installed their HTTP and
 * network failures come back as DataResult.Error. The rest, which return Boolean, Unit or an
 * entity directly, throw on a non-2xx status instead. Every path starts with a slash, so it
 * resolves from the host root and ignores any path on the base URL.
 */
package com.meldenor.school.assignment.core.data.network.retrofit

import com.meldenor.schema.CourseWithUsage
import com.meldenor.schema.JuniorHighStudentSettingsParams
import com.meldenor.schema.QlearnLastWeeklyGoal
import com.meldenor.schema.QlearnWeeklyGoal
import com.meldenor.school.assignment.core.data.network.parameters.ConfirmPasswordParameter
import com.meldenor.school.assignment.core.data.network.parameters.UserCourseParameter
import com.meldenor.school.assignment.core.data.network.parameters.WebDMBrowseLog
import com.meldenor.school.assignment.core.data.network.parameters.WebdmBookmarkParameter
import com.meldenor.school.assignment.core.data.network.parameters.WeeklyGoalParameter
import com.meldenor.school.assignment.core.data.network.response.SapumonEntranceResponse
import com.meldenor.school.assignment.core.data.network.response.TextbookSaleResponse
import com.meldenor.school.assignment.core.model.TopicRecommendationReviewsEntity
import com.meldenor.school.assignment.core.model.UnansweredSurveysCountEntity
import com.meldenor.school.assignment.core.model.parameters.NotificationSettingsParameter
import com.meldenor.school.assignment.core.model.usercourse.UserCourseModel
import com.meldenor.school.assignment.data.DataResult
import com.meldenor.school.assignment.data.PagingItems
import com.meldenor.school.assignment.data.news.NewsEntity
import com.meldenor.school.assignment.data.news.WebdmEntity
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface AuthedRetrofitApi {
    /**
     * Returns the decoded body directly, so a non-2xx status throws HttpException rather than
     * yielding a Boolean.
     */
    @GET("/aya/v1/user/exists")
    suspend fun checkUserExists(@Query("username") username: String): Boolean

    /**
     * No return value: success is the absence of an exception, and a non-2xx status surfaces as a
     * thrown HttpException.
     */
    @POST("/qlearn/v1/user/confirm_password")
    suspend fun confirmPassword(@Body param: ConfirmPasswordParameter)

    /**
     * A null nextCursor makes Retrofit drop the next_cursor parameter from the URL entirely;
     * pageSize is sent as 20 unless the caller overrides it.
     */
    @GET("/aya/v2/news")
    suspend fun getNewsPaging(
        @Query("next_cursor") nextCursor: String?,
        @Query("page_size") pageSize: Int = 20,
    ): DataResult<PagingItems<NewsEntity>>

    @POST("/qlearn/v1/user_courses")
    suspend fun postUserCourse(@Body userCourse: UserCourseParameter): DataResult<UserCourseModel>

    @GET("/qlearn/v1/user_courses")
    suspend fun getUserCourses(): DataResult<List<UserCourseModel>>

    @DELETE("/qlearn/v1/user_courses_by_course_id/{courseId}")
    suspend fun deleteUserCourse(@Path("courseId") courseId: String): DataResult<Unit>

    /**
     * The fixed with_usage=true query is part of the relative URL, so it is sent on every call
     * alongside the substituted courseId.
     */
    @GET("/v2/course/{courseId}?with_usage=true")
    suspend fun getCourseWithUsage(@Path("courseId") courseId: String): DataResult<CourseWithUsage>

    @GET("/qlearn/v1/weekly_goal/{year}/{week_number}")
    suspend fun getWeeklyGoal(
        @Path("year") year: Int,
        @Path("week_number") weekNumber: Int,
    ): DataResult<QlearnWeeklyGoal>

    /**
     * Same path as getWeeklyGoal; only the method differs, with the goal sent as the request body
     * and the stored goal decoded from the reply.
     */
    @POST("/qlearn/v1/weekly_goal/{year}/{week_number}")
    suspend fun postWeeklyGoal(
        @Path("year") year: Int,
        @Path("week_number") weekNumber: Int,
        @Body param: WeeklyGoalParameter,
    ): DataResult<QlearnWeeklyGoal>

    /**
     * Same path as getWeeklyGoal plus the fixed last_week=1 query, and the body decodes as
     * QlearnLastWeeklyGoal instead.
     */
    @GET("/qlearn/v1/weekly_goal/{year}/{week_number}?last_week=1")
    suspend fun getLastWeeklyGoal(
        @Path("year") year: Int,
        @Path("week_number") weekNumber: Int,
    ): DataResult<QlearnLastWeeklyGoal>

    /**
     * Returns nothing, so a non-2xx status is thrown as HttpException rather than reported through
     * DataResult.
     */
    @PUT("/aya/v1/junior_high_settings")
    suspend fun updateJuniorHighSettings(@Body params: JuniorHighStudentSettingsParams)

    @GET("/aya/v1/textbook_sales/current")
    suspend fun getCurrentTextbookSale(): DataResult<TextbookSaleResponse>

    @GET("/aya/v1/webdms")
    suspend fun getWebdms(): DataResult<List<WebdmEntity>>

    @POST("/aya/v1/webdm/browse_log/android")
    suspend fun postWebdmBrowseLog(@Body log: WebDMBrowseLog): DataResult<Unit>

    @POST("/aya/v1/webdms/{id}/bookmark")
    suspend fun createWebdmBookmark(
        @Path("id") id: String,
        @Body params: WebdmBookmarkParameter,
    ): DataResult<Unit>

    @HTTP(method = "DELETE", path = "/aya/v1/webdms/{id}/bookmark", hasBody = true)
    suspend fun deleteWebdmBookmark(
        @Path("id") id: String,
        @Body params: WebdmBookmarkParameter,
    ): DataResult<Unit>

    /**
     * The platform=native query is fixed in the URL, so callers pass no arguments.
     */
    @GET("/aya/v1/user/sapumon_entrance?platform=native")
    suspend fun getSapumonEntrance(): DataResult<SapumonEntranceResponse>

    /**
     * Not wrapped in DataResult, so failures throw instead of returning DataResult.Error; the same
     * holds for getUnansweredSurveysCount.
     */
    @GET("/aya/v2/topic_recommendation/reviews")
    suspend fun getTopicRecommendationReviews(): TopicRecommendationReviewsEntity

    @GET("/qlearn/v1/notification_settings")
    suspend fun getNotificationSettings(): DataResult<NotificationSettingsParameter>

    /**
     * Sends the same type that getNotificationSettings returns, as a PATCH body.
     */
    @PATCH("/qlearn/v1/notification_settings")
    suspend fun updateNotificationSettings(@Body notificationSettings: NotificationSettingsParameter): DataResult<Unit>

    @GET("/aya/v1/learn_app/my_page/counts")
    suspend fun getUnansweredSurveysCount(): UnansweredSurveysCountEntity
}
