/*
 * Writes the given ViewModelFactory directly into the viewModelFactory field of a
 * DialogWebViewFragment; the class keeps no state of its own.
 */
package com.meldenor.school.assignment.ui.views.coroutines.dialog;

import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

public abstract class DialogWebViewFragment_MembersInjector {
    public static void injectViewModelFactory(DialogWebViewFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
