/*
 * Wraps one email string as screen arguments that can be parcelled or serialized.
 */
package com.meldenor.school.assignment.students.mypage.args

import com.meldenor.school.assignment.core.ui.navigation.ScreenArgs
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
class EditEmailScreenArgs(
    val email: String
) : ScreenArgs
