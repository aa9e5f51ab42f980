/*
 * The study part of the stand-in backend server (see StandInServer.kt): courses and topics with
 * video, text and quiz chapters, "my courses", school to-dos, the commits the app sends and the
 * usage they add up to, watch history, weekly goals and recommendations.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.IsoFields
import java.util.BitSet
import java.util.concurrent.TimeUnit

class AnswerRecord(val id: String, val questionId: String, val choices: JsonElement?, val correct: Boolean, val at: Long, val sessionKey: String?)

class Attempt(val scheduleId: String?, val scores: List<Boolean?>, val at: Long) {
    val correctPercent: Int get() = if (scores.isEmpty()) 0 else scores.count { it == true } * 100 / scores.size
}

class ChapterState {
    var position = 0
    var speed = 100
    val seconds = BitSet()
    var watched = false
    var viewedAt = 0L
}

/** One user's work on one topic. */
class TopicState {
    val answers = mutableListOf<AnswerRecord>()
    val attempts = mutableListOf<Attempt>()
    val viewedChapterIds = linkedSetOf<String>()
    val chapters = LinkedHashMap<String, ChapterState>()
    var rating: JsonObject? = null
}

class Study(private val store: Store) {
    private val seed = store.seed
    val courses = LinkedHashMap<String, JsonObject>()
    val topics = LinkedHashMap<String, JsonObject>()
    private val topicCourse = HashMap<String, String>()
    private val topicBundle = HashMap<String, JsonObject>()
    private val questionTopic = HashMap<String, String>()
    private val chapterIndex = HashMap<String, Triple<String, Int, JsonObject>>()
    private val todos = seed.list("todos")
    private val states = HashMap<Pair<String, String>, TopicState>()
    private val received = mutableListOf<JsonObject>()
    private val replies = HashMap<String, JsonObject>()
    private val goals = HashMap<Triple<String, Int, Int>, Int>()
    private val watchLog = mutableListOf<Triple<String, Long, Int>>()
    private val zone = ZoneId.systemDefault()

    init {
        seed.list("topics").forEach { topics[it.str("id")!!] = normalizeTopic(it) }
        seed.list("courses").forEach { course ->
            courses[course.str("id")!!] = course
            course.list("bundles").forEach { bundle ->
                bundle.strings("topic_ids").forEach { topicCourse[it] = course.str("id")!!; topicBundle[it] = bundle }
            }
        }
        val now = System.currentTimeMillis()
        todos.forEach { todo ->
            todo.addProperty("start_ms", now + TimeUnit.DAYS.toMillis(todo.long("start_days") ?: 0))
            todo.addProperty("end_ms", now + TimeUnit.DAYS.toMillis(todo.long("end_days") ?: 7))
        }
    }

    /** Fills what the app's schema classes need and indexes questions and chapters. */
    private fun normalizeTopic(topic: JsonObject): JsonObject {
        fun section(section: JsonObject) {
            for (key in listOf("mime_type", "text", "media_url", "section_content", "dictation_letters")) section.default(key, null)
        }
        topic.list("lessons").forEachIndexed { lessonIndex, lesson ->
            lesson.list("chapters").forEach { chapter ->
                chapter.default("label", null)
                chapter.list("sections").forEach(::section)
                chapterIndex[chapter.str("id")!!] = Triple(topic.str("id")!!, lessonIndex, chapter)
            }
        }
        topic.list("questions").forEachIndexed { index, question ->
            questionTopic[question.str("id")!!] = topic.str("id")!!
            question.default("position", index + 1)
            for (key in listOf("explanation", "hint")) question.default(key, null)
            question.default("answer_categories", emptyList<Any>())
            question.default("case_sensitive", false)
            question.default("correct_answers_count", question.list("choices").count { it.bool("correct") == true })
            question.list("body").forEach(::section)
            question.list("choices").forEach { choice ->
                choice.default("alternatives", emptyList<Any>())
                choice.default("answer_category_id", "")
                choice.default("numbering", null)
                choice.list("body").forEach(::section)
            }
        }
        topic.default("questions_label", null)
        topic.default("shuffle_answers", false)
        return topic
    }

    private fun state(userId: String, topicId: String) = states.getOrPut(userId to topicId) { TopicState() }
    private fun course(id: String?) = courses[id] ?: throw HttpError.notFound("course")
    private fun topic(id: String?) = topics[id] ?: throw HttpError.notFound("topic")
    private fun courseTopicIds(course: JsonObject) = course.list("bundles").flatMap { it.strings("topic_ids") }
    private fun questions(topicId: String) = topic(topicId).list("questions")

