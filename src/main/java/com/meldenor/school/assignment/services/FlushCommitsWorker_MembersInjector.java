/*
 * Static setter that stores the given commit pusher in a FlushCommitsWorker's commitPusher field.
 */
package com.meldenor.school.assignment.services;

import com.meldenor.school.assignment.commit.CommitPusher;

public abstract class FlushCommitsWorker_MembersInjector {
  public static void injectPusher(FlushCommitsWorker instance, CommitPusher pusher) {
    instance.commitPusher = pusher;
  }
}
