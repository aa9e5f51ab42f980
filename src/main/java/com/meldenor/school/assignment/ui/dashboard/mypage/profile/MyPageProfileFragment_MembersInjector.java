/*
 * Supplies seven static setters that each copy one dependency into a MyPageProfileFragment. The
 * dependencies are both destination factories, the URI navigator, a payments client, the profile
 * and switch-account sessions, and the active-user holder. Each setter is a plain assignment with
 * no null check. A repeated call replaces the earlier value, and the setters can run in any order
 * because none reads another's field.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile;

import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder;
import com.meldenor.school.assignment.legacy.navigation.UriNavigator;
import com.meldenor.school.assignment.model.session.ProfileSession;
import com.meldenor.school.assignment.model.session.SwitchAccountSession;
import com.meldenor.school.assignment.tob.navigation.ToBDestinationFactory;
import com.meldenor.school.assignment.toc.navigation.ToCDestinationFactory;

import jp.ellanix.client.PaymentsClient;

public abstract class MyPageProfileFragment_MembersInjector {
  public static void injectToBDestinationFactory(MyPageProfileFragment instance,
      ToBDestinationFactory toBDestinationFactory) {
    instance.toBDestinationFactory = toBDestinationFactory;
  }

  public static void injectToCDestinationFactory(MyPageProfileFragment instance,
      ToCDestinationFactory toCDestinationFactory) {
    instance.toCDestinationFactory = toCDestinationFactory;
  }

  public static void injectUriNavigator(MyPageProfileFragment instance, UriNavigator uriNavigator) {
    instance.uriNavigator = uriNavigator;
  }

  /**
   * Stores the PaymentsClient from the ellanix client library in the fragment's paymentsClient
   * field, with no check.
   */
  public static void injectPaymentsClient(MyPageProfileFragment instance,
      PaymentsClient paymentsClient) {
    instance.paymentsClient = paymentsClient;
  }

  public static void injectProfileSession(MyPageProfileFragment instance,
      ProfileSession profileSession) {
    instance.profileSession = profileSession;
  }

  public static void injectSwitchAccountSession(MyPageProfileFragment instance,
      SwitchAccountSession switchAccountSession) {
    instance.switchAccountSession = switchAccountSession;
  }

  /**
   * The holder is stored by reference; this setter neither reads nor changes the active user.
   */
  public static void injectActiveUserHolder(MyPageProfileFragment instance,
      ActiveUserHolder activeUserHolder) {
    instance.activeUserHolder = activeUserHolder;
  }
}
