package com.meldenor.school.assignment.ui.dashboard.todo;

import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

/**
 * Only the view model factory is injected, so its field must remain non-private.
 */
public abstract class TodoItemActivity_MembersInjector {
  public static void injectViewModelFactory(TodoItemActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
