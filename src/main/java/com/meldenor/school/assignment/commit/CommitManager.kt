package com.meldenor.school.assignment.commit

import com.meldenor.schema.CommitRequest
import com.meldenor.schema.CommitResponse
import com.meldenor.school.assignment.commit.model.CommitDao

class CommitManager(
        private val studentId: String,
        private val commitDao: CommitDao
) {

    // Add commit to be pushed later
    fun addCommit(commit: CommitRequest) {
        // Every stored commit belongs to this studentId; a mismatch throws before anything is
        // saved.
        if (commit.studentId != studentId) {
            throw AssertionError("Wrong usage of commit manager: student_id is different")
        }
        commitDao.saveCommit(commit)
    }

    // Remove commits after push to server successfully
    fun saveCommits(commits: List<CommitResponse>) {
        commitDao.deleteCommits(studentId, commits)
    }

    // Get commits that need to be pushed
    fun pendingCommits() = commitDao.findCommits(studentId, MAX_BATCH)

    companion object {
        // Upper bound passed to findCommits for one pendingCommits call.
        private const val MAX_BATCH = 30
    }

}
