/*
 * Sets three fields of a CourseGalleryFragment: the user-specific preference, the ViewModelFactory
 * and the ActiveUserHolder. Each is set through its own static method, which assigns the argument
 * unchecked.
 */
package com.meldenor.school.assignment.ui.dashboard.courses;

import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder;
import com.meldenor.school.assignment.db.sharedpreference.UserSpecificValuePreference;
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

public abstract class CourseGalleryFragment_MembersInjector {
  public static void injectUserSpecificValuePreference(CourseGalleryFragment instance,
      UserSpecificValuePreference userSpecificValuePreference) {
    instance.userSpecificValuePreference = userSpecificValuePreference;
  }

  public static void injectViewModelFactory(CourseGalleryFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * This setter is independent of the other two, so call order does not matter; a null holder is
   * stored as null.
   */
  public static void injectActiveUserHolder(CourseGalleryFragment instance,
      ActiveUserHolder activeUserHolder) {
    instance.activeUserHolder = activeUserHolder;
  }
}
