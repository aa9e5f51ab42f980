/*
 * Stores the given ViewModelFactory in the viewModelFactory field of a
 * SchoolSegmentEditorFragment, with no checks or other effects.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit;

import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

public abstract class SchoolSegmentEditorFragment_MembersInjector {
    public static void injectViewModelFactory(SchoolSegmentEditorFragment schoolSegmentEditorFragment, ViewModelFactory viewModelFactory) {
        schoolSegmentEditorFragment.viewModelFactory = viewModelFactory;
    }
}
