/*
 * Static setters that write a URI navigator and a ViewModelFactory into a LessonsActivity's
 * fields, each assigning its argument as passed.
 */
package com.meldenor.school.assignment.ui.study;

import com.meldenor.school.assignment.legacy.navigation.UriNavigator;
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

public abstract class LessonsActivity_MembersInjector  {
  public static void injectUriNavigator(LessonsActivity instance, UriNavigator uriNavigator) {
    instance.uriNavigator = uriNavigator;
  }

  public static void injectViewModelFactory(LessonsActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
