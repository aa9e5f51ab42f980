/*
 * One static setter stores the URI navigator in NewsContentActivity's uriNavigator field.
 */
package com.meldenor.school.assignment.ui.dashboard.news;

import com.meldenor.school.assignment.legacy.navigation.UriNavigator;

public abstract class NewsContentActivity_MembersInjector {

    public static void injectUriNavigator(NewsContentActivity newsContentActivity, UriNavigator uriNavigator) {
        newsContentActivity.uriNavigator = uriNavigator;
    }
}
