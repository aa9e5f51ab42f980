/*
 * Holds one topic's course details, lessons and questions, and lets a caller run a predicate over
 * their sections or find a question's position.
 */
package com.meldenor.schema

class Topic(
    val id: String,
    val name: String,
    val numberOfQuestions: Int,
    val questionsLabel: String?,
    val courseId: String,
    val courseName: String,
    val bundleName: String?,
    val shuffleAnswers: Boolean,
    val isCourseAccessible: Boolean,
    val lessons: List<Lesson>,
    val questions: List<Question>
) : SectionContainer {

    var mediaDownloaded = false

    var supported = false

    /**
     * Field-based serialization skips this transient field, and it starts as the non-assignment
     * placeholder.
     */
    @Transient
    var scheduleId: String = NON_ASSIGNMENT_SCHEDULE_ID

    /**
     * Questions are visited first, and the && short-circuit means lessons are visited only if the
     * question pass returns true.
     */
    override fun forEachSection(operator: Predicate<Section>): Boolean {
        return SectionContainerUtil.forEachSectionInCollection(operator, questions) &&
            SectionContainerUtil.forEachSectionInCollection(operator, lessons)
    }

    /**
     * Scans in order and returns the first matching index, or -1 when no question has that id.
     */
    fun getIndexById(questionId: String): Int {
        for ((i, question) in questions.withIndex()) {
            if (question.id == questionId) {
                return i
            }
        }

        return -1
    }

    companion object {
        /**
         * Default scheduleId for a topic not tied to any schedule.
         */
        const val NON_ASSIGNMENT_SCHEDULE_ID = "!DUMMY_SCHEDULE_ID"
    }
}
