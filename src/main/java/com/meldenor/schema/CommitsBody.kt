/*
 * Wraps a list of CommitRequest values so that any number of commits, including none, fit in one
 * object.
 */
package com.meldenor.schema

data class CommitsBody(
    val commits: List<CommitRequest>
)
