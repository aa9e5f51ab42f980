/*
 * Binds one university entry to a state, so that invoking it reports that entry to the selection
 * callback together with the state's registered university list.
 */
package com.meldenor.school.assignment.tob.features.profile.register

import com.meldenor.school.assignment.students.mypage.CategoryOfInterest
import com.meldenor.school.assignment.students.mypage.RegisteredUniversityInfo

private class UniversitySelectionAction(
    private val onSelected: (RegisteredUniversityInfo, List<RegisteredUniversityInfo>) -> Unit,
    private val info: RegisteredUniversityInfo,
    private val contents: UniversityRegisterViewModel.ViewState.Contents,
) : () -> Unit {
    override fun invoke() {
        // Passes the whole registered list alongside the chosen entry.
        onSelected(info, contents.registeredUniversityInfoList)
    }
}
