/*
 * Supplies the four collaborators a TaraRecommendationActivity needs, each through a static method
 * that writes its argument into the matching instance field.
 */
package com.meldenor.school.assignment.ui.dashboard.tara;

import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder;
import com.meldenor.school.assignment.db.sharedpreference.ApplicationSharedValuePreference;
import com.meldenor.school.assignment.legacy.navigation.UriNavigator;
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

public abstract class TaraRecommendationActivity_MembersInjector {
  /**
   * Sets applicationSharedValuePreference; the elementary activity stores the same type in a field
   * named sharedPreference instead.
   */
  public static void injectApplicationSharedValuePreference(TaraRecommendationActivity instance,
      ApplicationSharedValuePreference applicationSharedValuePreference) {
    instance.applicationSharedValuePreference = applicationSharedValuePreference;
  }

  /**
   * No setter reads or checks another field, so the order of these calls does not change the
   * result.
   */
  public static void injectActiveUserHolder(TaraRecommendationActivity instance,
      ActiveUserHolder activeUserHolder) {
    instance.activeUserHolder = activeUserHolder;
  }

  public static void injectViewModelFactory(TaraRecommendationActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUriNavigator(TaraRecommendationActivity instance,
      UriNavigator uriNavigator) {
    instance.uriNavigator = uriNavigator;
  }
}
