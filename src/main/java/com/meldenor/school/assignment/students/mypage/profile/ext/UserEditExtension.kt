package com.meldenor.school.assignment.students.mypage.profile.ext

import com.meldenor.schema.DomainSchoolBook
import com.meldenor.schema.Gender
import com.meldenor.schema.Prefecture
import com.meldenor.schema.Profile
import com.meldenor.schema.User
import com.meldenor.school.assignment.students.mypage.RegisteredUniversityInfo
import com.meldenor.school.assignment.students.mypage.profile.ext.uiModel.toChosenColleges

/**
 * The profile editors change one field of the user being edited at a time; each function returns a
 * copy with that field changed, creating the aya profile when the user has none yet.
 */
private fun User.updateProfile(update: Profile.() -> Profile): User = copy(aya = (aya ?: Profile()).update())

internal fun User.updateBirthday(year: Int, month: Int, day: Int): User =
    updateProfile { copy(birthYear = year, birthMonth = month, birthDay = day) }

internal fun User.updateEmail(email: String): User = copy(email = email)

internal fun User.updateFromAppSettings(shouldNotify: Boolean): User =
    updateProfile { copy(receiveLatestInfo = shouldNotify) }

internal fun User.updateGender(gender: Gender?): User = copy(gender = gender)

/**
 * The new password goes out with its confirmation; the server also needs the current password,
 * which the password dialog adds.
 */
internal fun User.updatePassword(password: String): User = copy(password = password, passwordConfirmation = password)

internal fun User.updatePhoneNumber(phoneNumber: String): User = updateProfile { copy(phoneNumber = phoneNumber) }

internal fun User.updateFirstChoicePrefecture(prefecture: Prefecture): User =
    updateProfile { copy(firstChoicePrefecture = prefecture) }

/**
 * Replaces the book of the same subject, or adds it when the user has none for that subject.
 */
internal fun User.updateSchoolBook(newBook: DomainSchoolBook): User = updateProfile {
    val others = schoolBooks.filterNot { it.subjectCode == newBook.subjectCode }
    val index = schoolBooks.indexOfFirst { it.subjectCode == newBook.subjectCode }
    copy(schoolBooks = if (index < 0) others + newBook else others.toMutableList().apply { add(index, newBook) })
}

internal fun User.updateSelectedStudyOfInterestList(selectedIds: List<String>): User =
    updateProfile { copy(departmentCategoriesOfInterest = selectedIds) }

internal fun User.updateUsername(name: String): User = copy(username = name)

internal fun User.updateWebDmSettings(shouldNotify: Boolean): User = copy(webdmRemindPermission = shouldNotify)

internal fun User.updateSelectedUniversity(list: List<RegisteredUniversityInfo>): User =
    updateProfile { copy(colleges = list.toChosenColleges()) }
