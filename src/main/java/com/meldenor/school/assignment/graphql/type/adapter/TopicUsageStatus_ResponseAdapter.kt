/*
 * Maps TopicUsageStatus to and from the plain string that the GraphQL JSON carries for it.
 */
package com.meldenor.school.assignment.graphql.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.meldenor.school.assignment.graphql.type.TopicUsageStatus

/**
 * Reads and writes TopicUsageStatus as its raw string; an unknown string reads as UNKNOWN__.
 */
public object TopicUsageStatus_ResponseAdapter : Adapter<TopicUsageStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TopicUsageStatus {
    // A JSON null here makes !! throw NullPointerException.
    val rawValue = reader.nextString()!!
    return TopicUsageStatus.fromRawValue(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TopicUsageStatus,
  ) {
    // Writes rawValue, the same string fromJson reads, so a value survives a round trip.
    writer.value(value.rawValue)
  }
}