    /** School users and paid users open every course; the others only the free ones. */
    fun available(userId: String, course: JsonObject) =
        store.isSchoolUser(userId) || store.account(userId).user.bool("paid") == true || course.bool("free") == true

    // region courses

    fun courseLite(course: JsonObject) = course.pick("id", "name", "icon_url")

    private fun numberOfQuestions(course: JsonObject) = courseTopicIds(course).sumOf { questions(it).size }

    /** The course as Course/ICourse read it (POST /qlearn/v1/courses/get). */
    fun courseJson(course: JsonObject) = course.pick("id", "name", "icon_url", "description", "has_aya_study_guide", "documents", "preview").apply {
        add("desc", course.get("description"))
        addProperty("number_of_topics", courseTopicIds(course).size)
        addProperty("number_of_questions", numberOfQuestions(course))
        addProperty("number_of_bundles", course.list("bundles").size)
    }

    fun courses(body: JsonObject) = arr(body.strings("course_ids").mapNotNull { courses[it] }.map(::courseJson))

    /** GET /v2/course/{id}?with_usage=true, in exactly the CourseWithUsage shape. */
    fun courseWithUsage(userId: String, courseId: String): JsonObject {
        val course = course(courseId)
        val available = available(userId, course)
        val answered = courseTopicIds(course).sumOf { topicId -> state(userId, topicId).answers.map { it.questionId }.distinct().size }
        return obj(
            "id" to course.str("id"), "name" to course.str("name"), "icon_url" to course.str("icon_url"),
            "number_of_topics" to courseTopicIds(course).size, "number_of_questions" to numberOfQuestions(course),
            "preview" to course.get("preview"), "description" to course.str("description"),
            "has_aya_study_guide" to (course.bool("has_aya_study_guide") ?: false), "documents" to course.get("documents"),
            "usage" to obj("questions_answered_count" to answered),
            "bundles" to course.list("bundles").map { bundle ->
                obj("id" to bundle.str("id"), "name" to bundle.str("name"), "topics" to bundle.strings("topic_ids").map {
                    obj("id" to it, "name" to topic(it).str("name"), "available" to available)
                })
            },
        )
    }

    fun courseUsages(userId: String, body: JsonObject) = arr(body.strings("course_ids").mapNotNull { courses[it] }.map { course ->
        val statuses = courseTopicIds(course).map { status(userId, it, null) }
        obj(
            "id" to course.str("id"), "number_of_topics" to statuses.size,
            "usage" to obj(
                "topics_attempted_count" to statuses.count { it != "not_started" && it != "in_progress" },
                "topics_completed_count" to statuses.count { it == "mastered" || it == "submitted" },
            ),
        )
    })

    fun courseSets() = arr(seed.list("course_sets").map { set ->
        obj(
            "id" to set.str("id"), "name" to set.str("name"), "recommended" to (set.bool("recommended") ?: false),
            "course_subsets" to set.list("course_subsets").map { subset ->
                obj("id" to subset.str("id"), "name" to subset.str("name"), "courses" to subset.strings("course_ids").map { courseLite(course(it)) })
            },
        )
    })

    fun presetCourses(kind: String) = arr(
        (seed.objOrNull("preset_courses") ?: JsonObject()).strings(kind).map { courseLite(course(it)) },
    )

    // "My courses": the ids of UserCourseModel are the user's and the course's together.
    private fun userCourse(userId: String, courseId: String) =
        courseLite(course(courseId)).apply { remove("id"); addProperty("id", "uc-$userId-$courseId"); addProperty("course_id", courseId) }
            .pick("id", "course_id", "name", "icon_url")

    fun userCourses(userId: String) = arr(store.account(userId).myCourseIds.map { userCourse(userId, it) })

    fun addUserCourse(userId: String, body: JsonObject): JsonObject {
        val courseId = body.str("course_id") ?: throw HttpError.unprocessable("course_id missing")
        course(courseId)
        val mine = store.account(userId).myCourseIds
        if (courseId !in mine) mine += courseId
        return userCourse(userId, courseId)
    }

    fun removeUserCourse(userId: String, courseId: String) {
        if (!store.account(userId).myCourseIds.remove(courseId)) throw HttpError.notFound("user course")
    }

    /** For tests: the course ids in the user's "my courses". */
    fun userCourseIds(userId: String): List<String> = synchronized(store) { store.account(userId).myCourseIds.toList() }

    // endregion

    // region topics and videos

