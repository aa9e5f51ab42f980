package com.meldenor.school.assignment.students.appBase.ext

import com.meldenor.school.assignment.core.ui.compose.token.Color
import androidx.compose.ui.graphics.Color as ComposeColor

/**
 * Semantic names the students, ToB and ToC screens read from the design tokens, each mapped onto the
 * token shade that the design system's own components use for that role.
 */
val Color.primary: ComposeColor get() = Color.shade14
val Color.textPrimary: ComposeColor get() = Color.shade1
val Color.textSecondary: ComposeColor get() = Color.shade3
val Color.background: ComposeColor get() = Color.white
val Color.outline: ComposeColor get() = Color.shade4
val Color.divider: ComposeColor get() = Color.shade6
val Color.buttonLabel: ComposeColor get() = Color.white
val Color.link: ComposeColor get() = Color.shade17
val Color.inputText: ComposeColor get() = Color.shade1
val Color.footerBackground: ComposeColor get() = Color.shade7
val Color.dialogBackground: ComposeColor get() = Color.white
val Color.cursor: ComposeColor get() = Color.shade14
val Color.royalBlue: ComposeColor get() = Color.shade13

/** Grey levels named by their hex byte (0xF5F5F5, 0xE6E6E6, 0x2B2B2B, 0x171717), mapped onto the nearest shades. */
val Color._F5: ComposeColor get() = Color.shade7
val Color._E6: ComposeColor get() = Color.shade6
val Color._2B: ComposeColor get() = Color.shade1
val Color._17: ComposeColor get() = Color.shade1
