/*
 * Three static methods each assign one AboutPreferenceFragment field directly: the URI navigator,
 * the remote config repository and the active user holder. None checks its argument, so a null is
 * stored as given. Each writes only its own field, so they can run independently and in any order.
 */
package com.meldenor.school.assignment.ui.settings.about;

import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder;
import com.meldenor.school.assignment.core.data.repository.config.RemoteConfigRepository;
import com.meldenor.school.assignment.legacy.navigation.UriNavigator;

public abstract class AboutPreferenceFragment_MembersInjector {

  public static void injectUriNavigator(
      AboutPreferenceFragment instance, UriNavigator uriNavigator) {
    instance.uriNavigator = uriNavigator;
  }

  public static void injectRemoteConfigRepository(
      AboutPreferenceFragment instance, RemoteConfigRepository remoteConfigRepository) {
    instance.remoteConfigRepository = remoteConfigRepository;
  }

  public static void injectActiveUserHolder(
      AboutPreferenceFragment instance, ActiveUserHolder activeUserHolder) {
    instance.activeUserHolder = activeUserHolder;
  }
}
