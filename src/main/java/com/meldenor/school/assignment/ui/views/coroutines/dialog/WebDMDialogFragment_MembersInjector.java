/*
 * Assigns dependencies straight into a WebDMDialogFragment's fields, with one static method for
 * viewModelFactory and one for uriNavigator. Each call sets only its own field, and the class
 * keeps no state.
 */
package com.meldenor.school.assignment.ui.views.coroutines.dialog;

import com.meldenor.school.assignment.legacy.navigation.UriNavigator;
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

public abstract class WebDMDialogFragment_MembersInjector {
    public static void injectViewModelFactory(WebDMDialogFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectUriNavigator(WebDMDialogFragment instance, UriNavigator uriNavigator) {
        instance.uriNavigator = uriNavigator;
    }
}
