/*
 * Binds one registered university and a Contents state into a no-argument callback that passes
 * that university and the state's registered list to onClick.
 */
package com.meldenor.school.assignment.tob.features.profile.register

import com.meldenor.school.assignment.students.mypage.RegisteredUniversityInfo

internal class RegisteredUniversityClickAction(
    private val onClick: (RegisteredUniversityInfo, List<RegisteredUniversityInfo>) -> Unit,
    private val info: RegisteredUniversityInfo,
    private val contents: UniversityRegisterViewModel.ViewState.Contents,
) : () -> Unit {
    override fun invoke() {
        onClick(info, contents.registeredUniversityInfoList)
    }
}
