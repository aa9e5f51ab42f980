/*
 * Two static setters fill WebdmListFragment's view model factory and URI navigator fields. Each
 * assigns only its own field, so the two can be called in either order.
 */
package com.meldenor.school.assignment.ui.dashboard.news;

import com.meldenor.school.assignment.legacy.navigation.UriNavigator;
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

public abstract class WebdmListFragment_MembersInjector {

    public static void injectViewModelFactory(WebdmListFragment webdmListFragment, ViewModelFactory viewModelFactory) {
        webdmListFragment.viewModelFactory = viewModelFactory;
    }

    public static void injectUriNavigator(WebdmListFragment webdmListFragment, UriNavigator uriNavigator) {
        webdmListFragment.uriNavigator = uriNavigator;
    }
}
