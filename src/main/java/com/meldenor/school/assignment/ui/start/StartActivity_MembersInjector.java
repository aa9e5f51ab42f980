/*
 * Static setters that write a remote config repository and a deep-link converter into a
 * StartActivity's fields, with no null checks.
 */
package com.meldenor.school.assignment.ui.start;

import com.meldenor.school.assignment.core.data.repository.config.RemoteConfigRepository;
import com.meldenor.school.assignment.legacy.navigation.DeepLinkToDestinationConverter;

public abstract class StartActivity_MembersInjector  {
  public static void injectRemoteConfigRepository(StartActivity instance,
      RemoteConfigRepository remoteConfigRepository) {
    instance.remoteConfigRepository = remoteConfigRepository;
  }

  public static void injectDeepLinkConverter(StartActivity instance,
      DeepLinkToDestinationConverter deepLinkConverter) {
    // The parameter name and the field name differ, and the value is stored in
    // deepLinkToDestinationConverter.
    instance.deepLinkToDestinationConverter = deepLinkConverter;
  }
}
