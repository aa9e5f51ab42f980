/*
 * One static setter stores the URI navigator in PopupCampaignDialogFragment's navigator field,
 * which its click handler uses.
 */
package com.meldenor.school.assignment.ui.dashboard.popup;

import com.meldenor.school.assignment.legacy.navigation.UriNavigator;

public abstract class PopupCampaignDialogFragment_MembersInjector {

    public static void injectUriNavigator(PopupCampaignDialogFragment dialogFragment, UriNavigator navigator) {
        dialogFragment.navigator = navigator;
    }

}
