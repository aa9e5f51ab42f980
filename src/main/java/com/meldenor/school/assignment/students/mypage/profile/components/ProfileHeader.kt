package com.meldenor.school.assignment.students.mypage.profile.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.meldenor.schema.User
import com.meldenor.school.assignment.core.ui.compose.token.Color
import com.meldenor.school.assignment.core.ui.compose.token.Spacing
import com.meldenor.school.assignment.core.ui.compose.token.Typography
import com.meldenor.school.assignment.core.ui.compose.token.padding

/**
 * Top of the profile editor: the user's display name (the user name when there is none) and, for
 * a user with a school, the school's name under it.
 */
@Composable
fun ProfileHeader(user: User) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.white)
            .padding(Spacing.SIZE_16),
    ) {
        Text(
            text = user.displayName ?: user.username,
            style = Typography.Bold.large.copy(color = Color.shade2),
        )
        user.schoolName?.let { schoolName ->
            Text(
                text = schoolName,
                style = Typography.Regular.small.copy(color = Color.shade3),
            )
        }
    }
}
