/*
 * Stores the given ViewModelFactory in the viewModelFactory field of a PushEditingUserFragment,
 * with no checks or other effects.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit;

import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

public abstract class PushEditingUserFragment_MembersInjector {
    public static void injectViewModelFactory(PushEditingUserFragment pushEditingUserFragment, ViewModelFactory viewModelFactory) {
        pushEditingUserFragment.viewModelFactory = viewModelFactory;
    }
}
