/*
 * Maps a prefecture UI model to the schema Prefecture by copying its code and name unchanged.
 */
package com.meldenor.school.assignment.students.mypage.profile.ext.uiModel

import com.meldenor.schema.Prefecture
import com.meldenor.school.assignment.students.mypage.profile.edit.prefecture.PrefectureUiModel

internal fun PrefectureUiModel.toPrefecture(): Prefecture =
    Prefecture(
        code = code,
        name = name,
    )
