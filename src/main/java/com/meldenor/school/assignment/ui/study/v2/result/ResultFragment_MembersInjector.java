/*
 * Two static setters fill the result fragment's userPreference and viewModelFactory fields. The
 * setter named for UserSpecificValuePreference writes the field called userPreference, and neither
 * setter checks for null.
 */
package com.meldenor.school.assignment.ui.study.v2.result;

import com.meldenor.school.assignment.sharedpreference.UserSpecificValuePreference;
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

public final class ResultFragment_MembersInjector {
  public static void injectUserSpecificValuePreference(ResultFragment instance,
      UserSpecificValuePreference userPreference) {
    instance.userPreference = userPreference;
  }

  public static void injectViewModelFactory(ResultFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
