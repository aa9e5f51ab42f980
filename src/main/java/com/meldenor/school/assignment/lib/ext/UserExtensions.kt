/*
 * Converts the user held by a BootstrapEntity into the app's User schema object in one expression,
 * copying nested bootstrap objects field by field into their schema types. Optional nested objects
 * go through ?.let, so an absent grade, school, membership, coaching profile, prefecture or Yui
 * profile stays null instead of becoming an empty object. Missing birth year, month or day fall
 * back to 0. Enum values (lacked profiles and features) are converted by constant name with
 * valueOf, and the NO_VALUE feature is filtered out before that lookup. Flags become a map holding
 * a single string key.
 */
package com.meldenor.school.assignment.lib.ext

import com.meldenor.schema.Gender
import com.meldenor.schema.Grade
import com.meldenor.schema.HighSchool
import com.meldenor.schema.OrganizationMembership
import com.meldenor.schema.Prefecture
import com.meldenor.schema.Profile
import com.meldenor.schema.User
import com.meldenor.schema.ayacoaching.CoachingCollege
import com.meldenor.schema.ayacoaching.CoachingCollegeDepartment
import com.meldenor.schema.ayacoaching.CoachingEntranceExamSubject
import com.meldenor.schema.ayacoaching.CoachingPreferredCollege
import com.meldenor.schema.ayacoaching.CoachingProfile
import com.meldenor.schema.yuicoaching.AvailableMinutes
import com.meldenor.schema.yuicoaching.PreparationEnquete
import com.meldenor.schema.yuicoaching.SchoolSegment
import com.meldenor.schema.yuicoaching.YuiStudentProfile
import com.meldenor.school.assignment.data.bootstrap.BootstrapEntity

/**
 * Utility function to map bootstrap user data to app schema
 */
@Suppress("MagicNumber")
fun BootstrapEntity.toUser(): User = User(
    id = user.id,
    username = user.userName,
    firstName = user.firstName,
    lastName = user.lastName,
    displayName = user.displayName,
    profileImageUrl = user.profileImageUrl,
    email = user.email,
    paid = user.paid,
    language = user.language,
    gender = Gender.getByValue(user.gender?.value ?: ""),
    aya = Profile(
        learnerId = user.aya.learnerId,
        phoneNumber = user.aya.phoneNumber,
        birthYear = user.aya.birthYear ?: 0,
        birthMonth = user.aya.birthMonth ?: 0,
        birthDay = user.aya.birthDay ?: 0,
        firstNameKana = user.aya.firstNameKana,
        lastNameKana = user.aya.lastNameKana,
        className = user.aya.className,
        attendanceNumber = user.aya.attendanceNumber,
        grade = user.aya.grade?.let { grade ->
            Grade().apply {
                // Inside this apply the unqualified names set fields of the new Grade. A null
                // grade stays null rather than becoming an empty Grade.
                id = grade.id
                // Each remaining grade field is copied unchanged from the bootstrap grade, with no
                // defaults applied, unlike the birth date parts above, which fall back to 0.
                label = grade.label
                sequenceNo = grade.sequenceNo
                code = grade.code
                overThanGraduateOfHighSchool = grade.overThanGraduateOfHighSchool
            }
        },
        receiveLatestInfo = user.aya.receiveLatestInfo,
        forSchoolUse = user.aya.forSchoolUse,
        enrolledSchool = user.aya.enrolledSchool?.let {
            // Only id, schoolId and name are carried over into the schema HighSchool.
            HighSchool(
                id = it.id,
                schoolId = it.schoolId,
                name = it.name
            )
        },
        departmentCategoriesOfInterest = user.aya.departmentCategoriesOfInterest,
        organizationMembership = user.aya.organizationMembership?.let { membership ->
            OrganizationMembership(
                id = membership.id,
                code = membership.code,
                organization = OrganizationMembership.Organization(
                    id = membership.organization.id,
                    name = membership.organization.name
                )
            )
        },
        lackedProfiles = user.aya.lackedProfiles.map {
            // valueOf looks up the constant with the same name, so every bootstrap lacked-profile
            // constant must have a same-named Profile.LackedProfiles constant, or valueOf throws
            // IllegalArgumentException and the whole conversion fails. An empty list maps to an
            // empty list, and order is kept.
            Profile.LackedProfiles.valueOf(it.name)
        },
        coaching = user.aya.coaching?.let {
            // Center and second exam subjects go through the same field-for-field copy, keeping
            // list order. Preferred colleges keep their bootstrap position value.
            CoachingProfile(
                centerExamSubjects = it.centerExamSubjects.map { subject ->
                    CoachingEntranceExamSubject(
                        id = subject.id,
                        name = subject.name,
                        position = subject.position,
                        forCenter = subject.forCenter,
                        forSecond = subject.forSecond,
                        category = subject.category,
                        categoryInJapanese = subject.categoryInJapanese
                    )
                },
                secondExamSubjects = it.secondExamSubjects.map { subject ->
                    CoachingEntranceExamSubject(
                        id = subject.id,
                        name = subject.name,
                        position = subject.position,
                        forCenter = subject.forCenter,
                        forSecond = subject.forSecond,
                        category = subject.category,
                        categoryInJapanese = subject.categoryInJapanese
                    )
                },
                preferredColleges = it.preferredColleges.map { preferredCollege ->
                    // A missing college or department stays null.
                    CoachingPreferredCollege(
                        position = preferredCollege.position,
                        college = preferredCollege.college?.let { college ->
                            CoachingCollege(id = college.id, name = college.name)
                        },
                        department = preferredCollege.department?.let { department ->
                            CoachingCollegeDepartment(id = department.id, name = department.name)
                        }
                    )
                }
            )
        },
        firstChoicePrefecture = user.aya.prefecture?.let {
            // The bootstrap field named prefecture fills the schema's firstChoicePrefecture.
            Prefecture(
                code = it.code,
                name = it.name
            )
        },
        completedBasicStudyPlanEnquete = user.aya.completedBasicStudyPlanEnquete,
        _yuiStudentProfile = user.aya.yuiStudentProfile?.let {
            // schoolSegment is read without a null check, while prefecture and preparationEnquete
            // are optional. The prefecture here is built positionally as code then name, matching
            // the named call above. Only the enquete's id is kept. Available minutes are mapped
            // one entry per weekday record, in order.
            YuiStudentProfile(
                schoolSegment = SchoolSegment(
                    it.schoolSegment.key,
                    it.schoolSegment.label
                ),
                availableMinutesInWeek = it.availableMinutesInWeek.map { minute ->
                    AvailableMinutes(
                        weekday = minute.weekday,
                        weekdayLabel = minute.weekdayLabel,
                        minutes = minute.minutes,
                        minutesLabel = minute.minutesLabel
                    )
                },
                prefecture = it.prefecture?.let { prefecture ->
                    Prefecture(
                        prefecture.code,
                        prefecture.name
                    )
                },
                preparationEnquete = it.preparationEnquete?.let { enq ->
                    PreparationEnquete(
                        id = enq.id
                    )
                }
            )
        }
    ),
    features = user.features.asSequence()
        .filter { it != BootstrapEntity.Feature.NO_VALUE }
        .map { User.Feature.valueOf(it.name) }
        .toList(),
    flags = mapOf(
        "has_viewed_aya_basic_first_step_video" to user.flags.hasViewedAyaBasicFirstStepVideo
    ),
    unreadConversationsCount = user.unreadConversationsCount,
    canUseTaraJuniorHigh = user.canUseTaraJuniorHigh,
    webdmRemindPermission = user.webdmRemindPermission,
    createdTs = user.createdTs
)
