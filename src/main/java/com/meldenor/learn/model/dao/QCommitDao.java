/*
 * Declares QCommit storage: insert, delete by user id and uuid list, and read CommitRequest
 * objects by user id with a limit.
 */
package com.meldenor.learn.model.dao;

import com.meldenor.learn.model.QCommit;
import com.meldenor.schema.CommitRequest;

import java.util.List;

public interface QCommitDao {
  void deleteByUuids(String userId, List<String> uuids);

  long insert(QCommit value);

  List<CommitRequest> getCommits(String userId, int limit);
}