    /** The topic with its chapters and questions; a course the user may not open is a 403. */
    fun topicContents(userId: String, topicId: String, scheduleId: String?): JsonObject {
        val topic = topic(topicId)
        scheduleId?.let { schedule(userId, it, topicId) }
        val course = course(topicCourse[topicId])
        val available = scheduleId != null || available(userId, course)
        if (!available) throw HttpError.forbidden("this course needs a subscription")
        return topic.pick("id", "name", "questions_label", "shuffle_answers", "lessons", "questions").apply {
            addProperty("number_of_questions", topic.list("questions").size)
            addProperty("course_id", course.str("id"))
            addProperty("course_name", course.str("name"))
            addProperty("bundle_name", topicBundle[topicId]?.str("name"))
            addProperty("is_course_accessible", available)
        }
    }

    private fun videoSections(): Sequence<JsonObject> = topics.values.asSequence()
        .flatMap { it.list("lessons") }.flatMap { it.list("chapters") }.flatMap { it.list("sections") }

    private fun duration(chapterId: String) = chapterIndex[chapterId]?.third?.list("sections")
        ?.firstNotNullOfOrNull { it.objOrNull("section_content")?.int("duration_seconds") } ?: 0

    private fun posterUrl(videoId: String) = "${store.baseUrl}media/$videoId.png"

    /** GET /v1/videos/{id}: the sources of a chapter's or a course preview's video. */
    fun video(videoId: String): JsonObject {
        val known = videoSections().any { it.objOrNull("section_content")?.str("video_id") == videoId } ||
            courses.values.any { it.objOrNull("preview")?.str("video_id") == videoId }
        if (!known) throw HttpError.notFound("video")
        val url = "${store.baseUrl}media/$videoId.mp4"
        // One entry under each quality label the app looks up (its AUTO streams "auto").
        val quality = listOf("auto", "low", "middle", "high", "hd").map { obj("url" to url, "quality" to it) }
        return obj(
            "sources" to listOf(obj("url" to url, "mime_type" to "video/mp4", "encoding_rate" to 500_000)),
            "poster_url" to posterUrl(videoId),
            "qualities" to obj("download" to quality, "streaming" to quality),
        )
    }

    /** GET /aya/v1/search/chapters: chapters whose title, keywords or topic name hold the query. */
    fun searchChapters(userId: String, query: String?, searchFrom: String?, page: Int, perPage: Int): JsonObject {
        val words = query.orEmpty().trim()
        if (words.isEmpty()) throw HttpError.unprocessable("query missing")
        val mine = store.account(userId).myCourseIds
        val found = topics.values.flatMap { topic ->
            val course = course(topicCourse[topic.str("id")])
            if (searchFrom == "my_courses" && course.str("id") !in mine) return@flatMap emptyList()
            topic.list("lessons").flatMapIndexed { lessonIndex, lesson ->
                lesson.list("chapters").filter { chapter ->
                    (chapter.strings("keywords") + chapter.str("title")!! + topic.str("name")!!).any { it.contains(words, ignoreCase = true) }
                }.map { chapter ->
                    val content = chapter.list("sections").firstNotNullOfOrNull { it.objOrNull("section_content") }
                    obj(
                        "id" to chapter.str("id"), "available" to available(userId, course), "course_name" to course.str("name"),
                        "keywords" to chapter.strings("keywords"), "lesson_index" to lessonIndex,
                        "poster_url" to content?.str("video_id")?.let(::posterUrl),
                        "presenter_name" to content?.objOrNull("presenter")?.str("name"),
                        "ref_value" to chapter.str("title"), "topic_id" to topic.str("id"), "topic_name" to topic.str("name"),
                    )
                }
            }
        }
        val size = perPage.coerceAtLeast(1)
        return obj(
            "page" to page, "total_pages" to (found.size + size - 1) / size, "total_records" to found.size,
            "results" to found.drop((page - 1).coerceAtLeast(0) * size).take(size),
        )
    }

    // endregion

    // region to-dos

    private fun groupOf(userId: String) = store.messages.groupsOf(userId).map { it.str("id") }

    private fun todoJson(userId: String, todo: JsonObject): JsonObject {
        val topicIds = todo.strings("topic_ids")
        val statuses = topicIds.associateWith { status(userId, it, todo.str("id")) }
        val group = store.messages.group(todo.str("student_group_id")!!)
        val now = System.currentTimeMillis()
        return obj(
            "id" to todo.str("id"), "coaching" to false, "name" to todo.str("name"), "topics_count" to topicIds.size,
            "quiz_and_review" to (todo.bool("quiz_and_review") ?: false),
            "announcement" to todo.str("announcement_conversation_id")?.let { store.messages.announcement(it) },
            "start_at" to Json.zoned(todo.long("start_ms")!!), "end_at" to Json.zoned(todo.long("end_ms")!!),
            "expired" to (todo.long("end_ms")!! < now), "learn_mode" to (todo.str("learn_mode") ?: "assignment"),
            "submission_closed" to (todo.long("end_ms")!! < now && todo.str("learn_mode") == "examination"),
            "student_group" to group.pick("icon_url", "id", "name"), "result_visible" to (todo.bool("result_visible") ?: true),
            "todo_topic_ids" to topicIds.filter { statuses[it] == "not_started" || statuses[it] == "in_progress" },
            "mastered_topic_ids" to topicIds.filter { statuses[it] == "mastered" || statuses[it] == "submitted" },
            "try_it_again_topic_ids" to topicIds.filter { statuses[it] == "try_it_again" },
        )
    }

