/*
 * Study plan profile: nullable college and department names, a category flag and two exam-subject
 * lists.
 */
package com.meldenor.schema.response

data class BasicStudyPlanProfileResponse(
    val collegeName: String?,
    val isCollegeCategory: Boolean,
    val departmentName: String?,
    val centerExamSubjects: List<ExamSubject>,
    val secondExamSubjects: List<ExamSubject>
)
