/*
 * Supplies four static setters that each copy one dependency into the matching field of a
 * MyCoursesTabFragment. Each is a plain field assignment with no null check, so a null argument is
 * stored as it is. Calling a setter twice keeps the later value. The setters are independent of
 * each other and may run in any order.
 */
package com.meldenor.school.assignment.ui.dashboard.courses.my;

import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder;
import com.meldenor.school.assignment.tob.navigation.ToBDestinationFactory;
import com.meldenor.school.assignment.toc.navigation.ToCDestinationFactory;
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

public abstract class MyCoursesTabFragment_MembersInjector {
  public static void injectViewModelFactory(MyCoursesTabFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The two destination factories go into separate fields, so each must be set on its own.
   */
  public static void injectToBDestinationFactory(MyCoursesTabFragment instance,
      ToBDestinationFactory toBDestinationFactory) {
    instance.toBDestinationFactory = toBDestinationFactory;
  }

  public static void injectToCDestinationFactory(MyCoursesTabFragment instance,
      ToCDestinationFactory toCDestinationFactory) {
    instance.toCDestinationFactory = toCDestinationFactory;
  }

  public static void injectActiveUserHolder(MyCoursesTabFragment instance,
      ActiveUserHolder activeUserHolder) {
    instance.activeUserHolder = activeUserHolder;
  }
}