    /** The school to-dos of the user's groups that have started, filtered by active, expired and completed. */
    fun todos(userId: String, filters: Map<String, List<String>>): JsonArray {
        val groups = groupOf(userId)
        val now = System.currentTimeMillis()
        return arr(todos.filter { it.str("student_group_id") in groups && it.long("start_ms")!! <= now }.map { todoJson(userId, it) }.filter { todo ->
            val expired = todo.bool("expired")!!
            val completed = todo.strings("todo_topic_ids").isEmpty()
            fun flag(name: String) = filters[name]?.firstOrNull()?.toBooleanStrictOrNull()
            (flag("active")?.let { it == (!expired && !completed) } ?: true) &&
                (flag("expired")?.let { it == expired } ?: true) &&
                (flag("completed")?.let { it == completed } ?: true)
        })
    }

    /** The to-do [scheduleId] of one of the user's groups (and holding [topicId]), else 404. */
    private fun schedule(userId: String, scheduleId: String, topicId: String? = null): JsonObject =
        todos.firstOrNull { it.str("id") == scheduleId && it.str("student_group_id") in groupOf(userId) }
            ?.takeIf { topicId == null || topicId in it.strings("topic_ids") } ?: throw HttpError.notFound("schedule")

    // endregion

    // region usage

    private fun scores(userId: String, topicId: String): List<Boolean?> {
        val attempts = state(userId, topicId).attempts
        return questions(topicId).indices.map { index ->
            val answered = attempts.mapNotNull { it.scores.getOrNull(index) }
            if (answered.isEmpty()) null else answered.any { it }
        }
    }

    /** not_started, in_progress, try_it_again, mastered, or submitted for an examination (sat in that to-do). */
    fun status(userId: String, topicId: String, scheduleId: String?): String {
        val state = state(userId, topicId)
        val examination = scheduleId != null && todos.firstOrNull { it.str("id") == scheduleId }?.str("learn_mode") == "examination"
        if (state.attempts.isEmpty() || examination && state.attempts.none { it.scheduleId == scheduleId }) {
            return if (state.answers.isEmpty() && state.viewedChapterIds.isEmpty() && state.chapters.isEmpty()) "not_started" else "in_progress"
        }
        if (examination) return "submitted"
        val scores = scores(userId, topicId)
        return if (scores.isNotEmpty() && scores.all { it == true }) "mastered" else "try_it_again"
    }

    private fun lessonUsages(userId: String, topicId: String) = topic(topicId).list("lessons").map { lesson ->
        val viewed = lesson.list("chapters").mapNotNull { it.str("id") }.filter { it in state(userId, topicId).viewedChapterIds }
        obj("viewed" to viewed.isNotEmpty(), "viewed_chapter_ids" to viewed, "chapter_type" to lesson.str("chapter_type"))
    }

    /** The Usage of one topic, as the topics/usage calls return it. */
    fun usage(userId: String, topicId: String, scheduleId: String?, withClass: Boolean): JsonObject {
        val state = state(userId, topicId)
        val scores = scores(userId, topicId)
        val last = state.attempts.lastOrNull()
        val todo = scheduleId?.let { schedule(userId, it) }
        return obj(
            "id" to topicId, "name" to topic(topicId).str("name"), "status" to status(userId, topicId, scheduleId),
            "scores" to scores, "questions_count" to scores.size, "attempts_count" to state.attempts.size,
            "last_attempt_scores" to scores.indices.map { index ->
                when (last?.scores?.getOrNull(index)) {
                    true -> "correct"
                    false -> "incorrect"
                    null -> if (scores[index] == true) "previously_correct" else null
                }
            },
            "correct_percent" to if (scores.isEmpty()) 0 else scores.count { it == true } * 100.0 / scores.size,
            "first_correct_percent" to (state.attempts.firstOrNull()?.correctPercent ?: 0),
            "last_correct_percent" to (last?.correctPercent ?: 0),
            "documents" to (topic(topicId).get("documents") ?: JsonArray()), "rating" to state.rating,
            "lessons" to lessonUsages(userId, topicId),
            "class_activity" to if (withClass && todo != null) classActivity(todo, topicId) else null,
            "examination" to (todo?.str("learn_mode") == "examination"),
            "quiz_and_review" to todo?.let { if (it.bool("quiz_and_review") == true) "quiz_and_review" else "quiz_only" },
            "position_in_bundle" to (topicBundle[topicId]?.strings("topic_ids")?.indexOf(topicId) ?: 0),
        )
    }

