/*
 * In-memory store of the stand-in backend server (see StandInServer.kt), seeded from
 * backend/seed.json: accounts and their tokens, profiles and settings, the catalog of reference
 * data. Study.kt and Messages.kt hold the rest of its work. "{base}" in the seed is this server's
 * URL, so every media and web address in the data points back here.
 */
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.time.LocalDate
import java.util.Base64
import java.util.UUID
import java.util.concurrent.TimeUnit

class Account(val user: JsonObject, var password: String, val seed: JsonObject) {
    val id: String get() = user.str("id")!!
    val primaryAppKind: String = seed.str("primary_app_kind") ?: "aya"
    val locked: Boolean = seed.bool("locked") ?: false
    val linkable: Boolean = seed.bool("linkable") ?: true
    var notificationSettings: JsonObject =
        seed.objOrNull("notification_settings") ?: obj("assignments" to true, "messages" to true, "promotions" to false)
    var webdmRemindPermission: Boolean? = seed.bool("webdm_remind_permission")
    val myCourseIds: MutableList<String> = seed.strings("my_course_ids").toMutableList()
    val schoolbooks: MutableMap<String, String> =
        seed.objOrNull("schoolbooks")?.entrySet()?.associate { it.key to it.value.asString }.orEmpty().toMutableMap()
    val chosenColleges: MutableList<JsonObject> = seed.list("chosen_colleges").toMutableList()
    val supportSubjects: List<String> = seed.strings("support_subjects")
    var studyplusConsented = false
    val purchaseConsents = mutableListOf<JsonObject>()
    val notificationTokens = linkedSetOf<Pair<String, String>>()
}

class Session(val userId: String, var expiresAt: Long)

class Store private constructor(val baseUrl: String, internal val seed: JsonObject) {
    internal val accounts = LinkedHashMap<String, Account>()
    internal val sessions = HashMap<String, Session>()
    internal val consents = HashMap<String, String>()

    /** The e-mail verification code last issued for each address (printed for a person running the app). */
    internal val verificationCodes = HashMap<String, String>()

    /** The campaign the dashboard offers (native_popup); none unless a test sets one. */
    @Volatile
    var nativePopup: JsonObject? = null
    internal val grades = seed.list("grades")
    /** The app's own list, which every prefecture picker reads. */
    internal val prefectures = JsonParser.parseString(File("src/main/assets/prefectures.json").readText()).asJsonArray.map { it as JsonObject }
    internal val staff = seed.list("staff").associateBy { it.str("id")!! }

    init {
        seed.list("users").forEach { entry ->
            val account = Account(normalizeUser(entry.objOrNull("user")!!), entry.str("password")!!, entry)
            accounts[account.id] = account
        }
    }

    /** Courses, topics, usage, commits, to-dos and weekly goals. */
    val study = Study(this)

    /** Student groups, conversations, uploads, news and web DMs. */
    val messages = Messages(this)

    // region accounts and tokens

    /** The user of a request's token; with [required], a missing or expired token is a 401. */
    fun authenticate(header: String?, required: Boolean): String? {
        val token = header?.let { tokenOf(it) }
        val session = token?.let { sessions[it] }
        if (session != null && session.expiresAt > System.currentTimeMillis()) return session.userId
        if (!required) return null
        if (session != null) throw HttpError.unauthorized("access token expired", "token_expired")
        throw HttpError.unauthorized("authentication required", "unauthorized")
    }

    /** "Token abc", "Token token=abc", "Bearer abc" or the bare token. */
    private fun tokenOf(header: String): String? {
        val value = header.trim()
        if (value.startsWith("Basic ", ignoreCase = true)) return null
        return value.substringAfter(' ', value).trim().removePrefix("token=").trim('"').ifEmpty { null }
    }

