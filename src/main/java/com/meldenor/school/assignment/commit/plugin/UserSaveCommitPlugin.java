/*
 * Commit plugin that saves the user through AuthenticatedUserProvider.saveUser when a commit is
 * saved or commits are applied for the user whose id equals the configured userId; attaching does
 * nothing. Two instances are equal, and hash alike, when their userId strings match, whatever
 * provider they hold.
 */
package com.meldenor.school.assignment.commit.plugin;

import android.content.Context;

import com.meldenor.schema.Commit;
import com.meldenor.schema.User;
import com.meldenor.school.assignment.auth.AuthenticatedUserProvider;
import com.meldenor.school.assignment.commit.CommitPlugin;

import java.util.List;
import java.util.Map;

/**
 * Saves the user with the given id when its commits are saved or applied.
 */
public class UserSaveCommitPlugin implements CommitPlugin {

  public final AuthenticatedUserProvider authenticatedUserProvider;
  public final String userId;

  public UserSaveCommitPlugin(AuthenticatedUserProvider authenticatedUserProvider, String userId) {
    this.authenticatedUserProvider = authenticatedUserProvider;
    this.userId = userId;
  }

  @Override
  public int getPriority() {
    return CommitPlugins.Type.UserSaver.getPriority();
  }

  @Override
  public void attachToCommit(Context context, User user, Commit commit) {
    // no op
  }

  @Override
  public void onCommitSaved(Context context, User user, Commit commit) {
    // A null user, or a user with a different id, is ignored. userId must be non-null because
    // equals is called on it.
    if (user != null && userId.equals(user.id)) {
      authenticatedUserProvider.saveUser(user);
    }
  }

  @Override
  public void applyToCommits(User user, List<Commit> allCommits, Map<String, Commit> keyedCommits) {
    if (user != null && userId.equals(user.id)) {
      authenticatedUserProvider.saveUser(user);
    }
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == null || obj.getClass() != UserSaveCommitPlugin.class) return false;
    return userId.equals(((UserSaveCommitPlugin) obj).userId);
  }

  @Override
  public int hashCode() {
    return userId.hashCode();
  }
}
