/*
 * Picks the error callback or the loaded callback, depending on whether the state reports an
 * initial data error.
 */
package com.meldenor.school.assignment.tob.features.profile.register

private class InitialReceiveDataBranchAction(
    private val state: UniversityRegisterViewModel.ViewState,
    private val onDataError: () -> Unit,
    private val onLoaded: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // The state must be Contents here, because this cast throws for any other subtype.
        val contents = state as UniversityRegisterViewModel.ViewState.Contents
        if (contents.hasInitialReceiveDataError()) onDataError() else onLoaded()
    }
}