    /** POST /qlearn/v2/authorizations: Basic username (or e-mail) and password; a new token. */
    fun login(authorization: String?): JsonObject {
        val basic = authorization?.trim()?.takeIf { it.startsWith("Basic ", ignoreCase = true) }
            ?: throw HttpError.unauthorized("basic authorization required", "unauthorized")
        val pair = runCatching { String(Base64.getDecoder().decode(basic.substring(6).trim()), Charsets.UTF_8) }
            .getOrNull() ?: throw HttpError.unauthorized("malformed authorization", "unauthorized")
        val name = pair.substringBefore(':')
        val password = pair.substringAfter(':', "")
        val account = accounts.values.firstOrNull { it.user.str("username") == name || it.user.str("email") == name }
        if (account == null || account.password != password) {
            throw HttpError.unauthorized("invalid username or password", "invalid_credentials")
        }
        if (account.locked) throw HttpError.unauthorized("this account is locked", "account_locked")
        val token = UUID.randomUUID().toString().replace("-", "")
        sessions[token] = Session(account.id, System.currentTimeMillis() + TOKEN_LIFETIME)
        return obj("access_token" to token, "user_id" to account.id)
    }

    fun logout(authorization: String?) {
        authorization?.let { tokenOf(it) }?.let { sessions.remove(it) }
    }

    /** For tests: every token of [userId] expires now, so its next call gets the expired-token 401. */
    @Synchronized
    fun expireTokens(userId: String) {
        sessions.values.filter { it.userId == userId }.forEach { it.expiresAt = 0 }
    }

    internal fun account(userId: String): Account = accounts[userId] ?: throw HttpError.notFound("user")

    // endregion

    // region users

    /** Fills the keys the app's bootstrap reader needs, and resolves grade and prefecture codes. */
    private fun normalizeUser(user: JsonObject): JsonObject {
        user.default("display_name", "${user.str("last_name")} ${user.str("first_name")}")
        for ((key, value) in listOf(
            "profile_image_url" to null, "email" to null, "paid" to false, "language" to "ja",
            "features" to emptyList<String>(), "created_ts" to System.currentTimeMillis() / 1000,
            "can_use_tara_junior_high" to false,
        )) user.default(key, value)
        val aya = user.objOrNull("aya") ?: JsonObject().also { user.add("aya", it) }
        for (key in listOf(
            "learner_id", "phone_number", "birth_year", "birth_month", "birth_day", "first_name_kana",
            "last_name_kana", "class_name", "attendance_number", "grade", "enrolled_school",
            "organization_membership", "coaching", "prefecture", "yui_student_profile",
        )) aya.default(key, null)
        for ((key, value) in listOf(
            "receive_latest_info" to false, "for_school_use" to false, "completed_basic_study_plan_enquete" to false,
            "department_categories_of_interest" to emptyList<String>(), "lacked_profiles" to emptyList<String>(),
        )) aya.default(key, value)
        aya.get("grade")?.takeIf { it.isJsonPrimitive }?.let { aya.add("grade", grade(it.asString)) }
        aya.get("prefecture")?.takeIf { it.isJsonPrimitive }?.let { aya.add("prefecture", prefecture(it.asString)) }
        user.default("flags", obj("has_viewed_aya_basic_first_step_video" to false))
        return user
    }

    /** The user as the bootstrap and the profile calls return it. */
    @Synchronized
    fun userJson(userId: String): JsonObject {
        val account = account(userId)
        val user = account.user.deepCopy()
        // Two generations of the app's readers name the features differently: send both names.
        user.add("features", arr(account.user.strings("features").flatMap { listOf(it, FEATURE_NAMES[it] ?: it) }.distinct()))
        user.addProperty("unread_conversations_count", messages.unreadConversationsCount(userId))
        user.add("webdm_remind_permission", Json.of(account.webdmRemindPermission))
        // The basic study plan is on for the users who have it, unless the seed says otherwise.
        user.default("study_plan_setting", obj("enabled" to hasFeature(userId, "basic_study_plan")))
        return user
    }

