/*
 * Maps a CoachingProfile to and from a JSON object that holds three lists: preferred colleges,
 * plus two lists of exam subjects that share one element adapter. Every list may be absent from
 * the input. fromJson records in a bitmask which keys it has seen, then builds the object through
 * a reflected constructor that applies the Kotlin default for each unseen list. That constructor
 * is looked up on the first call and reused afterwards.
 */
package com.meldenor.school.assignment.data.bootstrap

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BootstrapEntity_CoachingProfileJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BootstrapEntity.CoachingProfile>() {
    @Volatile
    private var constructorRef: Constructor<BootstrapEntity.CoachingProfile>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of("preferred_colleges", "center_exam_subjects", "second_exam_subjects")

    private val listOfCoachingPreferredCollegeAdapter:
            JsonAdapter<List<BootstrapEntity.CoachingPreferredCollege>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java,
                BootstrapEntity.CoachingPreferredCollege::class.java),
            emptySet(), "preferredColleges"
        )

    /**
     * This adapter serves both center_exam_subjects and second_exam_subjects, because the two keys
     * hold the same element type.
     */
    private val listOfCoachingEntranceExamSubjectAdapter:
            JsonAdapter<List<BootstrapEntity.CoachingEntranceExamSubject>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java,
                BootstrapEntity.CoachingEntranceExamSubject::class.java),
            emptySet(), "centerExamSubjects"
        )

    override fun fromJson(reader: JsonReader): BootstrapEntity.CoachingProfile {
        // Each cleared bit marks a parameter that was present; set bits use the constructor's default.
        var mask0 = -1
        var preferredColleges: List<BootstrapEntity.CoachingPreferredCollege>? = null
        var centerExamSubjects: List<BootstrapEntity.CoachingEntranceExamSubject>? = null
        var secondExamSubjects: List<BootstrapEntity.CoachingEntranceExamSubject>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present may not carry JSON null even though its absence is
                    // allowed: a null throws, while absence falls back to the default.
                    preferredColleges = listOfCoachingPreferredCollegeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("preferredColleges", "preferred_colleges", reader)
                    // This clears bit 0; bits 1 and 2 are cleared below for the other two lists.
                    // With only preferred_colleges and second_exam_subjects in the input, mask0
                    // ends as 0xfffffffa, so bit 1 stays set and centerExamSubjects takes its
                    // default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    centerExamSubjects = listOfCoachingEntranceExamSubjectAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("centerExamSubjects", "center_exam_subjects", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    secondExamSubjects = listOfCoachingEntranceExamSubjectAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("secondExamSubjects", "second_exam_subjects", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {  // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // These parameter types must match the entity's default-argument constructor, which takes
        // the three lists, an int mask and a marker. Adding or reordering entity parameters means
        // changing this lookup and the bit positions.
        val localConstructor: Constructor<BootstrapEntity.CoachingProfile> = this.constructorRef
            ?: BootstrapEntity.CoachingProfile::class.java.getDeclaredConstructor(
                List::class.java, List::class.java, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // A list that was never seen is passed as null; its set mask bit makes the constructor
        // ignore that null and use the default. The trailing null fills the marker slot.
        return localConstructor.newInstance(
            preferredColleges,
            centerExamSubjects,
            secondExamSubjects,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: BootstrapEntity.CoachingProfile?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All three keys are always written, so a profile built from defaults reads back with
        // explicit lists.
        writer.beginObject()
        writer.name("preferred_colleges")
        listOfCoachingPreferredCollegeAdapter.toJson(writer, value.preferredColleges)

        writer.name("center_exam_subjects")
        listOfCoachingEntranceExamSubjectAdapter.toJson(writer, value.centerExamSubjects)

        writer.name("second_exam_subjects")
        listOfCoachingEntranceExamSubjectAdapter.toJson(writer, value.secondExamSubjects)
        writer.endObject()
    }

    /**
     * The capacity 53 equals 21 characters of prefix, 31 of class name and one closing
     * parenthesis.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("BootstrapEntity.CoachingProfile")
        append(')')
    }
}
