/*
 * Static setters that give a ResultFragment its user preference store and its ViewModelFactory by
 * writing the fields from this package.
 */
package com.meldenor.school.assignment.ui.study.result;

import com.meldenor.school.assignment.db.sharedpreference.UserSpecificValuePreference;
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

/**
 * Each method sets one field of ResultFragment directly, with no null check.
 */
public abstract class ResultFragment_MembersInjector {
  /**
   * The method is named after the type, but the field it writes is userPreference.
   */
  public static void injectUserSpecificValuePreference(ResultFragment instance,
      UserSpecificValuePreference userPreference) {
    instance.userPreference = userPreference;
  }

  public static void injectViewModelFactory(ResultFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
