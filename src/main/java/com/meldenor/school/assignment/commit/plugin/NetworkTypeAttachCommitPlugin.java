/*
 * Commit plugin whose only work is stamping each attached commit with the device's current network
 * type from NetworkUtil; the saved and applied hooks do nothing.
 */
package com.meldenor.school.assignment.commit.plugin;

import android.content.Context;

import com.meldenor.schema.Commit;
import com.meldenor.schema.User;
import com.meldenor.school.assignment.commit.CommitPlugin;
import com.meldenor.school.assignment.network.NetworkUtil;

import java.util.List;
import java.util.Map;

public class NetworkTypeAttachCommitPlugin implements CommitPlugin {

  @Override
  public int getPriority() {
    return CommitPlugins.Type.NetworkTypeAttach.getPriority();
  }

  @Override
  public void attachToCommit(Context context, User user, Commit commit) {
    commit.withNetworkType(NetworkUtil.getNetworkType(context));
  }

  @Override
  public void onCommitSaved(Context context, User user, Commit commit) {
    // no op
  }

  @Override
  public void applyToCommits(User user, List<Commit> allCommits, Map<String, Commit> keyedCommits) {
    // no op
  }

  @Override
  public boolean equals(Object obj) {
    // Any two instances of exactly this class are equal and share hash 0, so hash-based sets treat
    // them all as one plugin; subclasses never match.
    return obj != null && obj.getClass() == NetworkTypeAttachCommitPlugin.class;
  }

  @Override
  public int hashCode() {
    return 0;
  }
}
