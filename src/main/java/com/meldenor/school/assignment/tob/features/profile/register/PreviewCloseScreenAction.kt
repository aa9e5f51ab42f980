/*
 * Supplies a no-op close callback for previews that does nothing.
 */
package com.meldenor.school.assignment.tob.features.profile.register

private object PreviewCloseScreenAction : () -> Unit {
    override fun invoke() = Unit
}
