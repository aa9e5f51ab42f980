/*
 * Fills four dependency fields of an ElementaryTaraRecommendationActivity, one static method per
 * field, each assigning its argument straight to the instance.
 */
package com.meldenor.school.assignment.ui.dashboard.tara;

import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder;
import com.meldenor.school.assignment.db.sharedpreference.ApplicationSharedValuePreference;
import com.meldenor.school.assignment.legacy.navigation.UriNavigator;
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

public abstract class ElementaryTaraRecommendationActivity_MembersInjector {
  /**
   * Each setter touches only its own field, so the calls can run in any order, and calling one
   * again replaces the earlier value.
   */
  public static void injectSharedPreference(ElementaryTaraRecommendationActivity instance,
      ApplicationSharedValuePreference sharedPreference) {
    instance.sharedPreference = sharedPreference;
  }

  public static void injectActiveUserHolder(ElementaryTaraRecommendationActivity instance,
      ActiveUserHolder activeUserHolder) {
    instance.activeUserHolder = activeUserHolder;
  }

  /**
   * The activity must expose these fields at package level or wider, since this class writes them
   * directly from the same package.
   */
  public static void injectViewModelFactory(ElementaryTaraRecommendationActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUriNavigator(ElementaryTaraRecommendationActivity instance,
      UriNavigator uriNavigator) {
    instance.uriNavigator = uriNavigator;
  }
}
