/*
 * Supplies four static setters that each write one dependency into a MyPageFragment: the
 * view-model factory, both destination factories and the active-user holder. Each is a bare
 * assignment with no null check, and a repeated call keeps the later value. The order of the calls
 * does not matter.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage;

import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder;
import com.meldenor.school.assignment.tob.navigation.ToBDestinationFactory;
import com.meldenor.school.assignment.toc.navigation.ToCDestinationFactory;
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

public abstract class MyPageFragment_MembersInjector {
  public static void injectViewModelFactory(MyPageFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectToBDestinationFactory(MyPageFragment instance,
      ToBDestinationFactory toBDestinationFactory) {
    instance.toBDestinationFactory = toBDestinationFactory;
  }

  public static void injectToCDestinationFactory(MyPageFragment instance,
      ToCDestinationFactory toCDestinationFactory) {
    instance.toCDestinationFactory = toCDestinationFactory;
  }

  public static void injectActiveUserHolder(MyPageFragment instance,
      ActiveUserHolder activeUserHolder) {
    instance.activeUserHolder = activeUserHolder;
  }
}
