package com.meldenor.school.assignment.students.login

import androidx.annotation.StringRes
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.meldenor.school.assignment.student.login.R

/**
 * The two fields of the login form: the placeholder each shows and the keyboard it opens. The
 * password field ends with Done, which LoginPasswordInputField turns into a login.
 */
internal enum class InputType(
    @StringRes val labelRes: Int,
    val keyboardType: KeyboardType,
    val imeAction: ImeAction,
) {
    USERNAME(R.string.loginText14, KeyboardType.Ascii, ImeAction.Next),
    PASSWORD(R.string.loginText15, KeyboardType.Password, ImeAction.Done),
}
