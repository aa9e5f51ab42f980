/*
 * Three static setters fill NewsActivity's package-private fields: the ToC destination factory,
 * the ToB destination factory and the active user holder. Each sets exactly one field and does
 * nothing else, so the activity sees null in any field whose setter has not run.
 */
package com.meldenor.school.assignment.ui.dashboard.news;

import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder;
import com.meldenor.school.assignment.tob.navigation.ToBDestinationFactory;
import com.meldenor.school.assignment.toc.navigation.ToCDestinationFactory;

public abstract class NewsActivity_MembersInjector {

    public static void injectToCDestinationFactory(NewsActivity newsActivity, ToCDestinationFactory toCDestinationFactory) {
        newsActivity.toCDestinationFactory = toCDestinationFactory;
    }

    public static void injectToBDestinationFactory(NewsActivity newsActivity, ToBDestinationFactory toBDestinationFactory) {
        newsActivity.toBDestinationFactory = toBDestinationFactory;
    }

    public static void injectActiveUserHolder(NewsActivity newsActivity, ActiveUserHolder activeUserHolder) {
        newsActivity.activeUserHolder = activeUserHolder;
    }
}
