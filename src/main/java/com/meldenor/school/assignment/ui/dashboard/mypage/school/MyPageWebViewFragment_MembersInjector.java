/*
 * One static setter stores the view model factory in MyPageWebViewFragment's viewModelFactory
 * field.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.school;

import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

public abstract class MyPageWebViewFragment_MembersInjector {

    public static void injectViewModelFactory(MyPageWebViewFragment fragment, ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
