/*
 * Assigns four dependencies to a CourseSubsetFragment, one static method per field: the
 * ViewModelFactory, the UriNavigator, the ActiveUserHolder and the CommonBannerUseCase. Each
 * method writes only its own field, so they may run in any order, and none rejects null.
 */
package com.meldenor.school.assignment.ui.dashboard.courses;

import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder;
import com.meldenor.school.assignment.core.usecase.promotion.CommonBannerUseCase;
import com.meldenor.school.assignment.legacy.navigation.UriNavigator;
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

public abstract class CourseSubsetFragment_MembersInjector {
  public static void injectViewModelFactory(CourseSubsetFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUriNavigator(CourseSubsetFragment instance, UriNavigator uriNavigator) {
    instance.uriNavigator = uriNavigator;
  }

  public static void injectActiveUserHolder(CourseSubsetFragment instance,
      ActiveUserHolder activeUserHolder) {
    instance.activeUserHolder = activeUserHolder;
  }

  /**
   * The banner use case is stored as given and is not called here.
   */
  public static void injectCommonBannerUseCase(CourseSubsetFragment instance,
      CommonBannerUseCase commonBannerUseCase) {
    instance.commonBannerUseCase = commonBannerUseCase;
  }
}
