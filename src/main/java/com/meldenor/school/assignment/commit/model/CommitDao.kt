/*
 * Stores, reads and deletes commit records per user through an injected QCommitDao; saveCommit
 * converts a request before insert, and deleteCommits takes server responses.
 */
package com.meldenor.school.assignment.commit.model

import com.meldenor.learn.model.converter.QCommitConverter
import com.meldenor.learn.model.dao.QCommitDao
import com.meldenor.schema.CommitRequest
import com.meldenor.schema.CommitResponse

class CommitDao(requirements: Requirements) {

  private val commitDao = requirements.commitDao

  /**
   * Only the uuids of the given responses reach deleteByUuids, scoped to userId.
   */
  fun deleteCommits(userId: String, commits: List<CommitResponse>) {
    val uuids = commits.map { it.uuid }
    commitDao.deleteByUuids(userId, uuids)
  }

  fun findCommits(userId: String, limit: Int): List<CommitRequest> {
    return commitDao.getCommits(userId, limit)
  }

  fun saveCommit(commit: CommitRequest) {
    commitDao.insert(QCommitConverter.convert(commit))
  }

  /**
   * Supplies the underlying DAO, which is read once at construction into commitDao.
   */
  interface Requirements {
    val commitDao: QCommitDao
  }
}