    fun hasFeature(userId: String, feature: String) = account(userId).user.strings("features").contains(feature)
    fun isSchoolUser(userId: String) = hasFeature(userId, "aya_school")

    fun bootstrap(userId: String) = obj("user" to userJson(userId), "primary_app_kind" to account(userId).primaryAppKind)

    /** POST /aya/v1/user: the profile fields the user may change; a password needs the current one. */
    fun updateUser(userId: String, body: JsonObject): JsonObject {
        val account = account(userId)
        val password = body.str("password")
        if (password != null) {
            if (body.str("current_password") != account.password) throw HttpError.unprocessable("current password is incorrect")
            if (body.has("password_confirmation") && body.str("password_confirmation") != password) {
                throw HttpError.unprocessable("password confirmation does not match")
            }
            validationMessages("password", password, userId)?.let { throw HttpError.unprocessable(it) }
        }
        val errors = listOf("username", "email", "first_name", "last_name").mapNotNull { key ->
            body.str(key)?.takeIf { it != account.user.str(key) }?.let { validationMessages(key, it, userId) }
        }
        if (errors.isNotEmpty()) throw HttpError.unprocessable(errors.joinToString("\n"))
        // Grade, prefecture and school are stored in full, whatever part of them was sent.
        val sent = body.objOrNull("aya") ?: JsonObject()
        val grade = sent.objOrNull("grade")?.str("id")?.let { id ->
            grades.firstOrNull { it.str("id") == id }?.let { grade(id) } ?: throw HttpError.unprocessable("unknown grade $id")
        }
        val prefecture = sent.objOrNull("prefecture")?.str("code")?.let { code ->
            prefectures.firstOrNull { it.str("code") == code }?.deepCopy() ?: throw HttpError.unprocessable("unknown prefecture $code")
        }
        // The chosen colleges, when sent, replace the stored ones (as GET /aya/v1/user/chosen_colleges serves them).
        val colleges = (sent.get("colleges") as? JsonArray)?.map { it as JsonObject }?.map { chosen ->
            val collegeId = chosen.objOrNull("college")?.str("id")
            val departmentId = chosen.objOrNull("college_department")?.str("id")
            val college = seed.list("colleges").firstOrNull { it.str("id") == collegeId } ?: throw HttpError.unprocessable("unknown college $collegeId")
            if (college.list("departments").none { it.str("id") == departmentId }) throw HttpError.unprocessable("unknown department $departmentId")
            obj("order" to chosen.int("order"), "college_id" to collegeId, "department_id" to departmentId)
        }
        password?.let { account.password = it }
        colleges?.let { account.chosenColleges.clear(); account.chosenColleges.addAll(it) }
        for (key in listOf("username", "email", "first_name", "last_name", "display_name", "profile_image_url", "gender", "language", "school_segment")) {
            body.get(key)?.takeUnless { it.isJsonNull }?.let { account.user.add(key, it) }
        }
        body.bool("webdm_remind_permission")?.let { account.webdmRemindPermission = it }
        val aya = account.user.objOrNull("aya")!!
        for (key in listOf(
            "phone_number", "birth_year", "birth_month", "birth_day", "first_name_kana", "last_name_kana",
            "department_categories_of_interest", "receive_latest_info", "class_name", "attendance_number", "yui_student_profile",
        )) sent.get(key)?.takeUnless { it.isJsonNull || (it.isJsonPrimitive && it.asJsonPrimitive.isNumber && it.asInt == 0) }
            ?.let { aya.add(key, it) }
        grade?.let { aya.add("grade", it) }
        prefecture?.let { aya.add("prefecture", it) }
        sent.objOrNull("enrolled_school")?.let { aya.add("enrolled_school", it.pick("id", "school_id", "name")) }
        val user = userJson(userId)
        user.add("webdm_remind_permission", obj("status" to "success", "value" to account.webdmRemindPermission))
        return user
    }

