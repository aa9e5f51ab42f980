/*
 * Maps TopicRecommendationEntity to a JSON object holding a title string and a topics array. Each
 * element of topics goes through the list adapter moshi supplies for
 * TopicRecommendationEntity.Topic, so per-topic rules live in that element's adapter. Both keys
 * are required and must be non-null. toJson writes title before topics.
 */
package com.meldenor.school.assignment.data.topicrecommendation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TopicRecommendationEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<TopicRecommendationEntity>() {

    /**
     * selectName returns 0 for title and 1 for topics, the two cases handled below.
     */
    val options = JsonReader.Options.of("title", "topics")
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    val listOfTopicAdapter: JsonAdapter<List<TopicRecommendationEntity.Topic>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TopicRecommendationEntity.Topic::class.java), emptySet(), "topics")

    override fun fromJson(reader: JsonReader): TopicRecommendationEntity {
        reader.beginObject()
        var title: String? = null
        var topics: List<TopicRecommendationEntity.Topic>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, including nested objects
                    // or arrays.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }

                1 -> {
                    // A null topics value fails, while an empty array is accepted and gives an
                    // empty list.
                    topics = listOfTopicAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topics", "topics", reader)
                }
            }
        }
        reader.endObject()
        // title is checked before topics, so an object missing both reports title.
        return TopicRecommendationEntity(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            topics = topics ?: throw Util.missingProperty("topics", "topics", reader)
        )
    }

    override fun toJson(writer: JsonWriter, entity: TopicRecommendationEntity?) {
        // A null entity cannot be written here; nullSafe is needed for nullable output.
        if (entity == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, entity.title)
        writer.name("topics")
        listOfTopicAdapter.toJson(writer, entity.topics)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(47) {
            append("GeneratedJsonAdapter(").append("TopicRecommendationEntity").append(')')
        }
    }
}
