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
 * objects that are null in the entity stay null. profile, the school segment and the lists are
 * read as always present.
 */
public fun BootstrapEntity.toUser(): User {
    // Null enrollment, graduation and admission years become 0, so consumers see 0 instead of
    // null. Renamed fields: isVerified to isEmailVerified, loginId to loginCode, admissionYear to
    // winterCoachingYear, studentNumber to schoolNumber, courseTypes to courseType, lackedProfiles
    // to hiddenProfileItem, and the organization's name to nickname. A null gender is looked up
    // through Gender.getByValue with an empty string rather than passed as null. Features and
    // lacked profiles are converted by enum name with valueOf. valueOf throws
    // IllegalArgumentException for a name missing from the target enum, so both enum pairs must
    // keep matching names. Feature.NO_VALUE is filtered out first and never reaches valueOf, but
    // lacked profiles have no such filter. primaryAppKind comes from the entity itself, not from
    // user.
    return User(
        id = user.id,
        lastName = user.lastName,
        firstName = user.firstName,
        lastNameKana = user.lastNameKana,
        firstNameKana = user.firstNameKana,
        nickname = user.nickname,
        email = user.email,
        isEmailVerified = user.isVerified,
        loginCode = user.loginId,
        gender = Gender.getByValue(user.gender?.value2 ?: ""),
        profile = user.profile.let { profile ->
            Profile(
                schoolName = profile.schoolName,
                schoolAddress = profile.schoolAddress,
                enrollmentYear = profile.enrollmentYear ?: 0,
                graduationYear = profile.graduationYear ?: 0,
                winterCoachingYear = profile.admissionYear ?: 0,
                className = profile.className,
                classroomName = profile.classroomName,
                studentId = profile.studentId,
                schoolNumber = profile.studentNumber,
                grade = profile.grade?.let { grade ->
                    Grade().apply {
                        // Grade is built with its no-argument constructor and then filled in
                        // property by property, unlike the other schema types here. It is only
                        // created when the profile has a grade.
                        id = grade.id
                        label = grade.label
                        sequenceNo = grade.sequenceNo
                        code = grade.code
                        overThanGraduateOfHighSchool = grade.overThanGraduateOfHighSchool
                    }
                },
                isTransferred = profile.isTransferred,
                isGraduated = profile.isGraduated,
                highSchool = profile.school?.let { school ->
                    HighSchool(
                        id = school.id,
                        schoolId = school.schoolId,
                        name = school.name
                    )
                },
                courseType = profile.courseTypes,
                organizationMembership = profile.organizationMembership?.let { membership ->
                    OrganizationMembership(
                        id = membership.id,
                        code = membership.code,
                        organization = OrganizationMembership.Organization(
                            id = membership.organization.id,
                            nickname = membership.organization.name
                        ),
                    )
                },
                hiddenProfileItem = profile.lackedProfiles.map { Profile.LackedProfiles.valueOf(it.name) },
                coachingProfile = profile.coachingProfile?.let { coachingProfile ->
                    CoachingProfile(
                        centerExamSubjects = coachingProfile.centerExamSubjects.map { subject ->
                            CoachingEntranceExamSubject(
                                id = subject.id,
                                name = subject.name,
                                position = subject.position,
                                isForCenter = subject.isForCenter,
                                isForSecond = subject.isForSecond,
                                category = subject.category,
                                categoryInJapanese = subject.categoryInJapanese
                            )
                        },
                        secondExamSubjects = coachingProfile.secondExamSubjects.map { subject ->
                            CoachingEntranceExamSubject(
                                id = subject.id,
                                name = subject.name,
                                position = subject.position,
                                isForCenter = subject.isForCenter,
                                isForSecond = subject.isForSecond,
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
                prefecture = profile.prefecture?.let { prefecture ->
                    Prefecture(
                        code = prefecture.code,
                        name = prefecture.name
                    )
                },
                isOfficial = profile.isOfficial,
                yuiStudentProfile = profile.yuiStudentProfile?.let { yuiProfile ->
                    YuiStudentProfile(
                        schoolSegment = yuiProfile.schoolSegment.let { schoolSegment ->
                            SchoolSegment(
                                code = schoolSegment.code,
                                name = schoolSegment.name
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
        viewHistory = mapOf(
            "has_viewed_aya_basic_first_step_video" to user.viewHistory.hasViewedAyaBasicFirstStepVideo,
        ),
        userVersion = user.userVersion,
        primaryAppKind = primaryAppKind,
        isActive = user.isActive,
        isPremium = user.isPremium,
        updatedAtMillis = user.updatedAtMillis
    )
}
