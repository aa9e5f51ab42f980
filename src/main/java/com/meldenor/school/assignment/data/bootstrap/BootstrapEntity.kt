/*
 * Models a bootstrap payload for kotlinx.serialization: the root holds the signed-in User and
 * primaryAppKind, and User nests the Aya profile, feature list, flags and study plan setting. The
 * other nested types make up the Aya profile's tree of school, coaching and Yui data. User exposes
 * computed booleans derived from its features list and paid. Both enum lists, features and
 * lackedProfiles, are decoded through EnumListSerializer subclasses built from the enum's
 * generated serializer rather than the default list serializer.
 */
package com.meldenor.school.assignment.data.bootstrap

import com.meldenor.school.assignment.data.EnumListSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.serializer

/**
 * Neither root property has a default, so a payload missing user or primaryAppKind fails to decode
 * with a missing field error.
 */
@Serializable
data class BootstrapEntity(
    val user: User,
    val primaryAppKind: String,
) {
    /**
     * userName is read from the username key, and gender and studyPlanSetting fall back to their
     * defaults when absent. Every other property without a default must come from the payload.
     */
    @Serializable
    data class User(
        val id: String,
        @SerialName("username")
        val userName: String,
        val firstName: String,
        val lastName: String,
        val displayName: String,
        val profileImageUrl: String?,
        val email: String?,
        val paid: Boolean,
        val language: String,
        val gender: Gender? = null,
        val aya: Aya,
        @Serializable(with = FeatureSafeListSerializer::class)
        val features: List<Feature>,
        val flags: Flags,
        val unreadConversationsCount: Int,
        val webdmRemindPermission: Boolean?,
        val createdTs: Long,
        val canUseTaraJuniorHigh: Boolean,
        val studyPlanSetting: StudyPlanSetting = StudyPlanSetting(),
    ) {
        // region derived fields

        val isRegularUser: Boolean
            get() =
                !(
                    hasAyaCoaching ||
                        hasAyaYui ||
                        hasAyaShinkobetsu ||
                        hasAyaSchool
                ) && paid

        /**
         * Getter-only properties have no backing field, so kotlinx.serialization neither reads nor
         * writes these flags. isRegularUser is true only when paid is true and none of the four
         * AYA features is present. For example, features of [AYA_SCHOOL] with paid true gives
         * hasAyaSchool true and isRegularUser false.
         */
        val hasAyaSchool: Boolean
            get() = features.contains(Feature.AYA_SCHOOL)

        /**
         * Recomputed on every access by scanning features, so it always reflects the current list.
         */
        val hasAyaShinkobetsu: Boolean
            get() = features.contains(Feature.AYA_SHINKOBETSU)

        /**
         * A linear contains check over features, like the other has* properties.
         */
        val hasAyaCoaching: Boolean
            get() = features.contains(Feature.AYA_COACHING)

        /**
         * Any one of these four being true makes isRegularUser false.
         */
        val hasAyaYui: Boolean
            get() = features.contains(Feature.AYA_YUI)

        // endregion derived fields

        /**
         * Whether the user has the basic study plan turned on; off when the server sends none.
         */
        @Serializable
        data class StudyPlanSetting(
            private val enabled: Boolean = false,
        ) {
            // The field is private, so callers read it through this method, while the serializer
            // still maps it to the enabled key.
            fun isEnabled(): Boolean = enabled
        }

        /**
         * The explicit snake_case serial name is the only JSON key for this flag, and a missing
         * key leaves it false.
         */
        @Serializable
        data class Flags(
            @SerialName(value = "has_viewed_aya_basic_first_step_video")
            val hasViewedAyaBasicFirstStepVideo: Boolean = false,
        )
    }

    @Serializable
    enum class Gender(
        val value: String,
    ) {
        MALE("m"),
        FEMALE("f"),
        NOT_SELECTED("na"),
    }

    /**
     * Most fields are nullable without defaults. departmentCategoriesOfInterest and lackedProfiles
     * default to empty lists when the key is absent.
     */
    @Serializable
    data class Aya(
        // region raw fields

        val learnerId: String?,
        val phoneNumber: String?,
        val birthYear: Int?,
        val birthMonth: Int?,
        val birthDay: Int?,
        val firstNameKana: String?,
        val lastNameKana: String?,
        val className: String?,
        val attendanceNumber: String?,
        val grade: Grade?,

        val receiveLatestInfo: Boolean,

        val forSchoolUse: Boolean,

        val enrolledSchool: EnrolledSchool?,

        val departmentCategoriesOfInterest: List<String> = emptyList(),

        val organizationMembership: OrganizationMembership?,

        @Serializable(with = LackedProfilesSafeListSerializer::class)
        val lackedProfiles: List<LackedProfiles> = emptyList(),

        val coaching: CoachingProfile?,

        val prefecture: Prefecture?,

        val completedBasicStudyPlanEnquete: Boolean,

        val yuiStudentProfile: YuiStudentProfile?,
        // endregion raw fields
    )

    @Serializable
    data class Grade(
        val id: String,
        val label: String,
        val sequenceNo: Int,
        val code: Int,
        val overThanGraduateOfHighSchool: Boolean,
    )

    @Serializable
    data class EnrolledSchool(
        val id: String,
        val schoolId: String,
        val name: String,
    )

    @Serializable
    enum class LackedProfiles {
        @SerialName("chosen_universities")
        CHOSEN_COLLEGES,

        @SerialName("department_categories")
        DEPARTMENT_CATEGORIES,

        @SerialName("coaching_profile")
        COACHING_PROFILE,
    }

    /**
     * KClass.serializer() needs the InternalSerializationApi opt-in, which is why the annotation
     * sits here and on FeatureSafeListSerializer.
     */
    @OptIn(InternalSerializationApi::class)
    object LackedProfilesSafeListSerializer : EnumListSerializer<LackedProfiles>(
        serializer = LackedProfiles::class.serializer(),
    )

    @Serializable
    data class OrganizationMembership(
        val id: String,
        val code: String,
        val organization: Organization,
    ) {
        @Serializable
        data class Organization(
            val id: String,
            val name: String,
        )
    }

    @Serializable
    data class Prefecture(
        val code: String,
        val name: String,
    )

    /**
     * schoolSegment and availableMinutesInWeek fall back to an empty SchoolSegment and an empty
     * list. prefecture and preparationEnquete have no defaults.
     */
    @Serializable
    data class YuiStudentProfile(
        val schoolSegment: SchoolSegment = SchoolSegment(),
        val availableMinutesInWeek: List<AvailableMinutes> = emptyList(),
        val prefecture: Prefecture?,
        val preparationEnquete: PreparationEnquete?,
    )

    @Serializable
    data class AvailableMinutes(
        val weekday: Int,
        val weekdayLabel: String,
        val minutes: Int,
        val minutesLabel: String,
    )

    /**
     * A missing id decodes as an empty string rather than failing.
     */
    @Serializable
    data class PreparationEnquete(
        val id: String = "",
    )

    /**
     * Both fields default to empty strings, which is what the no-argument SchoolSegment() in
     * YuiStudentProfile produces.
     */
    @Serializable
    data class SchoolSegment(
        val key: String = "",
        val label: String = "",
    )

    /**
     * All three lists default to empty, so a coaching object with no keys still decodes.
     */
    @Serializable
    data class CoachingProfile(
        val preferredColleges: List<CoachingPreferredCollege> = emptyList(),
        val centerExamSubjects: List<CoachingEntranceExamSubject> = emptyList(),
        val secondExamSubjects: List<CoachingEntranceExamSubject> = emptyList(),
    )

    @Serializable
    data class CoachingPreferredCollege(
        val position: Int,
        val college: CoachingCollege?,
        val department: CoachingCollegeDepartment?,
    )

    @Serializable
    data class CoachingEntranceExamSubject(
        val id: String?,
        val name: String?,
        val position: Int,
        val forCenter: Boolean,
        val forSecond: Boolean,
        val category: String?,
        val categoryInJapanese: String?,
    )

    @Serializable
    data class CoachingCollege(
        val id: String,
        val name: String,
    )

    @Serializable
    data class CoachingCollegeDepartment(
        val id: String,
        val name: String,
    )

    @Serializable
    enum class Feature {
        @SerialName("familo_word_messaging")
        MESSAGING,

        @SerialName("familo_word_messaging_send_attachment_image")
        MESSAGING_IMAGE_ATTACHMENT,

        @SerialName("meldenor_aya_coaching")
        AYA_COACHING,

        @SerialName("meldenor_aya_yui")
        AYA_YUI,

        @SerialName("meldenor_aya_school")
        AYA_SCHOOL,

        @SerialName("meldenor_aya_shinkobetsu")
        AYA_SHINKOBETSU,

        @SerialName("aya")
        AYA_ACCOUNT_ACTIVE,

        @SerialName("aya_multi_account")
        AYA_MULTI_ACCOUNT,

        @SerialName("eggal_basic_study_plan")
        BASIC_STUDY_PLAN,

        @SerialName("enable_aya_basic_first_step_video")
        ENABLE_BASIC_FIRST_STEP_VIDEO,

        @SerialName("eggal_kobetun")
        KOBETUN,

        @SerialName("enable_studyplus_sync")
        ENABLE_STUDYPLUS_SYNC,

        @JsonNames("no_value")
        NO_VALUE,
    }

    @OptIn(InternalSerializationApi::class)
    object FeatureSafeListSerializer : EnumListSerializer<Feature>(
        serializer = Feature::class.serializer(),
    )
}
