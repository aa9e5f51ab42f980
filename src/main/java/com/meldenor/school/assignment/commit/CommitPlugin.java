package com.meldenor.school.assignment.commit;

import android.content.Context;

import com.meldenor.schema.Commit;
import com.meldenor.schema.User;

import java.util.List;
import java.util.Map;

/**
 * Hooks run on a commit when data is attached, after it is saved and when commits are applied.
 * CommitPluginComparator puts lower getPriority values first.
 */
public interface CommitPlugin {

  /**
   * Attaches data to a commit.
   *
   * @param context an Android context
   * @param user the user who owns the commit
   * @param commit the commit being modified
   */
  void attachToCommit(Context context, User user, Commit commit);

  /**
   * Called for a commit that has been saved.
   *
   * @param context an Android context
   * @param user the user who owns the commit
   * @param commit the saved commit
   */
  void onCommitSaved(Context context, User user, Commit commit);

  /**
   * Called with commits that have been applied.
   *
   * @param user the user the commits belong to; may be null
   * @param allCommits the list of all commits on the user
   * @param keyedCommits the applied commits mapped by key
   */
  void applyToCommits(User user, List<Commit> allCommits, Map<String, Commit> keyedCommits);

  /**
   * Returns the priority of this plugin, by which plugins are ordered.
   */
  int getPriority();
}
