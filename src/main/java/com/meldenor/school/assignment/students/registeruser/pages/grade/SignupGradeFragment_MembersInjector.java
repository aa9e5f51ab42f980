/*
 * Two static setters write a LegacyDestinationFactory and a ViewModelProvider.Factory into
 * separate fields of a SignupGradeFragment. Because they touch different fields, they can run in
 * either order.
 */
package com.meldenor.school.assignment.students.registeruser.pages.grade;

import androidx.lifecycle.ViewModelProvider;

import com.meldenor.school.assignment.legacy.navigation.LegacyDestinationFactory;

public abstract class SignupGradeFragment_MembersInjector {
    public static void injectDestinationFactory(SignupGradeFragment signupGradeFragment, LegacyDestinationFactory legacyDestinationFactory) {
        signupGradeFragment.legacyDestinationFactory = legacyDestinationFactory;
    }

    /**
     * Stores the given factory as is, so calling it again replaces the earlier reference.
     */
    public static void injectViewModelFactory(SignupGradeFragment signupGradeFragment, ViewModelProvider.Factory factory) {
        signupGradeFragment.viewModelFactory = factory;
    }

}
