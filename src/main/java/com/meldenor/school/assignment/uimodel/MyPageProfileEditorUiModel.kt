/*
 * Turns a User into display strings and flags for the profile editor's data binding. Missing or
 * empty values are replaced by one shared placeholder string, with a few fields using other
 * resources. Most values are computed once at construction, while the getters near the end read
 * user again on each access. Book and publisher texts are looked up per subject by taking the
 * first school book whose subject code matches.
 */
package com.meldenor.school.assignment.uimodel

import android.content.Context
import android.view.View
import androidx.databinding.BaseObservable
import com.meldenor.schema.DomainSchoolBook
import com.meldenor.schema.Gender
import com.meldenor.schema.User
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.lib.isNotNullOrEmpty
import com.meldenor.school.assignment.students.mypage.profile.edit.SubjectCode

class MyPageProfileEditorUiModel(
    val context: Context,
    val user: User,
    departmentCategories: String,
) : BaseObservable() {

    /**
     * username is non-null here, so only the empty string maps to the placeholder.
     */
    val username: String = user.username.let {
        if (it.isEmpty()) {
            context.getString(R.string.B4)
        } else {
            it
        }
    }

    /**
     * A null email and an empty email both show the placeholder.
     */
    val email: String = (user.email ?: "").let {
        if (it.isEmpty()) {
            context.getString(R.string.B4)
        } else {
            it
        }
    }

    val phoneNumber: String = (user.aya?.phoneNumber ?: "").let {
        if (it.isEmpty()) {
            context.getString(R.string.B4)
        } else {
            it
        }
    }

    /**
     * A missing aya, grade or label falls back to the placeholder; an empty label does not.
     */
    val gradeLabel: String = user.aya?.grade?.label ?: context.getString(R.string.B4)

    val schoolName: String = user.schoolName ?: context.getString(R.string.B4)

    val className: String = (user.aya?.className ?: "").let {
        if (it.isEmpty()) {
            context.getString(R.string.B4)
        } else {
            it
        }
    }

    val organizationCode: String = user.aya?.organizationMembership?.code ?: context.getString(R.string.B4)

    val attendanceNumber: String = (user.aya?.attendanceNumber ?: "").let {
        if (it.isEmpty()) {
            context.getString(R.string.B4)
        } else {
            it
        }
    }

    /**
     * A blank value, including whitespace only, uses a different resource from the usual
     * placeholder.
     */
    val departmentCategories = if (departmentCategories.isBlank()) {
        context.getString(R.string.h1)
    } else {
        departmentCategories
    }

    val schoolSegmentLabel: String = user.aya?.yuiStudentProfile?.schoolSegment?.label ?: context.getString(R.string.B4)

    val prefectureName: String = user.aya?.firstChoicePrefecture?.name ?: context.getString(R.string.B4)

    /**
     * This is true whenever the permission was answered either way, and false only when it is
     * null.
     */
    val hasRemindPermission: Boolean = user.webdmRemindPermission != null


    /**
     * These initializers run in declaration order and use context and user, which are set first as
     * constructor properties.
     */
    val englishBookName: String = getBookName(SubjectCode.ENGLISH)
    val mathBookName: String = getBookName(SubjectCode.MATH)
    val japaneseBookName: String = getBookName(SubjectCode.JAPANESE)
    val scienceBookName: String = getBookName(SubjectCode.SCIENCE)
    val geographyBookName: String = getBookName(SubjectCode.GEOGRAPHY)
    val historyBookName: String = getBookName(SubjectCode.HISTORY)
    val civicsBookName: String = getBookName(SubjectCode.CIVICS)


    private fun getPublisherNameOrDefault(schoolBook: DomainSchoolBook): String {
        return schoolBook.publisherName ?: ""
    }

    /**
     * This returns the name only when both code and name are present. Otherwise an isSet book
     * gives one string and any other book gives the placeholder. For example, an empty code with
     * name "X" and isSet true gives the F4 text.
     */
    private fun getNameOrDefault(schoolBook: DomainSchoolBook): String {

        return if (schoolBook.code.isNotNullOrEmpty().and(schoolBook.name.isNotNullOrEmpty())) {
            schoolBook.name!!
        } else if (schoolBook.isSet) {
            context.getString(R.string.F4)
        } else {
            context.getString(R.string.B4)
        }
    }

    /**
     * When no book matches the subject, or there is no aya or book list, the result is an empty
     * string rather than the placeholder.
     */
    fun getBookName(subjectCode: SubjectCode): String {
        var bookName: String? = null
        user.aya?.schoolBooks?.firstOrNull { it.subjectCode == subjectCode.code }?.apply {
            bookName = getNameOrDefault(this)
        }

        return bookName ?: ""
    }

    /**
     * A matching book with a null publisher and a missing book both give an empty string.
     */
    fun getPublisherName(subjectCode: SubjectCode): String {
        var publisherName: String? = null
        user.aya?.schoolBooks?.firstOrNull { it.subjectCode == subjectCode.code }?.apply {
            publisherName = getPublisherNameOrDefault(this)
        }
        return publisherName ?: ""
    }

    val englishPublisher: String = getPublisherName(SubjectCode.ENGLISH)
    val mathPublisher: String = getPublisherName(SubjectCode.MATH)
    val japanesePublisher: String = getPublisherName(SubjectCode.JAPANESE)
    val sciencePublisher: String = getPublisherName(SubjectCode.SCIENCE)
    val geographyPublisher: String = getPublisherName(SubjectCode.GEOGRAPHY)
    val historyPublisher: String = getPublisherName(SubjectCode.HISTORY)
    val civicsPublisher: String = getPublisherName(SubjectCode.CIVICS)

    /**
     * A null gender counts as NOT_SELECTED. The enum's ordinal is exposed, so reordering Gender
     * changes these values.
     */
    private val genderOrdinal = (user.gender ?: Gender.NOT_SELECTED).ordinal
    val gender: Int
        get() = genderOrdinal


    val hasOnlineCoaching: Boolean = user.hasFeatureAyaYuiOnlineCoaching()


    /**
     * The placeholder is shown unless both kana parts are present. The format receives the last
     * name first, then the first name.
     */
    val kanaFullName: String
        get() {
            return user.aya?.firstNameKana?.let { firstNameKana ->
                user.aya?.lastNameKana?.let { lastNameKana ->
                    String.format(context.getString(R.string.A4), lastNameKana, firstNameKana)
                }
                    ?: context.getString(R.string.B4)
            } ?: context.getString(R.string.B4)
        }


    /**
     * Both names must be non-empty; with only one present, the placeholder is shown.
     */
    val fullName: String
        get() {
            val isFirstNameExists = user.firstName.isNotNullOrEmpty()
            val isLastNameExists = user.lastName.isNotNullOrEmpty()
            return if (isFirstNameExists && isLastNameExists) {
                String.format(context.getString(R.string.A4), user.lastName, user.firstName)
            } else {
                context.getString(R.string.B4)
            }
        }

    val birthday: String
        get() {
            val aya = user.aya ?: return context.getString(R.string.B4)
            // The product is zero whenever any part is zero. For example, year 2005, month 4, day
            // 0 gives 0, which shows the placeholder. The format receives year, month, day in that
            // order.
            return if (aya.birthDay * aya.birthMonth * aya.birthYear != 0) {
                String.format(
                    context.getString(R.string.p),
                    aya.birthYear,
                    aya.birthMonth,
                    aya.birthDay
                )
            } else {
                context.getString(R.string.B4)
            }
        }


    /**
     * These grade flags are fixed at construction, so later changes to user are not reflected.
     */
    private val juniorHighStudent: Boolean = user.aya?.grade?.isJuniorHighSchool() == true
    val isJuniorHighStudent: Boolean
        get() = juniorHighStudent


    private val highSchoolStudent: Boolean = user.aya?.grade?.isHighSchool() == true

    val isHighSchool: Boolean
        get() = highSchoolStudent

    private val highSchoolAndAboveStudent: Boolean = user.aya?.grade?.isHighSchoolAndAbove() == true

    val isHighSchoolAndAbove: Boolean
        get() = highSchoolAndAboveStudent


    private val forSchoolUse = user.aya?.forSchoolUse == true
    val isForSchoolUse: Boolean
        get() = forSchoolUse



    /**
     * This getter re-reads user on each access, unlike the fields above.
     */
    val organizationVisibility: Int
        get() = if (user.aya?.organizationMembership != null) {
            View.VISIBLE
        } else {
            View.GONE
        }

    /**
     * This uses User's own isHighSchoolAndAbove rather than the grade-based flag above. It shows
     * only while the permission is unanswered.
     */
    val webdmVisibility: Int
        get() = if (user.isHighSchoolAndAbove && user.webdmRemindPermission == null) {
            View.VISIBLE
        } else {
            View.GONE
        }
    /**
     * A missing aya gives the placeholder; otherwise the flag selects between the V5 and U5 texts.
     */
    val receiveLatestInfoLabel: String
        get() {
            return user.aya?.let {
                if (it.receiveLatestInfo) {
                    context.getString(R.string.V5)
                } else {
                    context.getString(R.string.U5)
                }
            } ?: context.getString(R.string.B4)
        }

    val webdmRemindPermissionLabel: String
        get() {
            // The inner return exits the getter directly. A null permission falls back to C4, not
            // the usual B4 placeholder.
            return user.webdmRemindPermission?.let {
                return if (it) {
                    context.getString(R.string.V5)
                } else {
                    context.getString(R.string.U5)
                }
            } ?: context.getString(R.string.C4)
        }
}
