/*
 * Implements CommitPlugin but acts only in applyToCommits: when a user is present and paid, it
 * moves the stored rating dialog state from 0 to 1. The attach and save hooks do nothing.
 */
package com.meldenor.school.assignment.aso

import android.content.Context

import com.meldenor.schema.Commit
import com.meldenor.schema.User
import com.meldenor.school.assignment.commit.CommitPlugin
import com.meldenor.school.assignment.db.sharedpreference.ApplicationSharedValuePreference

class PromoteReviewTriggerCommitPlugin(val applicationSharedValuePreference: ApplicationSharedValuePreference) : CommitPlugin {

    override fun attachToCommit(context: Context, user: User?, commit: Commit) {
        // Do nothing
    }

    override fun onCommitSaved(context: Context, user: User?, commit: Commit) {
        // Do nothing
    }

    override fun applyToCommits(user: User?, localCommits: List<Commit>, serverCommits: Map<String, Commit>) {
        if (user == null) return
        val readiness = applicationSharedValuePreference.ratingDialogState
        // Only state 0 changes. Any other state, 1 included, is left alone, so repeated calls
        // never move it further.
        when (readiness) {
            0 -> if (user.paid) applicationSharedValuePreference.ratingDialogState = 1
            else -> return
        }
    }

    override fun getPriority(): Int {
        return 0
    }
}
