package com.meldenor.school.assignment.ui.dashboard.todo;

import com.meldenor.school.assignment.tob.navigation.ToBDestinationFactory;
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

public abstract class ActiveTodoTabFragment_MembersInjector {
  public static void injectToBDestinationFactory(ActiveTodoTabFragment instance,
      ToBDestinationFactory toBDestinationFactory) {
    instance.toBDestinationFactory = toBDestinationFactory;
  }

  public static void injectViewModelFactory(ActiveTodoTabFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
