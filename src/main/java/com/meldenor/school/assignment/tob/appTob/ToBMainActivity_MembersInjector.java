/*
 * Three static setters place a LegacyDestinationFactory, a UriNavigator and a
 * LoginUserViewModelFactory into fields of a ToBMainActivity. Each writes one separate field, so
 * the calls may come in any order, and a repeated call overwrites the earlier value.
 */
package com.meldenor.school.assignment.tob.appTob;

import com.meldenor.school.assignment.di.LoginUserViewModelFactory;
import com.meldenor.school.assignment.legacy.navigation.LegacyDestinationFactory;
import com.meldenor.school.assignment.legacy.navigation.UriNavigator;

public abstract class ToBMainActivity_MembersInjector {
    public static void injectDestinationFactory(ToBMainActivity toBMainActivity, LegacyDestinationFactory legacyDestinationFactory) {
        toBMainActivity.legacyDestinationFactory = legacyDestinationFactory;
    }

    public static void injectUriNavigator(ToBMainActivity toBMainActivity, UriNavigator uriNavigator) {
        toBMainActivity.uriNavigator = uriNavigator;
    }

    /**
     * The argument is stored in the field viewModelFactory, not in a field named after the method.
     */
    public static void injectLoginUserViewModelFactory(ToBMainActivity toBMainActivity, LoginUserViewModelFactory loginUserViewModelFactory) {
        toBMainActivity.viewModelFactory = loginUserViewModelFactory;
    }

}
