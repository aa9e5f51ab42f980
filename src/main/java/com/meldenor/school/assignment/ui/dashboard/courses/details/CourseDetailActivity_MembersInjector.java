/*
 * Fills four fields of a CourseDetailActivity with one static assignment each: the
 * ViewModelFactory, the UriNavigator, the user-specific preference and the ActiveUserHolder. No
 * method validates its argument or reads another field. A null therefore passes straight into the
 * activity, and the calls can come in any order.
 */
package com.meldenor.school.assignment.ui.dashboard.courses.details;

import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder;
import com.meldenor.school.assignment.db.sharedpreference.UserSpecificValuePreference;
import com.meldenor.school.assignment.legacy.navigation.UriNavigator;
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

public abstract class CourseDetailActivity_MembersInjector {
  public static void injectViewModelFactory(CourseDetailActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUriNavigator(CourseDetailActivity instance, UriNavigator uriNavigator) {
    instance.uriNavigator = uriNavigator;
  }

  /**
   * Needs userSpecificValuePreference to be non-private on the activity, because this class
   * assigns it from outside.
   */
  public static void injectUserSpecificValuePreference(CourseDetailActivity instance,
      UserSpecificValuePreference userSpecificValuePreference) {
    instance.userSpecificValuePreference = userSpecificValuePreference;
  }

  public static void injectActiveUserHolder(CourseDetailActivity instance,
      ActiveUserHolder activeUserHolder) {
    instance.activeUserHolder = activeUserHolder;
  }
}
