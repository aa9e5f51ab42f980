/*
 * Enumerates topic usage states whose raw strings match the GraphQL enum values, with UNKNOWN__
 * absorbing values this client does not recognise.
 */
package com.meldenor.school.assignment.graphql.type

import com.apollographql.apollo3.api.EnumType

enum class TopicUsageStatus(
  val rawValue: String,
) {
  not_started("not_started"),

  in_progress("in_progress"),

  try_it_again("try_it_again"),

  mastered("mastered"),

  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists only the four schema values; UNKNOWN__ is left out.
     */
    val enumType: EnumType = EnumType(
        "TopicUsageStatus",
        listOf("not_started", "in_progress", "try_it_again", "mastered")
    )

    /**
     * Searches all entries linearly, so "done" falls through to UNKNOWN__ instead of throwing.
     */
    fun fromRawValue(rawValue: String): TopicUsageStatus = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
