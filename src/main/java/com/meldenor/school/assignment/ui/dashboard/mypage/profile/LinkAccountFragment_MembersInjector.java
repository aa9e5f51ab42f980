/*
 * Offers three static setters that write the URI navigator, switch-account session and
 * remote-config repository into a LinkAccountFragment's @Inject fields. Each is a bare assignment
 * with no null check. The fragment reads these fields from onViewCreated onward, so they have to
 * be set before that point.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile;

import com.meldenor.school.assignment.core.data.repository.config.RemoteConfigRepository;
import com.meldenor.school.assignment.legacy.navigation.UriNavigator;
import com.meldenor.school.assignment.model.session.SwitchAccountSession;

public abstract class LinkAccountFragment_MembersInjector {
  public static void injectUriNavigator(LinkAccountFragment instance, UriNavigator uriNavigator) {
    instance.uriNavigator = uriNavigator;
  }

  /**
   * The fragment registers on the event bus held by this session, so the session must be set
   * before onResume.
   */
  public static void injectSwitchAccountSession(LinkAccountFragment instance,
      SwitchAccountSession switchAccountSession) {
    instance.switchAccountSession = switchAccountSession;
  }

  public static void injectRemoteConfigRepository(LinkAccountFragment instance,
      RemoteConfigRepository remoteConfigRepository) {
    instance.remoteConfigRepository = remoteConfigRepository;
  }
}
