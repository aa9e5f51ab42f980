/*
 * Singleton callback taking a GenderType; invoke forwards the selected value to a private handler
 * whose empty body ignores it.
 */
package com.meldenor.school.assignment.students.mypage.profile.components

import com.meldenor.school.assignment.students.mypage.profile.edit.user.GenderType

internal object MainInformationPreviewGenderSelect : (GenderType) -> Unit {
    /**
     * The expression body returns the handler's Unit result.
     */
    override fun invoke(selectedGender: GenderType) = onGenderSelected(selectedGender)

    private fun onGenderSelected(selectedGender: GenderType) {}
}
