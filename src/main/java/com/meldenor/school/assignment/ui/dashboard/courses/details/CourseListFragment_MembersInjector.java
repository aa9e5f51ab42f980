/*
 * Sets three fields of a CourseListFragment through static methods: a Picasso instance, the
 * ActiveUserHolder and the ViewModelFactory, each assigned unchecked.
 */
package com.meldenor.school.assignment.ui.dashboard.courses.details;

import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder;
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;
import com.squareup.picasso.Picasso;

public abstract class CourseListFragment_MembersInjector {
  /**
   * The Picasso argument lands in the field named authenticatedImageDownloader, not picasso, so
   * renaming that field means changing this line.
   */
  public static void injectPicasso(CourseListFragment instance, Picasso picasso) {
    instance.authenticatedImageDownloader = picasso;
  }

  public static void injectActiveUserHolder(CourseListFragment instance,
      ActiveUserHolder activeUserHolder) {
    instance.activeUserHolder = activeUserHolder;
  }

  public static void injectViewModelFactory(CourseListFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