    fun confirmPassword(userId: String, body: JsonObject) {
        if (body.str("password") != account(userId).password) throw HttpError.unprocessable("password is incorrect")
    }

    fun usernameExists(username: String?) = accounts.values.any { it.user.str("username") == username }

    fun postFlags(userId: String, body: JsonObject) {
        val flags = account(userId).user.objOrNull("flags")!!
        val sent = body.objOrNull("flags") ?: throw HttpError.unprocessable("flags missing")
        for ((key, value) in sent.entrySet()) {
            if (!flags.has(key)) throw HttpError.unprocessable("unknown flag $key")
            flags.add(key, value)
        }
    }

    @Synchronized
    fun notificationSettings(userId: String): JsonObject = account(userId).notificationSettings.deepCopy()

    fun updateNotificationSettings(userId: String, body: JsonObject) {
        val settings = account(userId).notificationSettings
        for (key in listOf("assignments", "messages", "promotions")) body.bool(key)?.let { settings.addProperty(key, it) }
    }

    fun webdmRemindPermission(userId: String) =
        obj("status" to "success", "value" to account(userId).webdmRemindPermission)

    fun registerNotificationToken(userId: String, body: JsonObject): JsonObject {
        val token = body.str("token").orEmpty()
        val type = body.str("type").orEmpty()
        val errors = listOfNotNull(
            if (token.isBlank()) obj("resource" to "NotificationToken", "field" to "token", "code" to "can't be blank") else null,
            if (type !in listOf("fcm", "gcm", "apns")) obj("resource" to "NotificationToken", "field" to "type", "code" to "is invalid") else null,
        )
        if (errors.isNotEmpty()) throw HttpError(422, obj("message" to "Validation Failed", "errors" to errors))
        account(userId).notificationTokens += token to type
        return obj("token" to token, "type" to type)
    }

    fun deleteNotificationToken(userId: String, type: String?, token: String?) {
        if (!account(userId).notificationTokens.remove(token.orEmpty() to type.orEmpty())) throw HttpError.notFound("notification token")
    }

    /** For tests: the FCM tokens the app registered for [userId]. */
    @Synchronized
    fun notificationTokens(userId: String): List<String> = account(userId).notificationTokens.map { it.first }

    // endregion

    // region sign-up and validation

    /** One field's messages, or null when it is valid. [selfId] may keep its own username and e-mail. */
    internal fun validationMessages(field: String, value: String, selfId: String? = null): String? {
        val others = accounts.values.filter { it.id != selfId }
        return when (field) {
            "username" -> when {
                !Regex("[0-9a-z-_.]+").matches(value) -> "ユーザー名は半角英小文字、数字、-_.で入力してください"
                others.any { it.user.str("username") == value } -> "ユーザー名は既に利用されています"
                else -> null
            }
            "password" -> if (value.length < 8 || value.none { it.isLetter() } || value.none { it.isDigit() }) {
                "パスワードは英字と数字を含む8文字以上で入力してください"
            } else null
            "email", "profile_email" -> when {
                !Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(value) -> "メールアドレスの形式が正しくありません"
                field == "email" && others.any { it.user.str("email") == value } -> EMAIL_TAKEN
                else -> null
            }
            "first_name", "last_name" -> when {
                value.isBlank() -> "入力してください"
                value.length > 20 -> "20文字以内で入力してください"
                else -> null
            }
            "first_name_kana", "last_name_kana" ->
                if (!Regex("[ァ-ヶぁ-ゖー　 ]{1,20}").matches(value)) "ふりがなはひらがなかカタカナで入力してください" else null
            "phone_number" -> if (value.isNotEmpty() && !Regex("[0-9]{10,11}").matches(value.replace("-", ""))) "電話番号は10桁か11桁の数字で入力してください" else null
            "birth_year" -> if (value.toIntOrNull() !in 1900..LocalDate.now().year) "生年が正しくありません" else null
            "birth_month" -> if (value.toIntOrNull() !in 1..12) "生まれた月が正しくありません" else null
            "birth_day" -> if (value.toIntOrNull() !in 1..31) "生まれた日が正しくありません" else null
            "gender" -> if (value !in listOf("m", "f", "na")) "性別が正しくありません" else null
            "grade_id" -> if (grades.none { it.str("id") == value }) "学年が正しくありません" else null
            else -> null
        }
    }

