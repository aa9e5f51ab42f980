/*
 * Assigns the given ViewModelFactory directly to the activity's viewModelFactory field, without
 * checking the value.
 */
package com.meldenor.school.assignment.ui.dashboard.message.school.detail.addressee;

import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

public final class AddresseeListActivity_MembersInjector {
    public static void injectViewModelFactory(AddresseeListActivity addresseeListActivity, ViewModelFactory viewModelFactory) {
        addresseeListActivity.viewModelFactory = viewModelFactory;
    }
}
