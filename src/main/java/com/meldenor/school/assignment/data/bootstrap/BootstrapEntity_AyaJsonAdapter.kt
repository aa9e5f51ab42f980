/*
 * Converts between an Aya and its JSON object in both directions using Moshi. fromJson matches
 * each key against a fixed table of snake_case names and passes the value to a child adapter built
 * once in the constructor. It then builds Aya through its reflective default-argument constructor,
 * which is looked up once and cached. toJson writes the same twenty keys in the same order through
 * the same child adapters. Child adapters are shared by type, so one nullable String adapter
 * serves all six nullable string properties.
 */
package com.meldenor.school.assignment.data.bootstrap

import com.meldenor.school.assignment.data.bootstrap.BootstrapEntity.Aya
import com.meldenor.school.assignment.data.bootstrap.BootstrapEntity.CoachingProfile
import com.meldenor.school.assignment.data.bootstrap.BootstrapEntity.EnrolledSchool
import com.meldenor.school.assignment.data.bootstrap.BootstrapEntity.Grade
import com.meldenor.school.assignment.data.bootstrap.BootstrapEntity.OrganizationMembership
import com.meldenor.school.assignment.data.bootstrap.BootstrapEntity.Prefecture
import com.meldenor.school.assignment.data.bootstrap.BootstrapEntity.SubscriptionPlanType
import com.meldenor.school.assignment.data.bootstrap.BootstrapEntity.YuiStudentProfile
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BootstrapEntity_AyaJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Aya>() {
  /**
   * The name order is the index order that selectName returns and that the when in fromJson
   * switches on, so inserting or reordering a name shifts every later branch; for example, "grade"
   * is index 9 and lands in the grade branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("learner_id", "phone_number",
      "birth_year", "birth_month", "birth_day", "first_name_kana", "last_name_kana",
      "class_name", "attendance_number", "grade", "receive_latest_info",
      "for_school_use", "enrolled_school", "department_categories_of_interest",
      "organization_membership", "coaching", "prefecture", "subscription_plan_type",
      "completed_basic_study_plan_enquete", "yui_student_profile")

  /**
   * The third argument only names the property in Moshi's messages; this one adapter also handles
   * phoneNumber, both kana names, className and attendanceNumber.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "learnerId")

  /**
   * A boxed Int type, so birth year, month and day can each be absent or null without an error.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "birthYear")

  private val nullableGradeAdapter: JsonAdapter<Grade?> = moshi.adapter(Grade::class.java,
      emptySet(), "grade")

  /**
   * Boolean::class.java is the primitive boolean, and this adapter serves the three required
   * flags; its fromJson is still typed nullable, so callers check for null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "receiveLatestInfo")

  private val nullableEnrolledSchoolAdapter: JsonAdapter<EnrolledSchool?> =
      moshi.adapter(EnrolledSchool::class.java, emptySet(), "enrolledSchool")

  /**
   * A non-null list type: a JSON null for department_categories_of_interest is rejected in
   * fromJson rather than stored.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "departmentCategoriesOfInterest")

  private val nullableOrganizationMembershipAdapter: JsonAdapter<OrganizationMembership?> =
      moshi.adapter(OrganizationMembership::class.java, emptySet(), "organizationMembership")

  private val nullableCoachingProfileAdapter: JsonAdapter<CoachingProfile?> =
      moshi.adapter(CoachingProfile::class.java, emptySet(), "coaching")

  private val nullablePrefectureAdapter: JsonAdapter<Prefecture?> =
      moshi.adapter(Prefecture::class.java, emptySet(), "prefecture")

  private val nullableSubscriptionPlanTypeAdapter: JsonAdapter<SubscriptionPlanType?> =
      moshi.adapter(SubscriptionPlanType::class.java, emptySet(), "subscriptionPlanType")

  private val nullableYuiStudentProfileAdapter: JsonAdapter<YuiStudentProfile?> =
      moshi.adapter(YuiStudentProfile::class.java, emptySet(), "yuiStudentProfile")

  @Volatile
  private var constructorRef: Constructor<Aya>? = null

  override fun fromJson(reader: JsonReader): Aya {
    // Bit i set means parameter i takes its default; starting at -1 sets every bit, and only bit
    // 13 is ever cleared.
    var mask0 = -1
    // Each local stays null until its key is read, so after the loop null means the key was absent
    // or held JSON null.
    var learnerId: String? = null
    var phoneNumber: String? = null
    var birthYear: Int? = null
    var birthMonth: Int? = null
    var birthDay: Int? = null
    var firstNameKana: String? = null
    var lastNameKana: String? = null
    var className: String? = null
    var attendanceNumber: String? = null
    var grade: Grade? = null
    var receiveLatestInfo: Boolean? = null
    var forSchoolUse: Boolean? = null
    var enrolledSchool: EnrolledSchool? = null
    var departmentCategoriesOfInterest: List<String>? = null
    var organizationMembership: OrganizationMembership? = null
    var coaching: CoachingProfile? = null
    var prefecture: Prefecture? = null
    var subscriptionPlanType: SubscriptionPlanType? = null
    var completedBasicStudyPlanEnquete: Boolean? = null
    var yuiStudentProfile: YuiStudentProfile? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        0 -> learnerId = nullableStringAdapter.fromJson(reader)
        1 -> phoneNumber = nullableStringAdapter.fromJson(reader)
        2 -> birthYear = nullableIntAdapter.fromJson(reader)
        3 -> birthMonth = nullableIntAdapter.fromJson(reader)
        4 -> birthDay = nullableIntAdapter.fromJson(reader)
        5 -> firstNameKana = nullableStringAdapter.fromJson(reader)
        6 -> lastNameKana = nullableStringAdapter.fromJson(reader)
        7 -> className = nullableStringAdapter.fromJson(reader)
        8 -> attendanceNumber = nullableStringAdapter.fromJson(reader)
        9 -> grade = nullableGradeAdapter.fromJson(reader)
        // The three flags reject a JSON null here with unexpectedNull, while an absent flag is
        // caught later as missingProperty when the constructor arguments are built.
        10 -> receiveLatestInfo = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("receiveLatestInfo",
            "receive_latest_info", reader)
        11 -> forSchoolUse = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("forSchoolUse",
            "for_school_use", reader)
        12 -> enrolledSchool = nullableEnrolledSchoolAdapter.fromJson(reader)
        13 -> {
          // A present key clears the bit; a missing key leaves the local null with bit 13 set, and
          // the constructor then supplies Aya's own default for the list.
          departmentCategoriesOfInterest = listOfStringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("departmentCategoriesOfInterest",
              "department_categories_of_interest", reader)
          // Clear bit 13 so the constructor does not apply this property's default.
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> organizationMembership = nullableOrganizationMembershipAdapter.fromJson(reader)
        15 -> coaching = nullableCoachingProfileAdapter.fromJson(reader)
        16 -> prefecture = nullablePrefectureAdapter.fromJson(reader)
        17 -> subscriptionPlanType = nullableSubscriptionPlanTypeAdapter.fromJson(reader)
        18 -> completedBasicStudyPlanEnquete = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("completedBasicStudyPlanEnquete",
            "completed_basic_study_plan_enquete", reader)
        19 -> yuiStudentProfile = nullableYuiStudentProfileAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName drops only the key and skipValue consumes the whole value, including nested
          // objects or arrays, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    // The object must be closed before construction, so any missing-property error comes only
    // after the whole object has been read.
    reader.endObject()
    // The types must match Aya's synthetic default-argument constructor exactly: the 20 properties
    // in declaration order, primitive boolean for the three flags, then the Int mask and the
    // DefaultConstructorMarker.
    val localConstructor: Constructor<Aya> = this.constructorRef ?:
        Aya::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
        String::class.java, String::class.java, String::class.java, String::class.java,
        Grade::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
        EnrolledSchool::class.java, List::class.java, OrganizationMembership::class.java,
        CoachingProfile::class.java, Prefecture::class.java, SubscriptionPlanType::class.java,
        Boolean::class.javaPrimitiveType, YuiStudentProfile::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Arguments follow the same order and a missing flag throws while they are built; for example,
    // JSON without department_categories_of_interest passes null there with mask0 still -1, and
    // the trailing null fills the marker slot.
    return localConstructor.newInstance(
        learnerId,
        phoneNumber,
        birthYear,
        birthMonth,
        birthDay,
        firstNameKana,
        lastNameKana,
        className,
        attendanceNumber,
        grade,
        receiveLatestInfo ?: throw Util.missingProperty("receiveLatestInfo",
            "receive_latest_info", reader),
        forSchoolUse ?: throw Util.missingProperty("forSchoolUse", "for_school_use",
            reader),
        enrolledSchool,
        departmentCategoriesOfInterest,
        organizationMembership,
        coaching,
        prefecture,
        subscriptionPlanType,
        completedBasicStudyPlanEnquete ?:
            throw Util.missingProperty("completedBasicStudyPlanEnquete",
            "completed_basic_study_plan_enquete", reader),
        yuiStudentProfile,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  /**
   * A null Aya is refused; wrapping the adapter with nullSafe() is how callers allow null.
   */
  override fun toJson(writer: JsonWriter, value: Aya?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is written in the options table's order; a null property goes to its nullable
    // adapter, and whether it appears in the output depends on the writer's serializeNulls
    // setting.
    writer.name("learner_id")
    nullableStringAdapter.toJson(writer, value.learnerId)
    writer.name("phone_number")
    nullableStringAdapter.toJson(writer, value.phoneNumber)
    writer.name("birth_year")
    nullableIntAdapter.toJson(writer, value.birthYear)
    writer.name("birth_month")
    nullableIntAdapter.toJson(writer, value.birthMonth)
    writer.name("birth_day")
    nullableIntAdapter.toJson(writer, value.birthDay)
    writer.name("first_name_kana")
    nullableStringAdapter.toJson(writer, value.firstNameKana)
    writer.name("last_name_kana")
    nullableStringAdapter.toJson(writer, value.lastNameKana)
    writer.name("class_name")
    nullableStringAdapter.toJson(writer, value.className)
    writer.name("attendance_number")
    nullableStringAdapter.toJson(writer, value.attendanceNumber)
    writer.name("grade")
    nullableGradeAdapter.toJson(writer, value.grade)
    writer.name("receive_latest_info")
    booleanAdapter.toJson(writer, value.receiveLatestInfo)
    writer.name("for_school_use")
    booleanAdapter.toJson(writer, value.forSchoolUse)
    writer.name("enrolled_school")
    nullableEnrolledSchoolAdapter.toJson(writer, value.enrolledSchool)
    writer.name("department_categories_of_interest")
    listOfStringAdapter.toJson(writer, value.departmentCategoriesOfInterest)
    writer.name("organization_membership")
    nullableOrganizationMembershipAdapter.toJson(writer, value.organizationMembership)
    writer.name("coaching")
    nullableCoachingProfileAdapter.toJson(writer, value.coaching)
    writer.name("prefecture")
    nullablePrefectureAdapter.toJson(writer, value.prefecture)
    writer.name("subscription_plan_type")
    nullableSubscriptionPlanTypeAdapter.toJson(writer, value.subscriptionPlanType)
    writer.name("completed_basic_study_plan_enquete")
    booleanAdapter.toJson(writer, value.completedBasicStudyPlanEnquete)
    writer.name("yui_student_profile")
    nullableYuiStudentProfileAdapter.toJson(writer, value.yuiStudentProfile)
    writer.endObject()
  }

  /**
   * Capacity 41 is the exact length: 21 for "GeneratedJsonAdapter(", 19 for "BootstrapEntity.Aya"
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("BootstrapEntity.Aya").append(')') }
}
