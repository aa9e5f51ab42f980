/*
 * Orders CommitPlugin instances by ascending getPriority through the shared INSTANCE; for example,
 * priorities 3 and 7 compare as -4.
 */
package com.meldenor.school.assignment.commit;

import java.util.Comparator;

/**
 * Compares {@link CommitPlugin} instances by priority.
 */
public class CommitPluginComparator implements Comparator<CommitPlugin> {

  public static final CommitPluginComparator INSTANCE = new CommitPluginComparator();

  @Override public int compare(CommitPlugin lhs, CommitPlugin rhs) {
    if (lhs == null && rhs == null) return 0;
    // When exactly one side is null, the other side's priority is returned as the result.
    if (lhs == null) return rhs.getPriority();
    if (rhs == null) return lhs.getPriority();
    return lhs.getPriority() - rhs.getPriority();
  }
}
