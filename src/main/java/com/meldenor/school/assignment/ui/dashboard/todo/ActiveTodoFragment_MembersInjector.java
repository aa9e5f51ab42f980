/*
 * Writes the active-user holder, URI navigator and view-model factory into an ActiveTodoFragment
 * through three independent static setters.
 */
package com.meldenor.school.assignment.ui.dashboard.todo;

import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder;
import com.meldenor.school.assignment.legacy.navigation.UriNavigator;
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

public abstract class ActiveTodoFragment_MembersInjector {
  /**
   * Assigns the argument as given, with no check, so passing null leaves the fragment's field
   * null; a repeat call overwrites it.
   */
  public static void injectActiveUserHolder(ActiveTodoFragment instance,
      ActiveUserHolder activeUserHolder) {
    instance.activeUserHolder = activeUserHolder;
  }

  public static void injectUriNavigator(ActiveTodoFragment instance,
      UriNavigator uriNavigator) {
    instance.uriNavigator = uriNavigator;
  }

  public static void injectViewModelFactory(ActiveTodoFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
