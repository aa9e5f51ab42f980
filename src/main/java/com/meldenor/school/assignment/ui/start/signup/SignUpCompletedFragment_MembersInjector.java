/*
 * Static setter that writes a URI navigator into a SignUpCompletedFragment's field.
 */
package com.meldenor.school.assignment.ui.start.signup;

import com.meldenor.school.assignment.legacy.navigation.UriNavigator;

public abstract class SignUpCompletedFragment_MembersInjector  {
  public static void injectUriNavigator(SignUpCompletedFragment instance,
      UriNavigator uriNavigator) {
    instance.uriNavigator = uriNavigator;
  }
}