    /** POST /aya/v1/user/validation: every profile field sent, valid or with its messages. */
    fun validate(body: JsonObject, selfId: String?): JsonObject {
        val result = JsonObject()
        for ((key, value) in body.entrySet()) {
            if (key !in PROFILE_FIELDS || value.isJsonNull) continue
            val message = validationMessages(key, if (value.isJsonPrimitive) value.asString else value.toString(), selfId)
            result.add(key, obj("validate" to (message == null), "messages" to listOfNotNull(message)))
        }
        return result
    }

    /** POST /aya/v2/native/signup_verifications: a consent id for a free, well-formed address, and a code sent to it. */
    fun signupVerification(body: JsonObject): JsonObject {
        val email = body.str("email").orEmpty()
        validationMessages("email", email)?.let {
            throw HttpError(422, obj("success" to false, "message" to it, "error" to "invalid_email", "internal_message" to "email rejected: $it"))
        }
        val consentId = "consent-${consents.size + 1}"
        consents[consentId] = email
        verificationCodes[email] = "%06d".format((0..999999).random())
        println("stand-in server: verification code for $email: ${verificationCodes[email]}")
        return obj("success" to true, "message" to "確認メールを送信しました", "consent_id" to consentId, "error" to null, "internal_message" to null)
    }

    /** POST /aya/v2/native/users: a new unpaid home user, once its fields, consent and verification code check out. */
    fun signUp(body: JsonObject): JsonObject {
        val username = if (body.bool("is_random_username") == true) "user${accounts.size + 1}${(1000..9999).random()}" else body.str("username").orEmpty()
        val fields = mapOf(
            "username" to username, "password" to body.str("password").orEmpty(), "email" to body.str("email").orEmpty(),
            "first_name" to body.str("first_name").orEmpty(), "last_name" to body.str("last_name").orEmpty(),
            "grade_id" to (body.str("grade_id") ?: body.objOrNull("grade")?.str("id")).orEmpty(),
        )
        val errors = fields.mapNotNull { (key, value) -> validationMessages(key, value) }.toMutableList()
        if (consents[body.str("consent_id")] != fields["email"]) errors += "メールアドレスの確認が済んでいません"
        if (body.str("code") != verificationCodes[fields["email"]]) errors += "確認コードが正しくありません"
        if (errors.isNotEmpty()) {
            throw HttpError(422, obj("error_messages" to errors, "internal_message" to "sign-up rejected"))
        }
        val id = "u-${UUID.randomUUID().toString().take(8)}"
        val user = obj(
            "id" to id, "username" to username, "first_name" to fields["first_name"], "last_name" to fields["last_name"],
            "email" to fields["email"], "features" to listOf("aya_account_active"),
            "aya" to obj(
                "grade" to fields["grade_id"], "phone_number" to body.str("phone_number"),
                "first_name_kana" to body.str("first_name_kana"), "last_name_kana" to body.str("last_name_kana"),
                "birth_year" to body.int("birth_year"), "birth_month" to body.int("birth_month"), "birth_day" to body.int("birth_day"),
                "receive_latest_info" to (body.int("receive_latest_info") == 1),
                "enrolled_school" to body.objOrNull("high_school")?.pick("id", "school_id", "name"),
            ),
        )
        val account = Account(normalizeUser(user), fields.getValue("password"), obj("webdm_remind_permission" to body.int("webdm_remind_permission")?.let { it == 1 }))
        accounts[id] = account
        return obj("error_messages" to emptyList<String>(), "internal_message" to "")
    }

    // endregion

    // region reference data

