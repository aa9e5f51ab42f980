/*
 * Maps the bootstrap entity tree into the schema User tree node by node, rebuilding each nested
 * value with the same field names unless a rename is noted. Lists such as the exam subjects,
 * preferred colleges and available minutes are converted element by element and keep their order.
 * The center and second exam subjects go through identical mappings into
 * CoachingEntranceExamSubject. Two prefectures are produced separately: one from the aya profile
 * into firstChoicePrefecture and one inside the Yui student profile. For example, a null birth
 * year with month 4 and day 1 becomes 0, 4, 1. The flags map holds a single entry.
 */
package com.meldenor.school.assignment.core.data.network.ext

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
 * Converts the bootstrap response into the schema User. Most fields are copied one to one. The
 * parts that change values are the renames, null defaults and enum conversions noted below. Nested
 * objects that are null in the entity stay null. aya, the school segment and the lists are read as
 * always present.
 */
public fun BootstrapEntity.toUser(): User {
    // Null birth year, month and day become 0, so consumers see 0 instead of null. Renamed fields:
    // userName to username, prefecture to firstChoicePrefecture, and the flags object to a map
    // keyed by its JSON names. A null gender is looked up through Gender.getByValue with an empty
    // string rather than passed as null. Features and lacked profiles are converted by enum name
    // with valueOf. valueOf throws IllegalArgumentException for a name missing from the target
    // enum, so both enum pairs must keep matching names. Feature.NO_VALUE is filtered out first
    // and never reaches valueOf, but lacked profiles have no such filter. primaryAppKind comes
    // from the entity itself, not from user.
    return User(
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
        aya = user.aya.let { profile ->
            Profile(
                learnerId = profile.learnerId,
                phoneNumber = profile.phoneNumber,
                birthYear = profile.birthYear ?: 0,
                birthMonth = profile.birthMonth ?: 0,
                birthDay = profile.birthDay ?: 0,
                firstNameKana = profile.firstNameKana,
                lastNameKana = profile.lastNameKana,
                className = profile.className,
                attendanceNumber = profile.attendanceNumber,
                grade = profile.grade?.let { grade ->
                    Grade().apply {
                        // Grade is the only nested schema type here that is built with a
                        // no-argument constructor and then assigned property by property. Any
                        // Grade field not assigned in this block is left at whatever Grade itself
                        // sets.
                        id = grade.id
                        label = grade.label
                        sequenceNo = grade.sequenceNo
                        code = grade.code
                        // This flag is copied as is, with no default applied, just like the other
                        // four grade fields.
                        overThanGraduateOfHighSchool = grade.overThanGraduateOfHighSchool
                    }
                },
                receiveLatestInfo = profile.receiveLatestInfo,
                forSchoolUse = profile.forSchoolUse,
                enrolledSchool = profile.enrolledSchool?.let { school ->
                    HighSchool(
                        id = school.id,
                        schoolId = school.schoolId,
                        name = school.name
                    )
                },
                departmentCategoriesOfInterest = profile.departmentCategoriesOfInterest,
                organizationMembership = profile.organizationMembership?.let { membership ->
                    OrganizationMembership(
                        id = membership.id,
                        code = membership.code,
                        organization = OrganizationMembership.Organization(
                            id = membership.organization.id,
                            name = membership.organization.name
                        ),
                    )
                },
                lackedProfiles = profile.lackedProfiles.map { Profile.LackedProfiles.valueOf(it.name) },
                coaching = profile.coaching?.let { coachingProfile ->
                    CoachingProfile(
                        centerExamSubjects = coachingProfile.centerExamSubjects.map { subject ->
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
                        secondExamSubjects = coachingProfile.secondExamSubjects.map { subject ->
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
                        preferredColleges = coachingProfile.preferredColleges.map { college ->
                            CoachingPreferredCollege(
                                position = college.position,
                                college = college.college?.let { collegeInfo ->
                                    CoachingCollege(
                                        id = collegeInfo.id,
                                        name = collegeInfo.name
                                    )
                                },
                                department = college.department?.let { department ->
                                    CoachingCollegeDepartment(
                                        id = department.id,
                                        name = department.name
                                    )
                                },
                            )
                        }
                    )
                },
                firstChoicePrefecture = profile.prefecture?.let { prefecture ->
                    Prefecture(
                        code = prefecture.code,
                        name = prefecture.name
                    )
                },
                completedBasicStudyPlanEnquete = profile.completedBasicStudyPlanEnquete,
                _yuiStudentProfile = profile.yuiStudentProfile?.let { yuiProfile ->
                    YuiStudentProfile(
                        schoolSegment = yuiProfile.schoolSegment.let { schoolSegment ->
                            SchoolSegment(
                                key = schoolSegment.key,
                                label = schoolSegment.label
                            )
                        },
                        availableMinutesInWeek = yuiProfile.availableMinutesInWeek.map { minutes ->
                            AvailableMinutes(
                                weekday = minutes.weekday,
                                weekdayLabel = minutes.weekdayLabel,
                                minutes = minutes.minutes,
                                minutesLabel = minutes.minutesLabel
                            )
                        },
                        prefecture = yuiProfile.prefecture?.let { prefecture ->
                            Prefecture(
                                code = prefecture.code,
                                name = prefecture.name
                            )
                        },
                        preparationEnquete = yuiProfile.preparationEnquete?.let { enquete ->
                            PreparationEnquete(id = enquete.id)
                        },
                    )
                }
            )
        },
        features = user.features
            .filter { it != BootstrapEntity.Feature.NO_VALUE }
            .map { User.Feature.valueOf(it.name) },
        flags = mapOf(
            "has_viewed_aya_basic_first_step_video" to user.flags.hasViewedAyaBasicFirstStepVideo,
        ),
        unreadConversationsCount = user.unreadConversationsCount,
        primaryAppKind = primaryAppKind,
        canUseTaraJuniorHigh = user.canUseTaraJuniorHigh,
        webdmRemindPermission = user.webdmRemindPermission,
        createdTs = user.createdTs
    )
}
