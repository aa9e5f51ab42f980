/*
 * Provides five static setters that each write one dependency into a BasicHomeFragment field. The
 * dependencies are the view-model factory, URI navigator, banner use case, authenticated user
 * provider and Picasso. Each setter is a bare assignment, so none of them validates its argument
 * or depends on the others.
 */
package com.meldenor.school.assignment.ui.dashboard.home;

import com.meldenor.school.assignment.auth.AuthenticatedUserProvider;
import com.meldenor.school.assignment.core.usecase.promotion.CommonBannerUseCase;
import com.meldenor.school.assignment.legacy.navigation.UriNavigator;
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;
import com.squareup.picasso.Picasso;

public abstract class BasicHomeFragment_MembersInjector {
  public static void injectViewModelFactory(BasicHomeFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUriNavigator(BasicHomeFragment instance, UriNavigator uriNavigator) {
    instance.uriNavigator = uriNavigator;
  }

  /**
   * The parameter and the field it fills are both named bannerUseCase, while the method name
   * spells out the type.
   */
  public static void injectCommonBannerUseCase(BasicHomeFragment instance,
      CommonBannerUseCase bannerUseCase) {
    instance.bannerUseCase = bannerUseCase;
  }

  public static void injectAuthenticatedUserProvider(BasicHomeFragment instance,
      AuthenticatedUserProvider authenticatedUserProvider) {
    instance.authenticatedUserProvider = authenticatedUserProvider;
  }

  /**
   * Stores the given Picasso instance as it is; nothing here configures it.
   */
  public static void injectPicasso(BasicHomeFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
