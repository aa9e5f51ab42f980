package com.meldenor.school.assignment.students.mypage.args

import com.meldenor.school.assignment.core.ui.navigation.ScreenArgs
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Screen arguments for the Change Password screen.
 *
 * @property userName The name of the user.
 */
@Parcelize
@Serializable
class ChangePasswordArgs(
    val userName: String
) : ScreenArgs
