/*
 * Holds a learner's profile as read and written with Gson, where the SerializedName annotations
 * map JSON keys such as "prefecture" and "yui_student_profile" onto these properties. Beyond the
 * stored fields, it offers a never-null view of the Yui student profile and two yes/no checks on
 * missing sections and membership.
 */
package com.meldenor.schema

import com.google.gson.annotations.SerializedName
import com.meldenor.schema.ayacoaching.CoachingProfile
import com.meldenor.schema.yuicoaching.YuiStudentProfile

data class Profile(
    @JvmField val learnerId: String? = null,
    @JvmField var phoneNumber: String? = null,
    @JvmField var birthYear: Int = 0,
    @JvmField var birthMonth: Int = 0,
    @JvmField var birthDay: Int = 0,
    @JvmField var firstNameKana: String? = null,
    @JvmField var lastNameKana: String? = null,
    @JvmField var className: String? = null,
    @JvmField var attendanceNumber: String? = null,
    @JvmField var grade: Grade? = null,
    var receiveLatestInfo: Boolean = false,
    @JvmField val forSchoolUse: Boolean = false,
    @JvmField var enrolledSchool: HighSchool? = null,
    @JvmField var departmentCategoriesOfInterest: List<String>? = null,
    @JvmField val organizationMembership: OrganizationMembership? = null,
    val lackedProfiles: List<LackedProfiles> = emptyList(),
    @JvmField var colleges: List<ChosenCollege>? = null,
    val coaching: CoachingProfile? = null,
    @SerializedName("prefecture")
    var firstChoicePrefecture: Prefecture? = null,
    var schoolBooks: List<DomainSchoolBook> = emptyList(),
    val completedBasicStudyPlanEnquete: Boolean = false,
    @SerializedName("yui_student_profile") private var _yuiStudentProfile: YuiStudentProfile? = YuiStudentProfile()
) {
    /**
     * Falls back to a new YuiStudentProfile whenever the backing field is null, so callers never
     * get null; the fallback is not stored, so each such read returns a fresh instance.
     */
    var yuiStudentProfile: YuiStudentProfile
        get() = _yuiStudentProfile ?: YuiStudentProfile()
        set(value) {
            _yuiStudentProfile = value
        }
    /**
     * True if either college-related section is listed as missing; an empty list, or
     * COACHING_PROFILE alone, gives false.
     */
    fun hasLackedProfilesForColleges(): Boolean {
        return lackedProfiles.contains(LackedProfiles.CHOSEN_COLLEGES) ||
            lackedProfiles.contains(LackedProfiles.DEPARTMENT_CATEGORIES)
    }

    fun hasOrganizationMembership(): Boolean {
        return organizationMembership != null
    }

    /**
     * Missing profile sections, matched by their JSON spellings.
     */
    enum class LackedProfiles {
        @SerializedName("chosen_colleges")
        CHOSEN_COLLEGES,
        @SerializedName("department_categories")
        DEPARTMENT_CATEGORIES,
        @SerializedName("coaching_profile")
        COACHING_PROFILE,
    }

}
