/*
 * Static setter that stores the given commit requirements in a DueDateNotifyService instance's
 * commitDao field.
 */
package com.meldenor.school.assignment.services;

import com.meldenor.school.assignment.commit.model.CommitDao;

public abstract class DueDateNotifyService_MembersInjector {
  public static void injectRequirements(
      DueDateNotifyService instance, CommitDao.Requirements requirements) {
    instance.commitDao = requirements;
  }
}
