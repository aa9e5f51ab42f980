/*
 * Gives a BaseWebViewFragment its UriNavigator by assigning the field directly, after the fragment
 * already exists.
 */
package com.meldenor.school.assignment.core.ui.view.web;

import com.meldenor.school.assignment.legacy.navigation.UriNavigator;

public abstract class BaseWebViewFragment_MembersInjector {
  public static void injectUriNavigator(BaseWebViewFragment instance, UriNavigator uriNavigator) {
    instance.uriNavigator = uriNavigator;
  }
}