    internal fun grade(id: String): JsonObject = grades.first { it.str("id") == id }.pick("id", "label", "sequence_no", "code", "over_than_graduate_of_high_school")
    internal fun prefecture(code: String): JsonObject = prefectures.first { it.str("code") == code }.deepCopy()

    fun grades() = arr(grades.map { grade(it.str("id")!!) })
    fun prefectures() = arr(prefectures)

    /** The app a home user of [gradeCode] is sent to: Tara for elementary and junior high school. */
    fun toCAppAvailability(gradeCode: Int?) = obj(
        "primary_app_kind" to when (gradeCode) {
            in 23..28 -> "tara_elementary"
            in 20..22 -> "tara_junior_high"
            null -> throw HttpError.unprocessable("grade_code missing")
            else -> "aya"
        },
    )

    fun highSchools(prefectureCode: String?, row: String?) = arr(
        seed.list("high_schools").filter { it.str("prefecture_code") == prefectureCode && (row == null || it.str("row") == row) }
            .map { it.pick("id", "school_id", "name") },
    )

    fun highSchoolInitialLetters(prefectureCode: String?) = arr(
        seed.list("high_schools").filter { it.str("prefecture_code") == prefectureCode }.mapNotNull { it.str("row") }.distinct()
            .map { obj("prefecture_code" to prefectureCode, "letter" to it) },
    )

    fun colleges() = arr(seed.list("colleges").map { it.pick("id", "college_id", "name", "name_kana") })

    fun collegeDepartments(collegeId: String?) = arr(
        (seed.list("colleges").firstOrNull { it.str("id") == collegeId } ?: throw HttpError.notFound("college"))
            .list("departments"),
    )

    fun departmentCategories() = arr(seed.list("department_categories"))

    fun chosenColleges(userId: String) = arr(account(userId).chosenColleges.map { chosen ->
        val college = seed.list("colleges").first { it.str("id") == chosen.str("college_id") }
        obj(
            "order" to chosen.int("order"),
            "college" to college.pick("id", "college_id", "name", "name_kana"),
            "college_department" to college.list("departments").first { it.str("id") == chosen.str("department_id") },
        )
    })

    fun userSchoolbooks(userId: String) = arr(seed.list("subjects").map { subject ->
        val code = account(userId).schoolbooks[subject.str("code")]
        obj("subject_code" to subject.str("code"), "subject_name" to subject.str("name"), "schoolbook_code" to code?.takeIf { it != SELECT_LATER }, "is_set" to (code != null))
    })

    fun schoolbooks(gradeId: String?) = arr(seed.list("schoolbooks").filter { it.str("grade_id") == gradeId })

    /** PUT /aya/v1/junior_high_settings: the textbooks chosen and the prefecture; answers with what it stored. */
    fun updateJuniorHighSettings(userId: String, body: JsonObject): JsonObject {
        val account = account(userId)
        // A textbook not set comes as "" (left as stored); one to choose later as "select-later", set without a book.
        for (chosen in body.list("user_schoolbooks")) {
            val code = chosen.str("value")?.ifEmpty { null } ?: continue
            val subject = if (code == SELECT_LATER) chosen.str("name") else seed.list("schoolbooks").firstOrNull { it.str("code") == code }?.str("subject_code")
            account.schoolbooks[subject ?: throw HttpError.unprocessable("unknown textbook $code")] = code
        }
        body.str("prefecture_code")?.let { code ->
            if (prefectures.none { it.str("code") == code }) throw HttpError.unprocessable("unknown prefecture $code")
            account.user.objOrNull("aya")!!.add("prefecture", prefecture(code))
        }
        return body
    }

    fun coachingProfile(userId: String): JsonObject = account(userId).user.objOrNull("aya")!!.objOrNull("coaching")?.deepCopy()
        ?: obj("center_exam_subjects" to emptyList<Any>(), "second_exam_subjects" to emptyList<Any>(), "preferred_colleges" to emptyList<Any>())

