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
    email = user.email,
    nameFamily = user.nameFamily,
    nameMiddle = user.nameMiddle,
    nameGiven = user.nameGiven,
    nameFamilyKana = user.nameFamilyKana,
    nameGivenKana = user.nameGivenKana,
    hasUnregisteredGender = user.hasUnregisteredGender,
    nameMiddleKana = user.nameMiddleKana,
    gender = Gender.getByValue(user.gender?.value ?: ""),
    profile = Profile(
        hasAcceptedPrivacyPolicy = user.profile.hasAcceptedPrivacyPolicy,
        areaCode = user.profile.areaCode,
        nationalityCode = user.profile.nationalityCode ?: 0,
        homeSchoolStatusCode = user.profile.homeSchoolStatusCode ?: 0,
        ageRange = user.profile.ageRange ?: 0,
        universityName = user.profile.universityName,
        universityDepartment = user.profile.universityDepartment,
        hasFinishedUniversity = user.profile.hasFinishedUniversity,
        refreshedAtMillis = user.profile.refreshedAtMillis,
        currentGrade = user.profile.currentGrade?.let { grade ->
            Grade().apply {
                // Inside this apply the unqualified names set fields of the new Grade. A null
                // currentGrade stays null rather than becoming an empty Grade.
                id = grade.id
                label = grade.label
                setSequenceNo(grade.sequenceNo)
                code = grade.code
                overThanGraduateOfHighSchool = grade.overThanGraduateOfHighSchool
            }
        },
        isHighSchool = user.profile.isHighSchool,
        supportedSubjects = user.profile.supportedSubjects,
        enrolledSchool = user.profile.enrolledSchool?.let {
            // Built only when the bootstrap has an enrolled school; otherwise enrolledSchool stays
            // null.
            HighSchool(
                id = it.id,
                prefectureCode = it.prefectureCode,
                gradeCode = it.gradeCode
            )
        },
        classrooms = user.profile.classrooms,
        lackedProfiles = user.profile.lackedProfiles.map {
            // Matched by constant name. A bootstrap constant with no same-named entry in
            // Profile.LackedProfiles makes valueOf throw IllegalArgumentException, which fails the
            // whole mapping.
            Profile.LackedProfiles.valueOf(it.name)
        },
        currentOrganizationMembership = user.profile.currentOrganizationMembership?.let { membership ->
            OrganizationMembership().apply {
                id = membership.id
                code = membership.code
                organization = OrganizationMembership.Organization().apply {
                    // In this nested apply, unqualified id and name resolve to the innermost
                    // receiver, the Organization, not the membership.
                    id = membership.organization.id
                    name = membership.organization.name
                }
            }
        },
        coachingProfile = user.profile.coachingProfile?.let {
            CoachingProfile().apply {
                // Center and second exam subjects are mapped the same way. Each keeps the
                // bootstrap list order and gets fresh objects.
                centerExamSubjects = it.centerExamSubjects.map { subject ->
                    CoachingEntranceExamSubject().apply {
                        id = subject.id
                        name = subject.name
                        position = subject.position
                        forCenter = subject.forCenter
                        forSecond = subject.forSecond
                        category = subject.category
                        categoryInJapanese = subject.categoryInJapanese
                    }
                }
                secondExamSubjects = it.secondExamSubjects.map { subject ->
                    CoachingEntranceExamSubject().apply {
                        id = subject.id
                        name = subject.name
                        position = subject.position
                        forCenter = subject.forCenter
                        forSecond = subject.forSecond
                        category = subject.category
                        categoryInJapanese = subject.categoryInJapanese
                    }
                }
                preferredColleges = it.preferredColleges.map { preferredCollege ->
                    CoachingPreferredCollege().apply {
                        position = preferredCollege.position
                        college = CoachingCollege().apply {
                            // A CoachingCollege is always created, even when the bootstrap college
                            // is null; its id and name are then null. A missing department stays
                            // null instead.
                            id = preferredCollege.college?.id
                            name = preferredCollege.college?.name
                        }
                        department = preferredCollege.department?.let { department ->
                            CoachingCollegeDepartment().apply {
                                id = department.id
                                name = department.name
                            }
                        }
                    }
                }
            }
        },
        prefectureOfHomeSchool = user.profile.prefectureOfHomeSchool?.let {
            Prefecture(
                code = it.code,
                isAvailable = it.isAvailable
            )
        },
        hasProvidedRemarks = user.profile.hasProvidedRemarks,
        yuiProfile = user.profile.yuiProfile?.let {
            // schoolSegment is read without a null check, so the bootstrap Yui profile must always
            // carry one.
            YuiStudentProfile(
                schoolSegment = SchoolSegment(
                    it.schoolSegment.id,
                    it.schoolSegment.name
                ),
                availableMinutes = it.availableMinutes.map { minute ->
                    AvailableMinutes(
                        mon = minute.mon,
                        tue = minute.tue,
                        wed = minute.wed,
                        thu = minute.thu
                    )
                },
                prefecture = it.prefecture?.let { prefecture ->
                    Prefecture(
                        prefecture.code,
                        prefecture.isAvailable
                    )
                },
                preparationEnquete = it.preparationEnquete?.let { enq ->
                    PreparationEnquete(
                        preparationStage = enq.preparationStage
                    )
                }
            )
        }
    ),
    features = user.features.asSequence()
        .filter { it != BootstrapEntity.Feature.NO_VALUE }
        .map { User.Feature.valueOf(it.name) }
        .toList(),
    unseenNewFeatures = mapOf(
        "has_viewed_aya_basic_first_step_video" to user.unseenNewFeatures.hasViewedAyaBasicFirstStepVideo
    ),
    changeAllowedCount = user.changeAllowedCount,
    isVerified = user.isVerified,
    considerationCats = user.considerationCats,
    accessTokenExpiredAtMillis = user.accessTokenExpiredAtMillis
)
