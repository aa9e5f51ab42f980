package com.meldenor.school.assignment.api

import com.meldenor.schema.AyaSignupUser
import com.meldenor.schema.ChapterUsageHistory
import com.meldenor.schema.ChosenCollege
import com.meldenor.schema.College
import com.meldenor.schema.Course
import com.meldenor.schema.ConfirmPasswordParam
import com.meldenor.schema.CourseLite
import com.meldenor.schema.CourseSet
import com.meldenor.schema.CourseUsage
import com.meldenor.schema.CourseWithUsage
import com.meldenor.schema.CoursesParam
import com.meldenor.schema.Dashboard
import com.meldenor.schema.DepartmentCategory
import com.meldenor.schema.EmailConfirmation
import com.meldenor.schema.Grade
import com.meldenor.schema.HighSchool
import com.meldenor.schema.HighSchoolInitialLetter
import com.meldenor.schema.JuniorHighStudentSettingsParams
import com.meldenor.schema.MessageImage
import com.meldenor.schema.ResendEmailParam
import com.meldenor.schema.SchoolBook
import com.meldenor.schema.SchoolBookInfo
import com.meldenor.schema.SignUpUserResponse
import com.meldenor.schema.TodoItem
import com.meldenor.schema.Topic
import com.meldenor.schema.TopicUsage
import com.meldenor.schema.Usage
import com.meldenor.schema.User
import com.meldenor.schema.UserWithWebDMResponse
import com.meldenor.schema.ValidateUserParams
import com.meldenor.schema.ValidateUserResponse
import com.meldenor.schema.Video
import com.meldenor.schema.ayacoaching.CoachingLevelCheckStatus
import com.meldenor.schema.ayacoaching.CoachingProfile
import com.meldenor.schema.ayacoaching.CoachingTodoItemResponse
import com.meldenor.schema.ayacoaching.CoachingTodoListResponse
import com.meldenor.schema.ayacoaching.CoachingTodoSubjectResponse
import com.meldenor.schema.response.BasicStudyPlanProfileResponse
import com.meldenor.schema.yuicoaching.Minutes
import com.meldenor.schema.yuicoaching.SchoolSegment
import com.meldenor.schema.response.GuidanceTopic
import com.meldenor.schema.response.GuidanceTopicsResponse
import com.meldenor.schema.response.SearchedChapterResponse

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * All paths start with a slash, so Retrofit resolves them against the base URL's host and drops
 * any path the base URL carries; the qlearn, aya and plain v1 or v2 paths therefore share one
 * host.
 */
interface QService {

    // <editor-fold desc="Schedule">
    @GET("/qlearn/v1/todo")
    fun getFilteredTodos(
        @QueryMap filters: Map<String, String>,
    ): Single<List<TodoItem>>

    @GET("/qlearn/v1/dashboard/all")
    fun getDashboard(): Single<Dashboard>

    @GET("/qlearn/v1/course_sets")
    fun getCourseSets(): Single<List<CourseSet>>
    // </editor-fold>

    // <editor-fold desc="Topic and Usage">
    @GET("/qlearn/v1/schedule/{scheduleId}/topics/{topicIds}/usage")
    fun getScheduleTopicsUsage(
        @Path("scheduleId") scheduleId: String,
        @Path("topicIds") topicIds: String,
        @Query("class") withClass: Boolean,
    ): Single<List<Usage>>

    /**
     * Same request as the Single variant above; returning a Call lets the caller run it with
     * execute() or enqueue(), and the Boolean flag is sent as the text true or false.
     */
    @GET("/qlearn/v1/schedule/{scheduleId}/topics/{topicIds}/usage")
    fun getScheduleTopicsUsageCall(
        @Path("scheduleId") scheduleId: String,
        @Path("topicIds") topicIds: String,
        @Query("class") withClass: Boolean,
    ): Call<List<Usage>>

