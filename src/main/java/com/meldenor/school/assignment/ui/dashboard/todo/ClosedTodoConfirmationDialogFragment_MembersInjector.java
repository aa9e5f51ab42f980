/*
 * Gives a ClosedTodoConfirmationDialogFragment a URI navigator and a web URL repository, each
 * through a static method that assigns one field directly and returns nothing.
 */
package com.meldenor.school.assignment.ui.dashboard.todo;

import com.meldenor.school.assignment.core.data.repository.web.WebUrlRepository;
import com.meldenor.school.assignment.legacy.navigation.UriNavigator;

public abstract class ClosedTodoConfirmationDialogFragment_MembersInjector {
  public static void injectUriNavigator(ClosedTodoConfirmationDialogFragment instance,
      UriNavigator uriNavigator) {
    instance.uriNavigator = uriNavigator;
  }

  public static void injectWebUrlRepository(ClosedTodoConfirmationDialogFragment instance,
      WebUrlRepository webUrlRepository) {
    instance.webUrlRepository = webUrlRepository;
  }
}
