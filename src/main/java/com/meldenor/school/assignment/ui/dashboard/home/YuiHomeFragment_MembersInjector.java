/*
 * Provides three static setters that write the view-model factory, URI navigator and Picasso
 * instance into a YuiHomeFragment. Each setter is a bare assignment with no null check.
 */
package com.meldenor.school.assignment.ui.dashboard.home;

import com.meldenor.school.assignment.legacy.navigation.UriNavigator;
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;
import com.squareup.picasso.Picasso;

public abstract class YuiHomeFragment_MembersInjector {
  public static void injectViewModelFactory(YuiHomeFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectUriNavigator(YuiHomeFragment instance, UriNavigator uriNavigator) {
    instance.uriNavigator = uriNavigator;
  }

  /**
   * The Picasso instance lands in the field named authenticatedImageDownloader, not in a field
   * named after this setter.
   */
  public static void injectPicasso(YuiHomeFragment instance, Picasso picasso) {
    instance.authenticatedImageDownloader = picasso;
  }
}
