/*
 * Assigns a ViewModelFactory to a SchoolBookEditorFragment's viewModelFactory field through one
 * static method, with no checks on either argument.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit.schoolbook;

import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

public abstract class SchoolBookEditorFragment_MembersInjector {
    public static void injectViewModelFactory(SchoolBookEditorFragment pFrag, ViewModelFactory pFactory) {
        pFrag.viewModelFactory = pFactory;
    }
}
