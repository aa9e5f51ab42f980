/*
 * Carries the selected prefecture to an alphabetical list screen, either as a Parcel or as
 * serialized navigation data.
 */
package com.meldenor.school.assignment.toc.features.profile.edit.args

import com.meldenor.school.assignment.core.ui.navigation.ScreenArgs
import com.meldenor.school.assignment.students.mypage.profile.edit.prefecture.PrefectureUiModel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class AlphabeticalListScreenArgs(
    val prefecture: PrefectureUiModel
) : ScreenArgs
