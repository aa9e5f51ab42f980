/*
 * One static setter stores the view model factory in NewsListFragment's viewModelFactory field.
 */
package com.meldenor.school.assignment.ui.dashboard.news;

import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

public abstract class NewsListFragment_MembersInjector {

    public static void injectViewModelFactory(NewsListFragment newsListFragment, ViewModelFactory viewModelFactory) {
        newsListFragment.viewModelFactory = viewModelFactory;
    }
}
