/*
 * Stateless singleton no-argument callback; invoking it has no effect and returns Unit.
 */
package com.meldenor.school.assignment.students.mypage.profile.components

internal object MainInformationPreviewEmailClick : () -> Unit {
    override fun invoke() {}
}
