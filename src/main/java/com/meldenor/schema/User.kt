/*
 * Holds an account's profile as parsed by Gson and answers questions about what the account may
 * do. Most checks test the nullable features list, where null means the list was absent and every
 * contains check reads false. Plan properties build on each other: basic and trial users are
 * defined by lacking the coaching, Yui, Shinkobetsu and school features, and basic also requires
 * paid. The secondary constructor copies another instance field by field, copying aya but sharing
 * features and flags.
 */
package com.meldenor.schema

import com.google.gson.annotations.SerializedName

data class User(
    @JvmField val id: String = "",
    @JvmField var username: String = "",
    @JvmField var firstName: String? = null,
    @JvmField var lastName: String? = null,
    @JvmField val displayName: String? = null,
    val profileImageUrl: String? = null,
    @JvmField var email: String? = null,
    @JvmField val paid: Boolean = false,
    val language: String? = null,
    @JvmField var gender: Gender? = null,
    @JvmField var aya: Profile? = null,
    private val features: List<Feature>? = null,
    val flags: Map<String, Boolean> = emptyMap(),
    val unreadConversationsCount: Int = 0,
    @Transient val backgroundImageUrl: String? = null,
    @Transient val primaryAppKind: String = "",
    @Transient val canUseTaraJuniorHigh: Boolean? = null,
    var password: String? = null,
    var passwordConfirmation: String? = null,
    var currentPassword: String? = null,
    var webdmRemindPermission: Boolean? = null,
    val createdTs: Long? = null
) {
    /**
     * Declared in the body, so it is left out of equals, hashCode, toString and copy; Gson fills
     * it from the school_segment key.
     */
    @SerializedName("school_segment")
    var schoolSegmentKey: String? = null
    /**
     * Like the other feature checks, this reads features on every access.
     */
    val hasFeatureAyaShinkobetsu: Boolean
        get() = features?.contains(Feature.AYA_SHINKOBETSU) == true

    /**
     * Does not pass schoolSegmentKey or canUseTaraJuniorHigh, so the new instance gets null for
     * both; features and flags are the same list and map objects as in other.
     */
    constructor(other: User) : this(
        id = other.id,
        username = other.username,
        firstName = other.firstName,
        lastName = other.lastName,
        displayName = other.displayName,
        profileImageUrl = other.profileImageUrl,
        email = other.email,
        paid = other.paid,
        language = other.language,
        gender = other.gender,
        aya = other.aya?.copy(),
        features = other.features,
        flags = other.flags,
        unreadConversationsCount = other.unreadConversationsCount,
        backgroundImageUrl = other.backgroundImageUrl,
        primaryAppKind = other.primaryAppKind,
        password = other.password,
        passwordConfirmation = other.passwordConfirmation,
        currentPassword = other.currentPassword,
        webdmRemindPermission = other.webdmRemindPermission,
        createdTs = other.createdTs
    )

    @Deprecated("")
    fun completedBasicStudyPlanEnquete(): Boolean {
        // The && skips aya when the user is not basic; a basic user whose aya is null makes the !!
        // throw.
        return isBasicUser && aya!!.completedBasicStudyPlanEnquete
    }

    val hasFeatureKobetun: Boolean
        get() = features?.contains(Feature.KOBETUN) == true

    val isActiveAccount: Boolean
        get() = features?.contains(Feature.AYA_ACCOUNT_ACTIVE) == true

    fun hasFeatureAyaYuiOnlineCoaching(): Boolean {
        return features?.contains(Feature.AYA_YUI) == true
    }

    fun hasFeatureAyaOnlineCoaching(): Boolean {
        return features?.contains(Feature.AYA_COACHING) == true
    }

    fun hasFeatureMultiAccount(): Boolean {
        return features?.contains(Feature.AYA_MULTI_ACCOUNT) == true
    }

    fun hasFeatureMessaging(): Boolean {
        return features?.contains(Feature.MESSAGING) == true
    }

    fun hasFeatureMessageImageAttachment(): Boolean {
        return features?.contains(Feature.MESSAGING_IMAGE_ATTACHMENT) == true
    }

    fun hasAyaOrganizationMembership(): Boolean {
        return aya?.hasOrganizationMembership() == true
    }

    fun hasBasicStudyPlanFeature(): Boolean {
        return features?.contains(Feature.BASIC_STUDY_PLAN) == true
    }

    fun hasBasicFirstStepVideoFeature(): Boolean {
        return features?.contains(Feature.ENABLE_BASIC_FIRST_STEP_VIDEO) == true
    }

    // Organization name takes precedence over the enrolled school's name
    val schoolName: String?
        get() {
            return aya?.organizationMembership?.organization?.name
                ?: aya?.enrolledSchool?.name
        }

    /**
     * True only when features is null, not when it is an empty list; such a user also reads false
     * for every feature check.
     */
    val isPendingUser: Boolean
        get() {
            return features == null
        }

    /**
     * Example: paid false with an empty features list gives trial; paid true with no plan features
     * gives basic instead, so not trial.
     */
    val isTrialUser: Boolean
        get() {
            return !isBasicUser && !isTokkunUser && !isYuiUser && !isShinkobetsuUser && !isSchoolUser
        }

    val isBasicUser: Boolean
        get() {
            // Paid alone is not enough: a paid user holding AYA_SCHOOL is a school user, not
            // basic.
            return paid && !isTokkunUser && !isYuiUser && !isShinkobetsuUser && !isSchoolUser
        }

    val isTokkunUser: Boolean
        get() {
            // Tests the same feature as hasFeatureAyaOnlineCoaching; ?: false and == true give the
            // same result on a null list.
            return features?.contains(Feature.AYA_COACHING) ?: false
        }

    val isYuiUser: Boolean
        get() {
            return features?.contains(Feature.AYA_YUI) ?: false
        }

    val isShinkobetsuUser: Boolean
        get() {
            return features?.contains(Feature.AYA_SHINKOBETSU) ?: false
        }

    val isHighSchool: Boolean
        get() {
            return aya?.grade?.isHighSchool() == true
        }


    val isHighSchoolAndAbove: Boolean
        get() {
            return aya?.grade?.isHighSchoolAndAbove() == true
        }

    val isToCUser: Boolean
        get() {
            // Pending users, whose features are null, count as ToC because isSchoolUser reads
            // false for them.
            return !isSchoolUser
        }

    val isSchoolUser: Boolean
        get() {
            return features?.contains(Feature.AYA_SCHOOL) ?: false
        }

    val isStudyPlusSyncEnabled: Boolean
        get() {
            return features?.contains(Feature.ENABLE_STUDYPLUS_SYNC) ?: false
        }

    enum class Feature {
        @SerializedName("messaging") MESSAGING,
        @SerializedName("messaging_image_attachment") MESSAGING_IMAGE_ATTACHMENT,
        @SerializedName("aya_coaching") AYA_COACHING,
        @SerializedName("aya_yui") AYA_YUI,
        @SerializedName("aya_school") AYA_SCHOOL,
        @SerializedName("aya_shinkobetsu") AYA_SHINKOBETSU,
        @SerializedName("aya_account_active") AYA_ACCOUNT_ACTIVE,
        @SerializedName("aya_multi_account") AYA_MULTI_ACCOUNT,
        @SerializedName("basic_study_plan") BASIC_STUDY_PLAN,
        @SerializedName("enable_aya_basic_first_step_video") ENABLE_BASIC_FIRST_STEP_VIDEO,
        @SerializedName("kobetun") KOBETUN,
        @SerializedName("enable_studyplus_sync") ENABLE_STUDYPLUS_SYNC
    }
}