    /** GET /aya/v1/basic/study_plan/user_profile: built from the first chosen college. */
    fun basicStudyPlanProfile(userId: String): JsonObject {
        val chosen = (chosenColleges(userId).firstOrNull() as? JsonObject)
        val coaching = coachingProfile(userId)
        fun subjects(key: String) = coaching.list(key).map { obj("subject_name" to it.str("name")) }
        return obj(
            "college_name" to chosen?.objOrNull("college")?.str("name"),
            "is_college_category" to false,
            "department_name" to chosen?.objOrNull("college_department")?.str("name"),
            "center_exam_subjects" to subjects("center_exam_subjects"),
            "second_exam_subjects" to subjects("second_exam_subjects"),
        )
    }

    // endregion

    // region purchases: the stand-in answers unpaid

    private fun purchaseError(status: Int, code: String, message: String) =
        HttpError(status, obj("error_code" to code, "retryable" to false, "internal_message" to message))

    fun purchaseAccount(userId: String): Account {
        if (isSchoolUser(userId)) throw purchaseError(403, "not_toc_user", "school users do not buy in the app")
        return account(userId)
    }

    fun subscriptionStatus(userId: String): JsonObject {
        purchaseAccount(userId)
        return obj("status" to "expired", "expiry_time" to 0)
    }

    fun purchasedProductIds(userId: String): JsonObject {
        purchaseAccount(userId)
        return obj("product_ids" to emptyList<String>())
    }

    fun postSubscription(userId: String, restore: Boolean): Nothing {
        purchaseAccount(userId)
        if (restore) throw purchaseError(404, "iab_subscription_not_found", "no subscription to restore")
        throw purchaseError(422, "invalid_signature", "receipts are not verified by the stand-in server")
    }

    fun purchaseConsent(userId: String, body: JsonObject) {
        if (body.str("consent_trail_preset_code").isNullOrEmpty()) throw purchaseError(400, "missing_parameter", "consent_trail_preset_code")
        purchaseAccount(userId).purchaseConsents += body
    }

    /** The page where a home user manages the subscriptions of the store. */
    fun billingUrl(userId: String): JsonObject {
        purchaseAccount(userId)
        return obj("billing_url" to "https://play.google.com/store/account/subscriptions")
    }

    // endregion

    companion object {
        private val TOKEN_LIFETIME = TimeUnit.DAYS.toMillis(30)
        private const val SELECT_LATER = "select-later"
        private const val EMAIL_TAKEN = "\u30e1\u30fc\u30eb\u30a2\u30c9\u30ec\u30b9\u306f\u65e2\u306b\u5229\u7528\u3055\u308c\u3066\u3044\u307e\u3059"
        private val PROFILE_FIELDS = setOf(
            "first_name", "last_name", "first_name_kana", "last_name_kana", "birth_year", "birth_month", "birth_day",
            "gender", "password", "grade_id", "username", "phone_number", "email", "profile_email",
        )

        /** Feature names as the Gson User reads them, and as the kotlinx BootstrapEntity reads them. */
        private val FEATURE_NAMES = mapOf(
            "messaging" to "familo_word_messaging",
            "messaging_image_attachment" to "familo_word_messaging_send_attachment_image",
            "aya_coaching" to "meldenor_aya_coaching",
            "aya_yui" to "meldenor_aya_yui",
            "aya_school" to "meldenor_aya_school",
            "aya_shinkobetsu" to "meldenor_aya_shinkobetsu",
            "aya_account_active" to "aya",
            "basic_study_plan" to "eggal_basic_study_plan",
            "kobetun" to "eggal_kobetun",
        )

        fun fromSeed(baseUrl: String): Store {
            val text = Store::class.java.getResourceAsStream("/backend/seed.json")!!.reader(Charsets.UTF_8).readText()
            return Store(baseUrl, JsonParser.parseString(text.replace("{base}", baseUrl)).asJsonObject)
        }
    }
}
