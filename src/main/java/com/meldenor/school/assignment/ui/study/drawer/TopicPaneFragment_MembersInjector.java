package com.meldenor.school.assignment.ui.study.drawer;

import com.meldenor.school.assignment.EnvConstPreference;
import com.meldenor.school.assignment.legacy.navigation.UriNavigator;

/**
 * Writes the dependencies straight into TopicPaneFragment's fields, one per method, with no null
 * checks. onAttach asks for them before the pane is shown.
 */
public abstract class TopicPaneFragment_MembersInjector {
  public static void injectEnvConstPreference(TopicPaneFragment instance,
      EnvConstPreference preference) {
    instance.preference = preference;
  }

  public static void injectUriNavigator(TopicPaneFragment instance, UriNavigator uriNavigator) {
    instance.uriNavigator = uriNavigator;
  }
}
