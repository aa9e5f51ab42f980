/*
 * Lets holders stop long-running work; DashboardSynchronizer implements it to halt a sync.
 */
package com.meldenor.school.assignment.model;

public interface Cancellable {
  boolean cancel(boolean mayInterruptIfRunning);
}