    private fun classActivity(todo: JsonObject, topicId: String): JsonObject {
        val students = store.messages.group(todo.str("student_group_id")!!).strings("student_ids")
        val attempted = students.filter { states[it to topicId]?.attempts?.isNotEmpty() == true }
        return obj(
            "total_attempted" to attempted.size,
            "total_mastered" to students.count { status(it, topicId, null) == "mastered" },
            "first_time_average" to if (attempted.isEmpty()) 0 else attempted.sumOf { states.getValue(it to topicId).attempts.first().correctPercent } / attempted.size,
        )
    }

    fun usages(userId: String, topicIds: String, scheduleId: String?, withClass: Boolean): JsonArray {
        scheduleId?.let { schedule(userId, it) }
        return arr(topicIds.split(',').filter { it.isNotBlank() }.map { topic(it); usage(userId, it, scheduleId, withClass) })
    }

    /** The TopicUsage with every answer and video chapter usage (usage_with_questions). */
    fun topicUsage(userId: String, topicId: String, scheduleId: String?): JsonObject {
        topic(topicId)
        scheduleId?.let { schedule(userId, it, topicId) }
        val state = state(userId, topicId)
        val usageId = "tu-$userId-$topicId"
        val scores = scores(userId, topicId)
        val questionIds = questions(topicId).map { it.str("id")!! }
        return obj(
            "id" to usageId, "topic_id" to topicId, "status" to status(userId, topicId, scheduleId),
            "topic" to obj("id" to topicId, "name" to topic(topicId).str("name"), "number_of_questions" to questionIds.size),
            "questions_answered_count" to state.answers.map { it.questionId }.distinct().size,
            "questions_correct_count" to scores.count { it == true }, "questions_incorrect_count" to scores.count { it == false },
            "questions_correct_last_time_count" to (state.attempts.lastOrNull()?.scores?.count { it == true } ?: 0),
            "attempts" to state.attempts.map { obj("correct_percent" to it.correctPercent) },
            "completed" to (status(userId, topicId, scheduleId) in listOf("mastered", "submitted")),
            "questions" to questionIds.mapNotNull { questionId ->
                val answers = state.answers.filter { it.questionId == questionId }
                if (answers.isEmpty()) return@mapNotNull null
                obj(
                    "id" to "qu-$usageId-$questionId", "question_id" to questionId, "topic_usage_id" to usageId,
                    "attempts" to answers.size, "correct_any_time" to answers.any { it.correct },
                    "answers" to answers.map {
                        obj("id" to it.id, "question_id" to questionId, "choices" to it.choices, "correct" to it.correct, "last_use" to Json.utc(it.at), "session_key" to it.sessionKey)
                    },
                )
            },
            "chapter_usages" to state.chapters.map { (chapterId, chapter) ->
                obj(
                    "id" to "cu-$usageId-$chapterId", "chapter_id" to chapterId, "video_current_position" to chapter.position,
                    "video_total_duration" to duration(chapterId), "video_playback_speed" to chapter.speed,
                    "video_total_seconds_watched_uniq" to chapter.seconds.cardinality(),
                )
            },
            "lessons" to lessonUsages(userId, topicId),
        )
    }

    /** For tests: the Usage of [topicId] as the app would read it. */
    fun usageOf(userId: String, topicId: String): JsonObject = synchronized(store) { usage(userId, topicId, null, false) }

    // endregion

    // region commits

    /** POST /v1/commits: applies each new commit (by uuid) and answers each with its params. */
    fun commit(userId: String, body: JsonObject): JsonArray {
        val commits = body.list("commits")
        for (commit in commits) {
            if (commit.str("uuid").isNullOrEmpty()) throw HttpError.unprocessable("commit uuid missing")
            val student = commit.str("student_id")
            if (student != null && student != userId) throw HttpError.forbidden("commit of another student")
        }
        // Applied in the order they happened, answered in the order they came.
        commits.sortedBy { it.long("action_ts") ?: 0 }.forEach { commit ->
            replies.getOrPut(commit.str("uuid")!!) {
                val copy = commit.deepCopy().apply { addProperty("user_id", userId) }
                received += copy
                // A commit naming what the store does not hold is kept, marked, and not retried.
                val params = try {
                    apply(userId, commit)
                } catch (e: HttpError) {
                    copy.add("rejected", e.body)
                    obj("video_total_duration" to null, "video_total_seconds_watched_uniq" to null, "watched" to null)
                }
                obj("uuid" to commit.str("uuid"), "params" to params)
            }
        }
        return arr(commits.map { replies.getValue(it.str("uuid")!!) })
    }

