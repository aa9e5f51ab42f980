/*
 * Reads and writes one TopicRecommendationEntity.Topic as a JSON object with eight snake_case
 * keys. Six of them (id, name, recommend_code, course_id, course_name, status) go through
 * stringAdapter and must be present and non-null. poster_url and presenter_name go through
 * nullableStringAdapter and may be null or missing. fromJson gathers values into locals in any key
 * order, then checks the required ones while building the Topic. toJson writes all eight keys in
 * the order listed in options.
 */
package com.meldenor.school.assignment.data.topicrecommendation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TopicRecommendationEntity_TopicJsonAdapter(moshi: Moshi) :
    JsonAdapter<TopicRecommendationEntity.Topic>() {

    /**
     * The list order fixes the indexes 0 to 7 used by the when branches in fromJson, so the two
     * must be kept in step.
     */
    val options = JsonReader.Options.of(
        "id",
        "name",
        "poster_url",
        "recommend_code",
        "course_id",
        "course_name",
        "status",
        "presenter_name"
    )
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * This reads the same String type as stringAdapter but is typed as String?, so a JSON null
     * passes through as null instead of failing.
     */
    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "posterUrl")

    override fun fromJson(reader: JsonReader): TopicRecommendationEntity.Topic {
        reader.beginObject()
        var id: String? = null
        var name: String? = null
        var posterUrl: String? = null
        var recommendCode: String? = null
        var courseId: String? = null
        var courseName: String? = null
        var status: String? = null
        var presenterName: String? = null
        // Keys may arrive in any order, and a key seen twice keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed with their values so extra fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }

                // An explicit null and an absent poster_url both leave posterUrl null, so the two
                // cases cannot be told apart after parsing.
                2 -> posterUrl = nullableStringAdapter.fromJson(reader)
                3 -> {
                    recommendCode =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "recommendCode",
                            "recommend_code",
                            reader
                        )
                }

                4 -> {
                    courseId =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("courseId", "course_id", reader)
                }

                5 -> {
                    courseName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "courseName",
                        "course_name",
                        reader
                    )
                }

                6 -> {
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                }

                // presenter_name follows the same optional rule as poster_url.
                7 -> presenterName = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Required values are checked in constructor argument order. For input {"id":"a"}, id
        // passes and the first failure names name.
        return TopicRecommendationEntity.Topic(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            posterUrl = posterUrl,
            recommendCode = recommendCode ?: throw Util.missingProperty(
                "recommendCode",
                "recommend_code",
                reader
            ),
            courseId = courseId ?: throw Util.missingProperty("courseId", "course_id", reader),
            courseName = courseName ?: throw Util.missingProperty("courseName", "course_name", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            presenterName = presenterName
        )
    }

    override fun toJson(writer: JsonWriter, topic: TopicRecommendationEntity.Topic?) {
        // A null topic is refused; nullSafe is needed for nullable output.
        if (topic == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, topic.id)
        writer.name("name")
        stringAdapter.toJson(writer, topic.name)
        writer.name("poster_url")
        // A null posterUrl is written as a JSON null. Whether the key then appears depends on the
        // writer's serializeNulls setting, and the same holds for presenter_name below.
        nullableStringAdapter.toJson(writer, topic.posterUrl)
        writer.name("recommend_code")
        stringAdapter.toJson(writer, topic.recommendCode)
        writer.name("course_id")
        stringAdapter.toJson(writer, topic.courseId)
        writer.name("course_name")
        stringAdapter.toJson(writer, topic.courseName)
        writer.name("status")
        stringAdapter.toJson(writer, topic.status)
        writer.name("presenter_name")
        nullableStringAdapter.toJson(writer, topic.presenterName)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(53) {
            append("GeneratedJsonAdapter(").append("TopicRecommendationEntity.Topic").append(')')
        }
    }
}
