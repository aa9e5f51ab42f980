/*
 * Two static setters fill NewsContentLoadAndStartFragment's view model factory and media manager
 * fields. Each method assigns one field and does nothing else.
 */
package com.meldenor.school.assignment.ui.dashboard.news;

import com.meldenor.school.assignment.model.MediaManager;
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

public abstract class NewsContentLoadAndStartFragment_MembersInjector {

    public static void injectViewModelFactory(NewsContentLoadAndStartFragment newsContentLoadAndStartFragment, ViewModelFactory viewModelFactory) {
        newsContentLoadAndStartFragment.viewModelFactory = viewModelFactory;
    }

    public static void injectMediaManager(NewsContentLoadAndStartFragment newsContentLoadAndStartFragment, MediaManager mediaManager) {
        newsContentLoadAndStartFragment.mediaManager = mediaManager;
    }
}