    private fun apply(userId: String, commit: JsonObject): JsonObject {
        val params = commit.objOrNull("params") ?: JsonObject()
        val at = (commit.long("action_ts") ?: (System.currentTimeMillis() / 1000)) * 1000
        var video: ChapterState? = null
        var chapterId: String? = null
        when (commit.str("action")) {
            "question_answered" -> {
                val questionId = params.str("question_id") ?: throw HttpError.unprocessable("question_id missing")
                val topicId = questionTopic[questionId] ?: throw HttpError.unprocessable("unknown question $questionId")
                val question = questions(topicId).first { it.str("id") == questionId }
                val chosen = (params.get("choices") as? JsonArray)?.map { if (it.isJsonObject) it.asJsonObject.str("answer_id") else it.asString }
                val correct = if (question.str("answer_type") == "multiple_choice" && chosen != null) {
                    chosen.toSet() == question.list("choices").filter { it.bool("correct") == true }.map { it.str("id") }.toSet()
                } else params.bool("correct") ?: false
                state(userId, topicId).answers += AnswerRecord(commit.str("uuid")!!, questionId, params.get("choices"), correct, at, params.str("session_key"))
            }
            "topic_attempted" -> {
                val topicId = params.str("topic_id") ?: throw HttpError.unprocessable("topic_id missing")
                topic(topicId)
                val state = state(userId, topicId)
                val since = state.attempts.lastOrNull()?.at ?: Long.MIN_VALUE
                val session = params.str("session_key")
                val answers = state.answers.filter { if (session != null) it.sessionKey == session else it.at >= since }
                state.attempts += Attempt(params.str("schedule_id"), questions(topicId).map { question ->
                    answers.lastOrNull { it.questionId == question.str("id") }?.correct
                }, at)
            }
            "topic_lesson_viewed" -> {
                val topicId = params.str("topic_id") ?: throw HttpError.unprocessable("topic_id missing")
                topic(topicId)
                state(userId, topicId).viewedChapterIds += params.strings("viewed_chapter_ids")
            }
            "topic_rated" -> {
                val topicId = params.str("topic_id") ?: throw HttpError.unprocessable("topic_id missing")
                topic(topicId)
                state(userId, topicId).rating = obj("value" to (params.int("rating") ?: 0), "comment" to params.str("comment"))
            }
            "video_attempt" -> {
                chapterId = params.str("chapter_id") ?: params.str("video_chapter_id") ?: throw HttpError.unprocessable("chapter_id missing")
                val (topicId) = chapterIndex[chapterId] ?: throw HttpError.unprocessable("unknown chapter $chapterId")
                val chapter = state(userId, topicId).chapters.getOrPut(chapterId) { ChapterState() }
                val duration = duration(chapterId)
                val from = (params.int("video_prev_position") ?: 0).coerceIn(0, duration)
                val to = (params.int("video_current_position") ?: 0).coerceIn(0, duration)
                if (to > from) {
                    chapter.seconds.set(from, to)
                    watchLog += Triple(userId, at, to - from)
                }
                chapter.position = to
                params.int("video_playback_speed")?.let { chapter.speed = it }
                chapter.viewedAt = at
                if (!chapter.watched && duration > 0 && chapter.seconds.cardinality() * 10 >= duration * 9) {
                    chapter.watched = true
                    state(userId, topicId).viewedChapterIds += chapterId
                }
                video = chapter
            }
            "ping", "question_reviewed" -> Unit
            else -> throw HttpError.unprocessable("unknown action ${commit.str("action")}")
        }
        return obj(
            "video_total_duration" to chapterId?.let { duration(it) },
            "video_total_seconds_watched_uniq" to video?.seconds?.cardinality(),
            "watched" to video?.watched,
        )
    }

    /** For tests: the commits the app sent for [userId], in the order they arrived. */
    fun receivedCommits(userId: String): List<JsonObject> = synchronized(store) { received.filter { it.str("user_id") == userId } }

    // endregion

    // region history, weekly goals and recommendations

    private fun historyItem(userId: String, topicId: String, chapterId: String, chapter: ChapterState): JsonObject {
        val (_, lessonIndex, chapterJson) = chapterIndex.getValue(chapterId)
        val course = course(topicCourse[topicId])
        val videoId = chapterJson.list("sections").firstNotNullOfOrNull { it.objOrNull("section_content")?.str("video_id") }
        return obj(
            "id" to chapterId, "chapter_index" to lessonIndex, "title" to chapterJson.str("title"),
            "topic_name" to topic(topicId).str("name"), "bundle_name" to topicBundle[topicId]?.str("name"), "topic_id" to topicId,
            "course" to courseLite(course), "thumbnail_url" to videoId?.let(::posterUrl), "poster_url" to videoId?.let(::posterUrl),
            "watched" to chapter.watched, "viewed_at" to chapter.viewedAt / 1000,
        )
    }

