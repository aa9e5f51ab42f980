/*
 * Writes the given ViewModelFactory straight into the fragment's viewModelFactory field, with no
 * null check or other validation.
 */
package com.meldenor.school.assignment.ui.dashboard.message.school.detail;

import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

public final class CreateConversationFragment_MembersInjector {
    public static void injectViewModelFactory(CreateConversationFragment createConversationFragment, ViewModelFactory viewModelFactory) {
        createConversationFragment.viewModelFactory = viewModelFactory;
    }
}
