package com.meldenor.school.assignment.ui.study.quiz;

import com.meldenor.school.assignment.legacy.navigation.UriNavigator;

/**
 * Sets the navigator that opens the links tapped in a quiz section, with no null check.
 */
public abstract class QuizSectionWebView_MembersInjector {
  public static void injectUriNavigator(QuizSectionWebView instance, UriNavigator uriNavigator) {
    instance.uriNavigator = uriNavigator;
  }
}