    /** The video chapters the user watched most recently; [unwatchedOnly] keeps those not yet watched through. */
    fun chapterHistory(userId: String, limit: Int, unwatchedOnly: Boolean) = arr(
        states.filterKeys { it.first == userId }.flatMap { (key, state) -> state.chapters.map { Triple(key.second, it.key, it.value) } }
            .filter { !unwatchedOnly || !it.third.watched }.sortedByDescending { it.third.viewedAt }.take(limit)
            .map { (topicId, chapterId, chapter) -> historyItem(userId, topicId, chapterId, chapter) },
    )

    private fun weekStart(year: Int, week: Int): LocalDate =
        LocalDate.of(year, 1, 4).with(IsoFields.WEEK_OF_WEEK_BASED_YEAR, week.toLong()).with(DayOfWeek.MONDAY)

    private fun day(millis: Long) = Instant.ofEpochMilli(millis).atZone(zone).toLocalDate()
    private fun rounded(seconds: Long) = seconds / 60 * 60

    private fun weeklyUsage(userId: String, start: LocalDate): JsonObject {
        val days = (0L until 7L).map { start.plusDays(it) }
        val watched = watchLog.filter { it.first == userId && day(it.second) in days }
        val answers = states.filterKeys { it.first == userId }.values.flatMap { it.answers }.filter { day(it.at) in days }
        val chapters = states.filterKeys { it.first == userId }.values.flatMap { it.chapters.values }
        return obj(
            "rounded_watched_seconds" to rounded(watched.sumOf { it.third.toLong() }),
            "watched_count" to chapters.count { it.watched && day(it.viewedAt) in days }.toLong(),
            "correct_count" to answers.count { it.correct }.toLong(),
            "daily" to days.map { date -> obj("date" to date.toString(), "rounded_watched_seconds" to rounded(watched.filter { day(it.second) == date }.sumOf { it.third.toLong() })) },
        )
    }

