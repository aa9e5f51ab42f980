/*
 * Supplies a MessageDetailFragment with a UriNavigator and a ViewModelFactory. Each value has its
 * own static method that writes the matching field directly, and neither method relies on the
 * other having run.
 */
package com.meldenor.school.assignment.ui.dashboard.message.school.detail;

import com.meldenor.school.assignment.legacy.navigation.UriNavigator;
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

public abstract class MessageDetailFragment_MembersInjector {
  public static void injectNavigator(MessageDetailFragment instance, UriNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectViewModelFactory(MessageDetailFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
