/*
 * Stores the given ViewModelFactory in the viewModelFactory field of a
 * PushPasswordConfirmationFragment, with no checks or other effects.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit;

import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

public abstract class PushPasswordConfirmationFragment_MembersInjector {
    public static void injectViewModelFactory(PushPasswordConfirmationFragment pushPasswordConfirmationFragment, ViewModelFactory viewModelFactory) {
        pushPasswordConfirmationFragment.viewModelFactory = viewModelFactory;
    }
}
