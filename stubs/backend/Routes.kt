/*
 * The paths of the stand-in backend server (see StandInServer.kt), as the app's Retrofit
 * interfaces, Apollo operations and purchase client call them. auth = false marks the calls the
 * app makes before it has a token; every other call needs "Authorization: Token <token>".
 */
package backend

import com.google.gson.JsonObject
import java.awt.Color

/**
 * Binds each path to a handler that pulls path parameters, query values and the JSON body out of
 * the Request and passes them to the Store, to its study and messages objects, or builds a fixed
 * answer in place. The Router tries routes in the order registered here and takes the first whose
 * method and segments match. It resolves the token while holding the store's lock, then runs the
 * handler. A JsonElement result goes out as 200 JSON, a Reply as it is, and null or Unit as 204.
 * Handlers report failures by throwing HttpError, which becomes that status and JSON body. Missing
 * paging values fall back to the defaults written at each call, such as 20 per page.
 */
fun registerRoutes(router: Router, store: Store) = with(router) {
    val study = store.study
    val messages = store.messages

    // region start and login (AuthenticationService, NonAuthedRetrofitApi, BootstrapService)
    post("/qlearn/v2/authorizations", auth = false) { store.login(it.header("Authorization")) }
    get("/qlearn/v1/bootstrap") { store.bootstrap(it.user()) }
    get("/aya/v1/user/as_secondary_user") { obj("linkable" to store.account(it.user()).linkable) }
    get("/aya/v1/user/webdm_remind_permission") { store.webdmRemindPermission(it.user()) }
    post("/qlearn/v1/logout") { store.logout(it.header("Authorization")) }
    get("/aya/v1/prefectures", auth = false) { store.prefectures() }
    get("/aya/v1/grades", auth = false) { store.grades() }
    get("/aya/v1/to_c_app_availability", auth = false) { store.toCAppAvailability(it.query("grade_code")?.toIntOrNull()) }
    // endregion

    // region sign-up and profile
    post("/aya/v1/user/validation", auth = false) { store.validate(it.json(), it.userId) }
    get("/aya/v1/user/exists", auth = false) { Json.of(store.usernameExists(it.query("username"))) }
    post("/aya/v2/native/signup_verifications", auth = false) { store.signupVerification(it.json()) }
    post("/aya/v2/native/users", auth = false) { Reply.json(201, store.signUp(it.json())) }
    post("/aya/v1/user") { store.updateUser(it.user(), it.json()) }
    post("/qlearn/v1/user/confirm_password") { store.confirmPassword(it.user(), it.json()) }
    get("/aya/v1/yui_student_profile/school_segments") { arr(store.seed.list("school_segments")) }
    get("/aya/v1/yui_student_profile/available_minutes") { arr(store.seed.list("available_minutes")) }
    post("/qlearn/v1/flags") { store.postFlags(it.user(), it.json()) }
    put("/aya/v1/junior_high_settings") { store.updateJuniorHighSettings(it.user(), it.json()) }
    get("/qlearn/v1/notification_settings") { store.notificationSettings(it.user()) }
    patch("/qlearn/v1/notification_settings") { store.updateNotificationSettings(it.user(), it.json()) }
    get("/aya/v1/high_schools", auth = false) { store.highSchools(it.query("prefecture_code"), it.query("row_of_initial_letter")) }
    get("/aya/v1/high_schools/row_of_initial_letters", auth = false) { store.highSchoolInitialLetters(it.query("prefecture_code")) }
    get("/aya/v1/colleges", auth = false) { store.colleges() }
    get("/aya/v1/college_departments", auth = false) { store.collegeDepartments(it.query("college_id")) }
    get("/aya/v1/department_categories_of_interest", auth = false) { store.departmentCategories() }
    get("/aya/v1/user/chosen_colleges") { store.chosenColleges(it.user()) }
    get("/aya/v1/schoolbooks/user_schoolbooks") { store.userSchoolbooks(it.user()) }
    get("/aya/v1/schoolbooks") { store.schoolbooks(it.query("grade_id")) }
    get("/aya/v1/textbook_sales/current") { obj("on_discount_sale" to false) }
    get("/aya/v1/user/sapumon_entrance") { obj("token" to "sapumon-${it.user()}-${System.currentTimeMillis()}") }
    get("/aya/v1/learn_app/my_page/counts") { myPageCounts(store, it.user()) }
    get("/qlearn/v2/portfolio/survey/unanswered_count") { myPageCounts(store, it.user()) }
    // endregion

    // region notification host
    post("/v1/notification_tokens") { store.registerNotificationToken(it.user(), it.json()) }
    delete("/v1/notification_token") { store.deleteNotificationToken(it.user(), it.query("type"), it.query("token")) }
    // endregion

    // region courses, topics and usage (QService, AuthedRetrofitApi)
    get("/qlearn/v1/dashboard/all") { obj("native_popup" to store.nativePopup) }
    get("/qlearn/v1/course_sets") { study.courseSets() }
    for (kind in listOf("starter_courses", "high_school_entrance_exam_courses", "junior_high_school_exam_courses", "yui_comprehension_check_courses")) {
        get("/aya/v1/preset_courses/$kind") { study.presetCourses(kind) }
    }
    post("/qlearn/v1/courses/get") { study.courses(it.json()) }
    post("/qlearn/v1/courses/usage/get") { study.courseUsages(it.user(), it.json()) }
    get("/v2/course/{courseId}") { study.courseWithUsage(it.user(), it.param("courseId")) }
    get("/qlearn/v1/user_courses") { study.userCourses(it.user()) }
    post("/qlearn/v1/user_courses") { study.addUserCourse(it.user(), it.json()) }
    delete("/qlearn/v1/user_courses_by_course_id/{courseId}") { study.removeUserCourse(it.user(), it.param("courseId")) }
    get("/qlearn/v1/todo") { study.todos(it.user(), it.query) }
    get("/qlearn/v1/topics/{topicIds}/usage") { study.usages(it.user(), it.param("topicIds"), null, false) }
    get("/qlearn/v1/schedule/{scheduleId}/topics/{topicIds}/usage") {
        study.usages(it.user(), it.param("topicIds"), it.param("scheduleId"), it.query("class") == "true")
    }
    get("/v1/topic/{topicId}/usage_with_questions") { study.topicUsage(it.user(), it.param("topicId"), null) }
    get("/qlearn/v1/schedule/{scheduleId}/topic/{topicId}/usage_with_questions") {
        study.topicUsage(it.user(), it.param("topicId"), it.param("scheduleId"))
    }
    get("/v1/topic/{topicId}/contents") { study.topicContents(it.user(), it.param("topicId"), null) }
    get("/qlearn/v1/schedule/{scheduleId}/topic/{topicId}/contents") {
        study.topicContents(it.user(), it.param("topicId"), it.param("scheduleId"))
    }
    get("/v1/videos/{id}") { study.video(it.param("id")) }
    get("/qlearn/v1/chapter_usage_history") { study.chapterHistory(it.user(), it.query("per_page")?.toIntOrNull() ?: 15, false) }
    get("/qlearn/v1/unwatched_chapter_usage_history") { study.chapterHistory(it.user(), it.query("limit")?.toIntOrNull() ?: 5, true) }
    get("/aya/v1/search/chapters") {
        study.searchChapters(it.user(), it.query("query"), it.query("search_from"), it.query("page")?.toIntOrNull() ?: 1, it.query("per_page")?.toIntOrNull() ?: 20)
    }
    post("/v1/commits") { study.commit(it.user(), it.json()) }
    get("/qlearn/v1/weekly_goal/{year}/{week}") {
        study.weeklyGoal(it.user(), it.param("year").toInt(), it.param("week").toInt(), it.query("last_week") == "1")
    }
    post("/qlearn/v1/weekly_goal/{year}/{week}") { study.setWeeklyGoal(it.user(), it.param("year").toInt(), it.param("week").toInt(), it.json()) }
    get("/aya/v2/topic_recommendation/recommends") { study.recommendations(it.user()) }
    get("/aya/v2/topic_recommendation/reviews") { study.reviews(it.user()) }
    // endregion

    // region coaching and the basic study plan
    get("/aya/v1/user/coaching_profile") { store.coachingProfile(it.user()) }
    get("/aya/v1/coaching/level_test/status") {
        val eligible = store.hasFeature(it.user(), "aya_coaching")
        obj("is_eligible_for_math" to eligible, "is_eligible_for_english" to eligible)
    }
    get("/aya/v1/coaching/study_plan/todo_subjects") { obj("items" to store.seed.list("subjects").map { s -> obj("id" to s.str("code"), "name" to s.str("name"), "is_selected" to false) }) }
    for (state in listOf("guidance", "expired", "not_yet_started", "this_week", "completed")) {
        get("/aya/v1/coaching/study_plan/todos/$state") { obj("items" to coachingTodos(store, it, state)) }
        get("/aya/v1/coaching/study_plan/todos/{itemId}/$state") { request ->
            obj("item" to (coachingTodos(store, request, state).firstOrNull { it.str("id") == request.param("itemId") } ?: throw HttpError.notFound("to-do")))
        }
    }
    get("/aya/v1/basic/study_plan/guidance_topics") { obj("items" to study.guidanceTopics(it.user())) }
    get("/aya/v1/basic/study_plan/featured_topic") {
        study.guidanceTopics(it.user()).map { topic -> topic as JsonObject }.firstOrNull { topic -> topic.str("status") != "mastered" }
    }
    get("/aya/v1/basic/study_plan/user_profile") { store.basicStudyPlanProfile(it.user()) }
    // endregion

    // region messages, groups and news
    get("/qlearn/v1/student_groups") { messages.studentGroups(it.user()) }
    get("/coaching-gateway/student_api/get_subjects_by_user_id") { messages.supportSubjects(it.user()) }
    get("/qlearn/v1/conversations") { messages.conversationList(it.user(), it.query("limit")?.toIntOrNull(), it.query("next_key")) }
    get("/qlearn/v1/conversations/{id}") {
        messages.conversationDetail(
            it.user(), it.param("id"), it.query("before"), it.query("after"),
            it.query("per_page")?.toIntOrNull() ?: 20, it.query("old_to_new")?.toBooleanStrictOrNull(),
        )
    }
    post("/qlearn/v1/conversations") { messages.createConversation(it.user(), it.query["recipient_ids"].orEmpty(), it.json()) }
    post("/qlearn/v1/conversations/{id}") { messages.postMessage(it.user(), it.param("id"), it.query("per_page")?.toIntOrNull() ?: 20, it.json()) }
    post("/v1/conversation/{id}/read_all") { messages.readAll(it.user(), it.param("id")) }
    post("/v1/upload_url/conversation_images") { messages.uploadUrl(it.json()) }
    put("/uploads/{key}", auth = false) { messages.putUpload(it.param("key"), it.body) }
    get("/uploads/{key}", auth = false) { messages.upload(it.param("key")) }
    post("/qlearn/v1/conversations/{id}/images") { messages.postImage(it.user(), it.param("id"), it.json()) }
    get("/aya/v1/conversation_images/received") { messages.images(it.user(), false, it.query("page")?.toIntOrNull(), it.query("per_page")?.toIntOrNull()) }
    get("/aya/v1/conversation_images/sent") { messages.images(it.user(), true, it.query("page")?.toIntOrNull(), it.query("per_page")?.toIntOrNull()) }
    get("/aya/v2/news") { messages.news(it.user(), it.query("next_cursor"), it.query("page_size")?.toIntOrNull() ?: 20) }
    get("/aya/v2/news/latest_unread_important") { messages.latestUnreadImportantNews(it.user()) }
    get("/aya/v2/news/unread_count") { messages.newsUnreadCount(it.user()) }
    get("/aya/v2/news/{id}") { messages.newsById(it.user(), it.param("id")) }
    post("/aya/v2/news/{id}") { messages.markNews(it.user(), it.param("id"), it.json()) }
    get("/aya/v1/webdms") { messages.webdms(it.user()) }
    post("/aya/v1/webdm/browse_log/android") { messages.webdmBrowseLog(it.user(), it.json()) }
    post("/aya/v1/webdms/{id}/bookmark") { messages.bookmark(it.user(), it.param("id"), it.json(), true) }
    delete("/aya/v1/webdms/{id}/bookmark") { messages.bookmark(it.user(), it.param("id"), it.json(), false) }
    // endregion

    // region GraphQL (endpoint + "graphql")
    post("/graphql") { graphQl(store, it) }
    // endregion

    // region purchases (jp/ellanix/client): unpaid
    get("/aya/v1/android/iab/user/subscription/status") { store.subscriptionStatus(it.user()) }
    get("/aya/v1/android/iab/user/status") { store.purchasedProductIds(it.user()) }
    post("/aya/v1/android/iab/user/subscriptions") { store.postSubscription(it.user(), restore = false) }
    post("/aya/v1/android/iab/user/subscriptions/restore") { store.postSubscription(it.user(), restore = true) }
    post("/aya/v1/android/iab/user/consents") { store.purchaseConsent(it.user(), it.json()) }
    get("/aya/v1/android/iab/user/contract/billing_url") { store.billingUrl(it.user()) }
    // endregion

    // region media, math and web pages the data points at
    get("/media/{file}", auth = false) { media(it.param("file")) }
    get("/v1/user/{id}/profile_image", auth = false) { Reply(200, "image/png", StandInServer.image("png", Color.LIGHT_GRAY)) }
    post("/math_rendering", auth = false) { Reply(200, "image/png", StandInServer.image("png", Color.WHITE)) }
    get("/web/{page...}", auth = false) {
        val title = it.param("page")
        Reply(200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><title>$title</title></head><body><h1>$title</h1></body></html>".toByteArray())
    }
    // endregion
}

private fun myPageCounts(store: Store, userId: String) = obj(
    "unanswered_portfolio_survey_count" to 0, "unanswered_career_survey_count" to 0,
    "unread_contact_count" to store.messages.unreadConversationsCount(userId),
)

private fun coachingTodos(store: Store, request: Request, state: String): List<JsonObject> {
    val subjects = request.query["subject_ids[]"].orEmpty()
    return store.account(request.user()).seed.list("coaching_todos")
        .filter { it.str("state") == state && (subjects.isEmpty() || it.str("subject_id") in subjects) }
}

/** The three operations of graphql/, chosen by operation name (or by the document's text). */
private fun graphQl(store: Store, request: Request): JsonObject {
    val body = request.json()
    val userId = request.user()
    val account = store.account(userId)
    // A GraphQL server executes the sent document and returns only the fields it selects. This
    // stub does not: it picks a fixed answer by operation name alone, falling back to the first
    // name after "query" or "mutation" in the text. It ignores the selection set and, apart from
    // the mutation's clientMutationId, the variables too.
    val name = body.str("operationName") ?: body.str("query")?.let { Regex("(query|mutation)\\s+(\\w+)").find(it)?.groupValues?.get(2) }
    val data = when (name) {
        "KobetunRecommendedTopics" -> obj("kobetunSubjects" to store.study.kobetunSubjects(userId))
        "StudyplusUserConsent" -> obj("studyplusUserConsent" to obj("isConsented" to account.studyplusConsented))
        "StudyplusUserConsentMutation" -> {
            if (!store.hasFeature(userId, "enable_studyplus_sync")) {
                return obj("data" to obj("createStudyplusSyncConsent" to null), "errors" to listOf(obj("message" to "Studyplus sync is not enabled")))
            }
            account.studyplusConsented = true
            val input = body.objOrNull("variables")?.objOrNull("input")
            obj("createStudyplusSyncConsent" to obj("clientMutationId" to input?.str("clientMutationId")))
        }
        else -> return obj("errors" to listOf(obj("message" to "unknown operation $name")))
    }
    return obj("data" to data)
}

/** Small bytes for the media URLs of the seed: images, videos, PDFs. */
private fun media(file: String): Reply = when (file.substringAfterLast('.').lowercase()) {
    "png" -> Reply(200, "image/png", StandInServer.image("png"))
    "jpg", "jpeg" -> Reply(200, "image/jpeg", StandInServer.image("jpg"))
    "pdf" -> Reply(200, "application/pdf", StandInServer.pdf(file))
    "mp4" -> Reply(200, "video/mp4", "stand-in video $file".toByteArray())
    "mp3" -> Reply(200, "audio/mpeg", "stand-in audio $file".toByteArray())
    else -> throw HttpError.notFound("media")
}
