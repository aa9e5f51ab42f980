/*
 * Composable lambda that draws an icon from a wrapped Boolean state. True shows Visibility and
 * false shows VisibilityOff, both tinted shade4. When it gets the same MutableState as
 * PasswordTextFieldToggle, each toggle switches the image.
 */
package com.meldenor.school.assignment.students.mypage.profile.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.meldenor.school.assignment.core.ui.compose.token.Color

internal class PasswordVisibilityIcon(private val state: MutableState<Boolean>) : @Composable () -> Unit {
    @Composable
    override fun invoke() = drawVisibilityIcon()

    @Composable
    private fun drawVisibilityIcon() {
        // Reading state.value during composition subscribes this composable, so any write to that
        // state recomposes it with the other image.
        Icon(
            imageVector = if (state.value) Icons.Filled.Visibility else Icons.Filled.VisibilityOff,
            contentDescription = null,
            tint = Color.shade4
        )
    }
}
