/*
 * Reads and writes a BootstrapEntity.YuiStudentProfile as a JSON object with four snake_case keys,
 * each handled by a delegate adapter obtained from the Moshi instance when this adapter is built.
 * Reading gathers values into locals while a bit mask records which of the two non-null properties
 * were seen, then builds the object through a reflectively found constructor cached in a volatile
 * field. Writing emits all four keys in one fixed order, even when the nullable ones hold no
 * value.
 */
package com.meldenor.school.assignment.data.bootstrap

import com.meldenor.school.assignment.data.bootstrap.BootstrapEntity.AvailableMinutes
import com.meldenor.school.assignment.data.bootstrap.BootstrapEntity.Prefecture
import com.meldenor.school.assignment.data.bootstrap.BootstrapEntity.PreparationEnquete
import com.meldenor.school.assignment.data.bootstrap.BootstrapEntity.SchoolSegment
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class BootstrapEntity_YuiStudentProfileJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BootstrapEntity.YuiStudentProfile>() {
  /**
   * Position in this list is the branch number in b, from school_segment at 0 to
   * preparation_enquete at 3, so reordering these strings means reordering the when branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.a("school_segment",
      "available_minutes_in_week", "prefecture", "preparation_enquete")

  private val schoolSegmentAdapter: JsonAdapter<SchoolSegment> =
      moshi.f(SchoolSegment::class.java, emptySet(), "schoolSegment")

  private val listOfAvailableMinutesAdapter: JsonAdapter<List<AvailableMinutes>> =
      moshi.f(Types.j(List::class.java, AvailableMinutes::class.java), emptySet(),
      "availableMinutesInWeek")

  private val nullablePrefectureAdapter: JsonAdapter<Prefecture?> =
      moshi.f(Prefecture::class.java, emptySet(), "prefecture")

  private val nullablePreparationEnqueteAdapter: JsonAdapter<PreparationEnquete?> =
      moshi.f(PreparationEnquete::class.java, emptySet(), "preparationEnquete")

  /**
   * Looked up on the first read and reused afterwards; volatile so another thread sees the stored
   * constructor, and if two threads race, each may look it up and the last write stays.
   */
  @Volatile
  private var constructorRef: Constructor<BootstrapEntity.YuiStudentProfile>? = null

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("BootstrapEntity.YuiStudentProfile").append(')') }

  override fun b(reader: JsonReader): BootstrapEntity.YuiStudentProfile {
    var schoolSegment: SchoolSegment? = null
    var availableMinutesInWeek: List<AvailableMinutes>? = null
    var prefecture: Prefecture? = null
    var preparationEnquete: PreparationEnquete? = null
    // Starts with every bit set; reading school_segment clears bit 0 and reading
    // available_minutes_in_week clears bit 1. With both keys present, -1 becomes -2 and then -4,
    // which is passed to the constructor; if only school_segment appears, -2 is passed.
    var mask0 = -1
    reader.b()
    while (reader.h()) {
      when (reader.x(options)) {
        -1 -> {
          reader.E()
          reader.F()
        }
        0 -> {
          schoolSegment = schoolSegmentAdapter.b(reader)
          // A key present with a null value is rejected here, while a key that never appears
          // leaves this local null and its mask bit set.
          if (schoolSegment == null) {
            throw Util.u("schoolSegment", "school_segment", reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          availableMinutesInWeek = listOfAvailableMinutesAdapter.b(reader)
          if (availableMinutesInWeek == null) {
            throw Util.u("availableMinutesInWeek", "available_minutes_in_week", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // The two nullable properties get no mask bit and no null check, so an absent key and a
          // null value both end as null.
          prefecture = nullablePrefectureAdapter.b(reader)
        }
        3 -> {
          preparationEnquete = nullablePreparationEnqueteAdapter.b(reader)
        }
      }
    }
    reader.f()
    // Reflectively invoke the synthetic defaults constructor (includes defaulted params in its signature)
    @Suppress("UNCHECKED_CAST")
    val localConstructor = this.constructorRef ?:
        BootstrapEntity.YuiStudentProfile::class.java.getDeclaredConstructor(
            SchoolSegment::class.java, List::class.java, Prefecture::class.java,
            PreparationEnquete::class.java, Int::class.javaPrimitiveType, Util.c).also {
        this.constructorRef = it
    }
    return localConstructor.newInstance(
      schoolSegment,
      availableMinutesInWeek,
      prefecture,
      preparationEnquete,
      mask0,
      null
    )
  }

  override fun i(writer: JsonWriter, value: BootstrapEntity.YuiStudentProfile?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.n("school_segment")
    schoolSegmentAdapter.i(writer, value.schoolSegment)
    writer.n("available_minutes_in_week")
    listOfAvailableMinutesAdapter.i(writer, value.availableMinutesInWeek)
    writer.n("prefecture")
    nullablePrefectureAdapter.i(writer, value.prefecture)
    writer.n("preparation_enquete")
    nullablePreparationEnqueteAdapter.i(writer, value.preparationEnquete)
    writer.j()
  }
}
