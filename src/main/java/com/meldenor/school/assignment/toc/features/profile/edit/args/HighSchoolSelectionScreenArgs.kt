/*
 * Carries the chosen prefecture and a letter into a high-school selection screen, parcelable and
 * serializable as navigation args.
 */
package com.meldenor.school.assignment.toc.features.profile.edit.args

import com.meldenor.school.assignment.core.ui.navigation.ScreenArgs
import com.meldenor.school.assignment.students.mypage.profile.edit.prefecture.PrefectureUiModel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The letter is a String, not a Char, so its length is not checked here.
 */
@Parcelize
@Serializable
data class HighSchoolSelectionScreenArgs(
    val prefectureUiModel: PrefectureUiModel,
    val letter: String,
) : ScreenArgs
