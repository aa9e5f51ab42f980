package com.meldenor.school.assignment.ui.dashboard.todo;

import com.meldenor.school.assignment.legacy.navigation.UriNavigator;
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

/**
 * Direct field writes: each call replaces the previous value and no null check is made.
 */
public abstract class TodoItemFragment_MembersInjector {
  public static void injectUriNavigator(TodoItemFragment instance, UriNavigator uriNavigator) {
    instance.uriNavigator = uriNavigator;
  }

  public static void injectViewModelFactory(TodoItemFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
