/*
 * Gives a MessageDetailActivity its ViewModelFactory by writing the activity's field directly, so
 * that field must be reachable from this package.
 */
package com.meldenor.school.assignment.ui.dashboard.message.school.detail;

import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

public abstract class MessageDetailActivity_MembersInjector {
  public static void injectViewModelFactory(MessageDetailActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