    /**
     * topicIds fills one path segment, so several ids must already be packed into a single string
     * by the caller; unlike the schedule-scoped form, no class flag is sent.
     */
    @GET("/qlearn/v1/topics/{topicIds}/usage")
    fun getTopicsUsage(
        @Path("topicIds") topicIds: String,
    ): Single<List<Usage>>

    /**
     * Call twin of getTopicsUsage; a Retrofit Call can be executed only once, so a retry needs
     * clone().
     */
    @GET("/qlearn/v1/topics/{topicIds}/usage")
    fun getTopicsUsageCall(
        @Path("topicIds") topicIds: String,
    ): Call<List<Usage>>

    /**
     * Fetches one topic's usage with questions outside any schedule, under the plain v1 prefix
     * rather than qlearn.
     */
    @GET("/v1/topic/{topicId}/usage_with_questions")
    fun getTopicUsageWithQuestions(
        @Path("topicId") topicId: String,
    ): Single<TopicUsage>

    @GET("/v1/topic/{topicId}/usage_with_questions")
    fun getTopicUsageWithQuestionsCall(
        @Path("topicId") topicId: String,
    ): Call<TopicUsage>

    /**
     * Schedule-scoped counterpart of getTopicUsageWithQuestions: both ids are path segments and
     * the result is the same TopicUsage type.
     */
    @GET("/qlearn/v1/schedule/{scheduleId}/topic/{topicId}/usage_with_questions")
    fun getScheduleTopicUsageWithQuestions(
        @Path("scheduleId") scheduleId: String,
        @Path("topicId") topicId: String,
    ): Single<TopicUsage>

    /**
     * Call twin of the schedule-scoped usage-with-questions request.
     */
    @GET("/qlearn/v1/schedule/{scheduleId}/topic/{topicId}/usage_with_questions")
    fun getScheduleTopicUsageWithQuestionsCall(
        @Path("scheduleId") scheduleId: String,
        @Path("topicId") topicId: String,
    ): Call<TopicUsage>

    /**
     * sections is sent as the query value true or false; the schedule-scoped contents call takes
     * no such flag.
     */
    @GET("/v1/topic/{topicId}/contents")
    fun getTopicContents(
        @Path("topicId") topicId: String,
        @Query("sections") sections: Boolean,
    ): Single<Topic>

    @GET("/v1/topic/{topicId}/contents")
    fun getTopicContentsCall(
        @Path("topicId") topicId: String,
        @Query("sections") sections: Boolean,
    ): Call<Topic>

    /**
     * Returns the same Topic type as the plain contents call, but scoped to a schedule and without
     * the sections flag.
     */
    @GET("/qlearn/v1/schedule/{scheduleId}/topic/{topicId}/contents")
    fun getScheduleTopicContents(
        @Path("scheduleId") scheduleId: String,
        @Path("topicId") topicId: String,
    ): Single<Topic>

    @GET("/qlearn/v1/schedule/{scheduleId}/topic/{topicId}/contents")
    fun getScheduleTopicContentsCall(
        @Path("scheduleId") scheduleId: String,
        @Path("topicId") topicId: String,
    ): Call<Topic>

    // </editor-fold>

    // <editor-fold desc="Chapter and Video">
    @GET("/qlearn/v1/chapter_usage_history?per_page=15")
    fun getRecentChapterUsageHistory(): Single<List<ChapterUsageHistory>>

    /**
     * The limit of 5 is fixed in the relative URL, as per_page=15 is for the recent history above,
     * so callers cannot change either size.
     */
    @GET("/qlearn/v1/unwatched_chapter_usage_history?limit=5")
    fun getUnwatchedChapterUsageHistory(): Single<List<ChapterUsageHistory>>

    /**
     * id is substituted as the single last path segment under v1/videos.
     */
    @GET("/v1/videos/{id}")
    fun getVideo(@Path("id") id: String): Single<Video>

    // </editor-fold>