    /** GET /qlearn/v1/weekly_goal/{year}/{week}; with [lastWeek] (the app asks for last week's number), its topics and streak. */
    fun weeklyGoal(userId: String, year: Int, week: Int, lastWeek: Boolean): JsonObject {
        if (week !in 1..53) throw HttpError.unprocessable("week_number out of range")
        val start = weekStart(year, week)
        fun goal(date: LocalDate) = goals[Triple(userId, date.get(IsoFields.WEEK_BASED_YEAR), date.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR))] ?: 0
        val goal = goal(start)
        val usage = weeklyUsage(userId, start)
        val watched = usage.long("rounded_watched_seconds")!!
        val result = obj(
            "year" to start.get(IsoFields.WEEK_BASED_YEAR), "week_number" to start.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR),
            "weekly_goal" to obj("rounded_seconds" to goal), "weekly_usage" to usage,
            "rounded_all_watched_seconds" to rounded(watchLog.filter { it.first == userId }.sumOf { it.third.toLong() }),
            "achievement_percentage" to if (goal > 0) minOf(100L, watched * 100 / goal).toInt() else null,
            "rounded_seconds_to_goal" to if (goal > 0) maxOf(0L, goal - watched).toInt() else null,
        )
        if (!lastWeek) return result
        val days = (0L until 7L).map { start.plusDays(it) }
        val before = weeklyUsage(userId, start.minusWeeks(1)).long("rounded_watched_seconds")!!
        var streak = 0
        var weekStart = start
        while (goal(weekStart) > 0 && weeklyUsage(userId, weekStart).long("rounded_watched_seconds")!! >= goal(weekStart)) {
            streak++
            weekStart = weekStart.minusWeeks(1)
        }
        result.add("topic_usages", arr(states.filterKeys { it.first == userId }.mapNotNull { (key, state) ->
            val touched = state.chapters.values.any { day(it.viewedAt) in days } || state.attempts.any { day(it.at) in days }
            if (!touched) return@mapNotNull null
            obj(
                "topic_id" to key.second, "topic_name" to topic(key.second).str("name"), "course_name" to course(topicCourse[key.second]).str("name"),
                "rounded_watched_seconds" to rounded(state.chapters.values.filter { day(it.viewedAt) in days }.sumOf { it.seconds.cardinality().toLong() }).toInt(),
                "correct_percent" to state.attempts.lastOrNull { day(it.at) in days }?.correctPercent?.toDouble(),
            )
        }))
        result.addProperty("watched_seconds_diff", (watched - before).toInt())
        result.addProperty("streak", streak)
        return result
    }

    fun setWeeklyGoal(userId: String, year: Int, week: Int, body: JsonObject): JsonObject {
        val seconds = body.int("seconds") ?: throw HttpError.unprocessable("seconds missing")
        if (seconds < 0 || seconds > TimeUnit.DAYS.toSeconds(7)) throw HttpError.unprocessable("seconds out of range")
        goals[Triple(userId, year, week)] = seconds
        return weeklyGoal(userId, year, week, false)
    }

    private fun studyTopicIds(userId: String): List<String> {
        val mine = store.account(userId).myCourseIds.map(::course)
        return (mine.ifEmpty { courses.values.filter { available(userId, it) } }).flatMap(::courseTopicIds)
    }

    /** aya/v2/topic_recommendation/recommends: the next topics of the user's courses not yet mastered. */
    fun recommendations(userId: String) = obj(
        "title" to "おすすめの単元",
        "topics" to studyTopicIds(userId).map { it to status(userId, it, null) }.filter { it.second != "mastered" }.take(5).map { (topicId, status) ->
            val videoId = topic(topicId).list("lessons").flatMap { it.list("chapters") }.flatMap { it.list("sections") }
                .firstNotNullOfOrNull { it.objOrNull("section_content") }
            obj(
                "id" to topicId, "name" to topic(topicId).str("name"), "poster_url" to videoId?.str("video_id")?.let(::posterUrl),
                "recommend_code" to if (status == "try_it_again") "review" else "next", "course_id" to topicCourse[topicId],
                "course_name" to course(topicCourse[topicId]).str("name"), "status" to status,
                "presenter_name" to videoId?.objOrNull("presenter")?.str("name"),
            )
        },
    )

    /** aya/v2/topic_recommendation/reviews: the topics last answered with mistakes. */
    fun reviews(userId: String) = obj(
        "subcode" to studyTopicIds(userId).map { status(userId, it, null) }.let { when { "try_it_again" in it -> "OK"; "mastered" in it -> "DONE"; else -> "EMPTY" } },
        "topics" to studyTopicIds(userId).filter { status(userId, it, null) == "try_it_again" }.map { topicId ->
            val last = state(userId, topicId).attempts.last()
            val daysAgo = java.time.temporal.ChronoUnit.DAYS.between(day(last.at), LocalDate.now(zone))
            obj(
                "id" to topicId, "name" to topic(topicId).str("name"), "recommend_code" to "review", "course_id" to topicCourse[topicId],
                "course_name" to course(topicCourse[topicId]).str("name"), "course_subset_name" to topicBundle[topicId]?.str("name"),
                "number_of_questions" to questions(topicId).size, "correct_percent" to last.correctPercent,
                "solved_date_cat" to when { daysAgo <= 3 -> "3d"; daysAgo <= 7 -> "1w"; daysAgo <= 14 -> "2w"; daysAgo <= 21 -> "3w"; else -> "1m" },
                "solved_date_label" to if (daysAgo < 1) "今日" else "${daysAgo}日前",
            )
        },
    )

    /** The basic study plan's guidance topics: the user's guidance_topic_ids with their status. */
    fun guidanceTopics(userId: String) = arr(store.account(userId).seed.strings("guidance_topic_ids").map { topicId ->
        obj(
            "topic_id" to topicId, "thumbnail_url" to null, "display_name" to topic(topicId).str("name"),
            "category_name" to course(topicCourse[topicId]).str("name"), "status" to status(userId, topicId, null),
        )
    })

    /** GraphQL kobetunSubjects: the adaptive-learning subjects and the topics recommended in each. */
    fun kobetunSubjects(userId: String): JsonObject {
        if (!store.hasFeature(userId, "kobetun")) {
            return obj("__typename" to "Error", "errorMessage" to "adaptive learning is not enabled", "errorType" to "FORBIDDEN")
        }
        return obj(
            "__typename" to "KobetunSubjectCollection",
            "nodes" to seed.list("kobetun_subjects").map { subject ->
                obj(
                    "name" to subject.str("name"),
                    "kobetunRecommendedTopics" to obj("nodes" to subject.strings("topic_ids").filter { status(userId, it, null) != "mastered" }.map { topicId ->
                        obj(
                            "course" to obj("name" to course(topicCourse[topicId]).str("name")),
                            "topic" to obj("guid" to topicId, "name" to topic(topicId).str("name")),
                            "topicUsage" to obj("status" to status(userId, topicId, null).let { if (it == "submitted") "mastered" else it }),
                        )
                    }),
                )
            },
        )
    }

    // endregion
}
