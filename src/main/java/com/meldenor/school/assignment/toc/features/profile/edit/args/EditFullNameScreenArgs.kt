/*
 * Passes the edit mode and the current name parts into a full-name edit screen; both name parts
 * are nullable, so the screen may open with neither.
 */
package com.meldenor.school.assignment.toc.features.profile.edit.args

import com.meldenor.school.assignment.core.model.user.FirstName
import com.meldenor.school.assignment.core.model.user.LastName
import com.meldenor.school.assignment.core.ui.navigation.ScreenArgs
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
class EditFullNameScreenArgs(
    val mode: Mode,
    val firstName: FirstName?,
    val lastName: LastName?,
) : ScreenArgs {

    /**
     * Marked serializable so the generated args serializer can encode this enum as a nested field.
     */
    @Serializable
    enum class Mode {
        NAME, NAME_KANA
    }
}