    // <editor-fold desc="Chats">
    @GET("/aya/v1/conversation_images/received")
    fun getReceivedConversationImages(
        @Query("page") page: Int?,
        @Query("per_page") perPage: Int?,
    ): Single<List<MessageImage>>

    /**
     * A null page or perPage makes Retrofit leave that query parameter out of the URL; the
     * received-images call binds them the same way.
     */
    @GET("/aya/v1/conversation_images/sent")
    fun getSentConversationImages(
        @Query("page") page: Int?,
        @Query("per_page") perPage: Int?,
    ): Single<List<MessageImage>>
    // </editor-fold>

    // <editor-fold desc="Courses">
    @POST("/aya/v1/user")
    suspend fun createUser(
        @Body user: User,
    ): UserWithWebDMResponse

    /**
     * The server answers with the settings it stored.
     */
    @PUT("/aya/v1/junior_high_settings")
    fun updateJuniorHighStudentSettings(
        @Body params: JuniorHighStudentSettingsParams,
    ): Call<JuniorHighStudentSettingsParams>

    /**
     * The four preset-course calls differ only in the last path segment, and each returns the
     * lighter CourseLite list.
     */
    @GET("/aya/v1/preset_courses/starter_courses")
    fun getStarterCourses(): Single<List<CourseLite>>

    @GET("/aya/v1/preset_courses/high_school_entrance_exam_courses")
    fun getHighSchoolEntranceExamCourses(): Single<List<CourseLite>>

    @GET("/aya/v1/preset_courses/junior_high_school_exam_courses")
    fun getJuniorHighSchoolExamCourses(): Single<List<CourseLite>>

    @GET("/aya/v1/preset_courses/yui_comprehension_check_courses")
    fun getYuiComprehensionCheckCourses(): Single<List<CourseLite>>

    /**
     * Although the path ends in get, this is a POST: the configured converter serializes the
     * CoursesParam into the request body.
     */
    @POST("/qlearn/v1/courses/get")
    fun getCourses(
        @Body coursesParam: CoursesParam,
    ): Single<List<Course>>

    /**
     * Takes the same CoursesParam body as getCourses but decodes usage records instead of courses.
     */
    @POST("/qlearn/v1/courses/usage/get")
    fun getCourseUsages(
        @Body coursesParam: CoursesParam,
    ): Single<List<CourseUsage>>

    /**
     * with_usage=true is fixed in the relative URL, and the id argument fills {courseId} under the
     * v2 prefix.
     */
    @GET("/v2/course/{courseId}?with_usage=true")
    fun getCourseWithUsage(
        @Path("courseId") id: String,
    ): Single<CourseWithUsage>
    // </editor-fold>

    // <editor-fold desc="Coaching">
    @GET("/aya/v1/user/coaching_profile")
    fun getCoachingProfile(): Single<CoachingProfile>

    /**
     * Rx form of the chosen-colleges request; fetchChosenColleges further down hits the same path
     * as a suspend call.
     */
    @GET("/aya/v1/user/chosen_colleges")
    fun getChosenColleges(): Single<List<ChosenCollege>>

    @GET("/aya/v1/coaching/level_test/status")
    fun getCoachingLevelCheckStatus(): Single<CoachingLevelCheckStatus>

    @GET("/aya/v1/coaching/study_plan/todos/guidance")
    fun getGuidanceCoachingTodos(): Single<CoachingTodoListResponse>

    @GET("/aya/v1/coaching/study_plan/todos/expired")
    fun getExpiredCoachingTodos(): Single<CoachingTodoListResponse>

    @GET("/aya/v1/coaching/study_plan/todos/not_yet_started")
    fun getNotYetStartedCoachingTodos(): Single<CoachingTodoListResponse>

