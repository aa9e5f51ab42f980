/*
 * One static setter stores the factory in NewsMultipleTabsActivity's viewModelFactory field.
 */
package com.meldenor.school.assignment.ui.dashboard.news;

import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

public abstract class NewsMultipleTabsActivity_MembersInjector {

    public static void injectViewModelFactory(NewsMultipleTabsActivity instance, ViewModelFactory factory) {
        instance.viewModelFactory = factory;
    }
}
