/*
 * Turns a User, a map of department categories and a secondary-user flag into display strings and
 * View visibility constants for a profile page, using the not-registered string for most missing
 * values. Some values are computed once at construction into privately settable vars, while the
 * get-only properties are recomputed from user on every read. The fourteen school book name and
 * publisher fields start empty and are filled when init passes the aya part's books to
 * applySchoolBooks. applySchoolBooks is public and can overwrite them later.
 */
package com.meldenor.school.assignment.uimodel

import android.content.Context
import android.view.View
import androidx.databinding.BaseObservable
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.lib.isNotNullOrEmpty
import com.meldenor.school.assignment.students.mypage.profile.edit.SubjectCode
import com.meldenor.schema.DepartmentCategory
import com.meldenor.schema.DomainSchoolBook
import com.meldenor.schema.Gender
import com.meldenor.schema.User
import timber.log.Timber

class MyPageProfileUiModel(
    private val context: Context,
    private val user: User,
    private val departmentCategories: Map<String, DepartmentCategory>,
    private val isSecondaryUser: Boolean
) : BaseObservable() {

    var userId = user.id
        private set

    /**
     * Shown only for unpaid users who have either coaching feature; paid users never see it.
     */
    val coachingMenuVisibility: Int
        get() = if (!user.paid && (user.hasFeatureAyaOnlineCoaching() || user.hasFeatureAyaYuiOnlineCoaching())) {
            View.VISIBLE
        } else {
            View.GONE
        }

    val onlineCoachingLabel: String
        get() = when {
            // A user with both features gets the first label; a user with neither gets an empty
            // string.
            user.hasFeatureAyaOnlineCoaching() -> context.getString(R.string.online_coaching)
            user.hasFeatureAyaYuiOnlineCoaching() -> context.getString(R.string.yui_online_coaching)
            else -> ""
        }

    var username: String = user.username.ifEmpty { context.getString(R.string.not_registered) }
        private set

    /**
     * orEmpty then ifEmpty makes null and empty email both fall back to the not-registered text.
     */
    var email: String = user.email.orEmpty().ifEmpty { context.getString(R.string.not_registered) }
        private set

    var phoneNumber: String = user.aya?.phoneNumber
        .orEmpty()
        .ifEmpty { context.getString(R.string.not_registered) }
        private set

    /**
     * Only null falls back here; an empty school name is kept as an empty string.
     */
    var schoolName: String = user.schoolName ?: context.getString(R.string.not_registered)
        private set

    var className: String = user.aya?.className.orEmpty().ifEmpty {
        context.getString(R.string.not_registered)
    }
        private set

    /**
     * A null membership or null code falls back, but an empty code is shown as is.
     */
    var organizationCode: String = user.aya?.organizationMembership?.code ?: context.getString(R.string.not_registered)
        private set

    val organizationVisibility: Int
        get() = if (user.aya?.organizationMembership != null) {
            View.VISIBLE
        } else {
            View.GONE
        }

    var gradeLabel: String = user.aya?.grade?.label ?: context.getString(R.string.not_registered)
        private set

    var attendanceNumber: String = user.aya?.attendanceNumber.orEmpty()
        .ifEmpty { context.getString(R.string.not_registered) }
        private set

    val collegeName: String
        get() = user.aya?.coaching?.preferredColleges?.firstOrNull()?.let {
            val collegeName: String = it.college?.name ?: ""
            val departmentName: String = it.department?.name ?: ""
            "$collegeName $departmentName".trim()
        } ?: context.getString(R.string.no_preferred_college)

    private val profileImageUrl: String = user.profileImageUrl.orEmpty()

    val birthday: String
        get() = user.aya?.let {
            // The product is zero whenever any part is zero, so year 2005, month 4, day 0 counts
            // as not registered.
            if (0 == it.birthDay * it.birthMonth * it.birthYear) {
                context.getString(R.string.not_registered)
            } else {
                // Arguments are passed as year, month, day, in that order, to the birthday format.
                String.format(context.getString(R.string.birthday_format), it.birthYear, it.birthMonth, it.birthDay)
            }
        }
            ?: context.getString(R.string.not_registered)

    val genderLabel: String
        get() = when (user.gender) {
            Gender.MALE -> context.getString(R.string.gender_male)
            Gender.FEMALE -> context.getString(R.string.gender_female)
            else -> context.getString(R.string.not_registered)
        }

    val kanaName: String
        get() = user.aya?.let {
            // Only null is checked, so empty kana strings still go through the format, unlike
            // fullName, which also rejects empty strings.
            if (it.firstNameKana != null && it.lastNameKana != null) {
                // Last name is passed before first name.
                String.format(context.getString(R.string.full_name_format), it.lastNameKana, it.firstNameKana)
            } else {
                context.getString(R.string.not_registered)
            }
        } ?: context.getString(R.string.not_registered)

    val fullName: String
        get() = if (user.firstName.isNotNullOrEmpty() && user.lastName.isNotNullOrEmpty()) {
            String.format(context.getString(R.string.full_name_format), user.lastName, user.firstName)
        } else {
            context.getString(R.string.not_registered)
        }

    val receiveLatestInfoLabel: String
        get() = user.aya?.let {
            if (it.receiveLatestInfo) {
                context.getString(R.string.setting_on)
            } else {
                context.getString(R.string.setting_off)
            }
        } ?: context.getString(R.string.not_registered)

    val webdmRemindVisibility: Int
        get() = if (user.isHighSchoolAndAbove && user.webdmRemindPermission == null) {
            View.VISIBLE
        } else {
            View.GONE
        }

    val webdmRemindLabel: String
        get() = user.webdmRemindPermission.let {
            // Three states: null means not chosen, true on, false off.
            when (it) {
                null -> context.getString(R.string.not_selected)
                true -> context.getString(R.string.setting_on)
                else -> context.getString(R.string.setting_off)
            }
        }

    val schoolAndUsername: String
        get() {
            val schoolName = user.schoolName
            // For example school "North High" and username "taro" give "North High | taro"; a null
            // or empty school gives just "taro".
            return if (schoolName.isNullOrEmpty()) {
                user.username
            } else {
                "$schoolName | ${user.username}"
            }
        }

    val profileChosenDepartmentCategories: String
        get() {
            val idList = user.aya?.departmentCategoriesOfInterest
            // Falls back when the user has no chosen ids or no categories are available at all.
            return if (idList.isNullOrEmpty() || departmentCategories.isEmpty()) {
                context.getString(R.string.not_registered)
            } else {
                // Output order follows the iteration order of departmentCategories, not the order
                // of ids in idList. Ids with no matching category are dropped. If none match, the
                // result is an empty string rather than the not-registered text.
                val targetCategories = linkedMapOf<String, DepartmentCategory>().apply {
                    departmentCategories.forEach { (id, category) ->
                        if (idList.contains(id)) {
                            put(id, category)
                        }
                    }
                }

                // joinToString uses its default ", " separator, so categories named A and B give
                // "A, B".
                targetCategories.values.joinToString { it.name }
            }
        }

    val multiAccountVisibility: Int
        get() = if (isSecondaryUser || user.hasFeatureMultiAccount()) {
            View.VISIBLE
        } else {
            View.GONE
        }

    /**
     * Subjects that get no book from applySchoolBooks keep this empty string rather than the
     * not-registered text.
     */
    var englishName: String = ""
        private set
    var mathName: String = ""
        private set
    var japaneseName: String = ""
        private set
    var scienceName: String = ""
        private set
    var geographyName: String = ""
        private set
    var historyName: String = ""
        private set
    var civicsName: String = ""
        private set

    var englishPublisher: String = ""
        private set
    var mathPublisher: String = ""
        private set
    var japanesePublisher: String = ""
        private set
    var sciencePublisher: String = ""
        private set
    var geographyPublisher: String = ""
        private set
    var historyPublisher: String = ""
        private set
    var civicsPublisher: String = ""
        private set

    /**
     * A name counts only when both code and name are non-empty. Otherwise a book that reports
     * isSet shows the set label, and anything else shows not registered.
     */
    private val DomainSchoolBook.nameOrDefault: String
        get() = when {
            code.isNotNullOrEmpty() && name.isNotNullOrEmpty() -> name!!
            isSet -> context.getString(R.string.school_book_set)
            else -> context.getString(R.string.not_registered)
        }
    private val DomainSchoolBook.publisherNameOrDefault: String
        get() = publisherName ?: ""

    /**
     * Each book is routed by subjectCode to one of seven subject field pairs. Codes matching none
     * of them are ignored. When two books share a subject, the later one in the list wins, and
     * subjects absent from the list keep their current values.
     */
    fun applySchoolBooks(schoolBooks: List<DomainSchoolBook>) {
        schoolBooks.forEach { schoolBook ->
            Timber.d("setSchoolBook: $schoolBook")
            when (schoolBook.subjectCode) {
                SubjectCode.JAPANESE.code -> {
                    japaneseName = schoolBook.nameOrDefault
                    japanesePublisher = schoolBook.publisherNameOrDefault
                }
                SubjectCode.ENGLISH.code -> {
                    englishName = schoolBook.nameOrDefault
                    englishPublisher = schoolBook.publisherNameOrDefault
                }
                SubjectCode.MATH.code -> {
                    mathName = schoolBook.nameOrDefault
                    mathPublisher = schoolBook.publisherNameOrDefault
                }
                SubjectCode.SCIENCE.code -> {
                    scienceName = schoolBook.nameOrDefault
                    sciencePublisher = schoolBook.publisherNameOrDefault
                }
                SubjectCode.GEOGRAPHY.code -> {
                    geographyName = schoolBook.nameOrDefault
                    geographyPublisher = schoolBook.publisherNameOrDefault
                }
                SubjectCode.HISTORY.code -> {
                    historyName = schoolBook.nameOrDefault
                    historyPublisher = schoolBook.publisherNameOrDefault
                }
                SubjectCode.CIVICS.code -> {
                    civicsName = schoolBook.nameOrDefault
                    civicsPublisher = schoolBook.publisherNameOrDefault
                }
            }
        }
    }

    /**
     * Inverted: secondary users get GONE, everyone else VISIBLE.
     */
    var secondaryUserVisibility = if (isSecondaryUser) View.GONE else View.VISIBLE
        private set

    /**
     * Unlike coachingMenuVisibility, this checks only the first coaching feature and ignores paid
     * status.
     */
    var onlineCoachingVisibility = if (user.hasFeatureAyaOnlineCoaching()) View.VISIBLE else View.GONE
        private set

    var trialUserVisibility = if (user.isTrialUser) View.VISIBLE else View.GONE
        private set

    /**
     * True only when the user has the basic study plan feature and has also completed its enquete.
     */
    var studyPlanCompleted = user.hasBasicStudyPlanFeature() && user.completedBasicStudyPlanEnquete()
        private set
    var yuiOnlineCoaching = user.hasFeatureAyaYuiOnlineCoaching()
        private set

    /**
     * Comparing to true turns a missing aya or grade into false for every grade flag.
     */
    var highSchoolAndAbove = user.aya?.grade?.isHighSchoolAndAbove() == true
        private set
    var juniorHighSchool = user.aya?.grade?.isJuniorHighSchool() == true
        private set
    var highSchool = user.aya?.grade?.isHighSchool() == true
        private set
    var elementarySchool = user.aya?.grade?.isElementarySchool() == true
        private set
    var preschool = user.aya?.grade?.isPreschool() == true
        private set
    var forSchoolUse = user.aya?.forSchoolUse == true
        private set

    var hasWebdmRemindPermission = user.webdmRemindPermission != null
        private set

    /**
     * Falls back to an empty string, not the not-registered text.
     */
    var schoolSegmentLabel: String = user.aya?.yuiStudentProfile?.schoolSegment?.label.orEmpty()
        private set

    var prefectureName: String = user.aya?.firstChoicePrefecture?.name.orEmpty()
        private set

    /**
     * The init block must follow the school book field declarations. Initializers run in
     * declaration order, so if it ran earlier, their empty-string initializers would overwrite the
     * values it sets. Without an aya part, all book fields stay empty.
     */
    init {
        user.aya?.let {
            applySchoolBooks(it.schoolBooks)
        }
    }
}