    /**
     * As a suspend call returning the decoded body, a non-2xx reply surfaces as an HttpException
     * thrown in the coroutine; a null page or perPage is dropped from the query.
     */
    @GET("/aya/v1/search/chapters")
    suspend fun searchChapters(
        @Query("query") query: String,
        @Query("search_from") searchFrom: String,
        @Query("page") page: Int?,
        @Query("per_page") perPage: Int?,
    ): SearchedChapterResponse

    @GET("/aya/v1/coaching/study_plan/todo_subjects")
    fun getCoachingTodoSubjects(): Single<CoachingTodoSubjectResponse>

    @GET("/aya/v1/coaching/study_plan/todos/this_week")
    fun getThisWeekCoachingTodos(): Single<CoachingTodoListResponse>

    /**
     * The argument named topicId fills the {itemId} segment, and the reply is decoded straight
     * into the Guidance subtype.
     */
    @GET("/aya/v1/coaching/study_plan/todos/{itemId}/guidance")
    fun getGuidanceCoachingTodoItem(@Path("itemId") topicId: String): Single<CoachingTodoItemResponse.Guidance>

    /**
     * Each subject id becomes its own subject_ids[] query parameter, so ids a and b give two
     * repeated parameters; with no ids, nothing is added.
     */
    @GET("/aya/v1/coaching/study_plan/todos/expired")
    fun getExpiredCoachingTodosBySubjects(
        @Query("subject_ids[]") vararg subjectIds: String,
    ): Single<CoachingTodoListResponse>

    /**
     * Uses the same repeated subject_ids[] binding as the expired variant, on the not-yet-started
     * path.
     */
    @GET("/aya/v1/coaching/study_plan/todos/not_yet_started")
    fun getNotYetStartedCoachingTodosBySubjects(
        @Query("subject_ids[]") vararg subjectIds: String,
    ): Single<CoachingTodoListResponse>

    /**
     * Like the guidance item call, topicId fills {itemId}; only the last path segment and the
     * decoded subtype differ.
     */
    @GET("/aya/v1/coaching/study_plan/todos/{itemId}/expired")
    fun getExpiredCoachingTodoItem(@Path("itemId") topicId: String): Single<CoachingTodoItemResponse.Expired>

    @GET("/aya/v1/coaching/study_plan/todos/{itemId}/not_yet_started")
    fun getNotYetStartedCoachingTodoItem(@Path("itemId") topicId: String): Single<CoachingTodoItemResponse.NotYetStarted>

    /**
     * The this_week item call follows the same pattern, decoding into the ThisWeek subtype.
     */
    @GET("/aya/v1/coaching/study_plan/todos/{itemId}/this_week")
    fun getThisWeekCoachingTodoItem(@Path("itemId") topicId: String): Single<CoachingTodoItemResponse.ThisWeek>

    /**
     * Suspend form for completed items: errors arrive as thrown exceptions rather than an Rx error
     * signal.
     */
    @GET("/aya/v1/coaching/study_plan/todos/completed")
    suspend fun getCompletedCoachingTodos(): CoachingTodoListResponse

    /**
     * Binds subject_ids[] in the same way as the Rx variants, but returns the decoded list
     * directly in a coroutine.
     */
    @GET("/aya/v1/coaching/study_plan/todos/completed")
    suspend fun getCompletedCoachingTodosBySubjects(
        @Query("subject_ids[]") vararg subjectIds: String,
    ): CoachingTodoListResponse

    /**
     * Returns the Completed subtype for one item whose id fills {itemId}.
     */
    @GET("/aya/v1/coaching/study_plan/todos/{itemId}/completed")
    suspend fun getCompletedCoachingTodoItem(@Path("itemId") topicId: String): CoachingTodoItemResponse.Completed
    // </editor-fold>

    // <editor-fold desc="Aya">
    @GET("/aya/v1/colleges")
    fun getColleges(): Single<List<College>>

    /**
     * collegeId is sent as the college_id query parameter, and results decode into the nested
     * College.Department type.
     */
    @GET("/aya/v1/college_departments")
    fun getCollegeDepartments(
        @Query("college_id") collegeId: String,
    ): Single<List<College.Department>>

