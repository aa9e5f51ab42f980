/*
 * Supplies four static setters that each write one dependency into a MyPageBasicProfileFragment:
 * the view-model factory, the consumer destination factory, the URI navigator and the profile
 * session. Each is a plain field assignment with no null check and no dependence on the others, so
 * the calls can run in any order.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile;

import com.meldenor.school.assignment.legacy.navigation.UriNavigator;
import com.meldenor.school.assignment.model.session.ProfileSession;
import com.meldenor.school.assignment.toc.navigation.ToCDestinationFactory;
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

/**
 * Every setter here takes the fragment first and the dependency second.
 */
public abstract class MyPageBasicProfileFragment_MembersInjector {
  public static void injectViewModelFactory(MyPageBasicProfileFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectToCDestinationFactory(MyPageBasicProfileFragment instance,
      ToCDestinationFactory toCDestinationFactory) {
    instance.toCDestinationFactory = toCDestinationFactory;
  }

  public static void injectUriNavigator(MyPageBasicProfileFragment instance,
      UriNavigator uriNavigator) {
    instance.uriNavigator = uriNavigator;
  }

  public static void injectProfileSession(MyPageBasicProfileFragment instance,
      ProfileSession profileSession) {
    instance.profileSession = profileSession;
  }
}
