/*
 * Fills two fields of a MessageListFragment: the Picasso instance held as
 * authenticatedImageLoader, and the ViewModelFactory. Each method writes one field directly and
 * does not depend on the other, so they can run in either order.
 */
package com.meldenor.school.assignment.ui.dashboard.message.school;

import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;
import com.squareup.picasso.Picasso;

public abstract class MessageListFragment_MembersInjector {
  public static void injectAuthenticatedImageLoader(MessageListFragment instance,
      Picasso authenticatedImageLoader) {
    instance.authenticatedImageLoader = authenticatedImageLoader;
  }

  public static void injectViewModelFactory(MessageListFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