    @GET("/aya/v1/department_categories_of_interest")
    fun getDepartmentCategoriesOfInterest(): Single<List<DepartmentCategory>>

    @GET("/aya/v1/grades")
    fun getGrades(): Single<List<Grade>>

    /**
     * Both query parameters are non-null strings, so each request names a prefecture code and an
     * initial-letter row.
     */
    @GET("/aya/v1/high_schools")
    fun getHighSchools(
        @Query("prefecture_code") prefectureCode: String,
        @Query("row_of_initial_letter") rowOfInitialLetter: String,
    ): Single<List<HighSchool>>

    @GET("/aya/v1/high_schools/row_of_initial_letters")
    fun getHighSchoolInitialLetters(
        @Query("prefecture_code") prefectureCode: String,
    ): Single<List<HighSchoolInitialLetter>>

    /**
     * The reply is decoded as a map from string keys to ValidateUserResponse, so one POST can
     * return several results.
     */
    @POST("/aya/v1/user/validation")
    fun validateUser(@Body params: ValidateUserParams): Single<Map<String, ValidateUserResponse>>

    /**
     * Completable: completes on a 2xx reply with the body ignored and signals an error otherwise.
     */
    @POST("/qlearn/v1/user/confirm_password")
    fun confirmPassword(@Body param: ConfirmPasswordParam): Completable

    /**
     * The school segments a Yui student profile can be set to.
     */
    @GET("/aya/v1/yui_student_profile/school_segments")
    fun getYuiProfile(): Single<List<SchoolSegment>>

    /**
     * The study minutes a Yui student can choose for a weekday.
     */
    @GET("/aya/v1/yui_student_profile/available_minutes")
    fun getAvailableMinutes(): Single<List<Minutes>>

    /**
     * username goes in the query string, and the reply body is decoded as a bare Boolean.
     */
    @GET("/aya/v1/user/exists")
    fun checkUsernameExists(@Query("username") username: String): Single<Boolean>

    /**
     * Posts to the v2 native signup verifications path and emits the EmailConfirmation it returns.
     */
    @POST("/aya/v2/native/signup_verifications")
    fun resendEmailConfirmation(@Body resendEmailParam: ResendEmailParam): Single<EmailConfirmation>

    /**
     * Returned as a Call, so the caller must execute or enqueue it and reads the status and error
     * body itself.
     */
    @POST("/aya/v2/native/users")
    fun signUpUser(@Body param: AyaSignupUser): Call<SignUpUserResponse>

    @GET("/aya/v1/schoolbooks/user_schoolbooks")
    fun getSchoolBooks(): Single<List<SchoolBook>>

    @GET("/aya/v1/schoolbooks")
    fun getSchoolBooksByGrade(@Query("grade_id") gradeId: String): Single<List<SchoolBookInfo>>

    /**
     * Same path as getChosenColleges, but as a suspend call that throws on a non-2xx reply.
     */
    @GET("/aya/v1/user/chosen_colleges")
    suspend fun fetchChosenColleges(): List<ChosenCollege>

    @GET("/aya/v1/basic/study_plan/guidance_topics")
    suspend fun getGuidanceTopics(): GuidanceTopicsResponse

    /**
     * Wrapped in Response, so a non-2xx status does not throw; the caller checks isSuccessful and
     * must handle a null body.
     */
    @GET("/aya/v1/basic/study_plan/featured_topic")
    suspend fun getFeaturedGuidanceTopic(): Response<GuidanceTopic>

    @GET("/aya/v1/basic/study_plan/user_profile")
    suspend fun getBasicStudyPlanProfile(): BasicStudyPlanProfileResponse

    /**
     * Suspend with a Unit result: the reply body is discarded, and only success or a thrown error
     * reaches the caller.
     */
    @POST("/qlearn/v1/logout")
    suspend fun logout()
    // </editor-fold>
}
