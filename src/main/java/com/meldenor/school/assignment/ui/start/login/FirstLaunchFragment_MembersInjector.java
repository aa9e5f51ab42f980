/*
 * Static setters that write a URI navigator, an environment-constant preference and a web URL
 * repository into a FirstLaunchFragment's fields. Each setter assigns its argument directly and
 * checks nothing, so a null argument leaves that field null.
 */
package com.meldenor.school.assignment.ui.start.login;

import com.meldenor.school.assignment.EnvConstPreference;
import com.meldenor.school.assignment.core.data.repository.web.WebUrlRepository;
import com.meldenor.school.assignment.legacy.navigation.UriNavigator;

public abstract class FirstLaunchFragment_MembersInjector  {
  public static void injectUriNavigator(FirstLaunchFragment instance, UriNavigator uriNavigator) {
    instance.uriNavigator = uriNavigator;
  }

  public static void injectEnvConstPreference(FirstLaunchFragment instance,
      EnvConstPreference envConstPreference) {
    instance.envConstPreference = envConstPreference;
  }

  public static void injectWebUrlRepository(FirstLaunchFragment instance,
      WebUrlRepository webUrlRepository) {
    instance.webUrlRepository = webUrlRepository;
  }
}
