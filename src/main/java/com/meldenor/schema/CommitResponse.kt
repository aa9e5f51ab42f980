/*
 * Reply record keyed by a uuid, whose nullable Params give video duration, unique seconds watched
 * and a watched flag.
 */
package com.meldenor.schema

data class CommitResponse(
    val uuid: String,
    val params: Params
) {
    data class Params(
        val videoTotalDuration: Int?,
        val videoTotalSecondsWatchedUniq: Int?,
        val watched: Boolean?
    )
}
