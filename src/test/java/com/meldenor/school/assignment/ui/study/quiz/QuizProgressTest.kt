package com.meldenor.school.assignment.ui.study.quiz

import com.meldenor.schema.Topic
import com.meldenor.schema.TopicUsage
import com.meldenor.schema.Usage.QuestionState.CORRECT
import com.meldenor.school.assignment.AppRun
import com.meldenor.school.assignment.AppTest
import com.meldenor.school.assignment.lib.JsonUtil
import com.meldenor.school.assignment.lib.TopicQuiz
import org.junit.Assert.assertEquals
import org.junit.Test

/** Where a quiz picks up: which answers of earlier tries still count, and the session a new answer belongs to. */
class QuizProgressTest : AppTest() {
    private val topic = JsonUtil.snakeCaseGson.fromJson(
        """{"id": "t", "questions": [{"id": "q1", "position": 1}, {"id": "q2", "position": 2}]}""", Topic::class.java,
    )

    /** A quiz of two questions whose usage has [attempts] and the answers q1 and q2 got in session 1. */
    private fun quiz(attempts: String, q1: Boolean?, q2: Boolean?): TopicQuiz {
        fun answers(id: String, correct: Boolean?) =
            correct?.let { """{"question_id": "$id", "answers": [{"question_id": "$id", "correct": $it, "session_key": "t_1"}]}""" }
        val questions = listOfNotNull(answers("q1", q1), answers("q2", q2)).joinToString()
        val usage = JsonUtil.snakeCaseGson.fromJson("""{"topic_id": "t", "attempts": [$attempts], "questions": [$questions]}""", TopicUsage::class.java)
        return TopicQuiz(topic, usage, null)
    }

    @Test
    fun quizResumesWhereItStandsAndATryAgainAsksOnlyTheWrongAnswers() {
        // Under way: the right answer counts, the other question is still to answer, in session 1.
        val started = quiz("", true, null)
        assertEquals(listOf(CORRECT, null), started.scores)
        assertEquals(listOf("q2"), started.notAnsweredQuestionIds)
        assertEquals("t_1", started.sessionKey)

        // Tried with one wrong answer: the right one stays, the wrong one is asked again, in session 2.
        val tryAgain = quiz("""{"correct_percent": 50}""", true, false)
        assertEquals(listOf(CORRECT, null), tryAgain.scores)
        assertEquals(listOf("q2"), tryAgain.notAnsweredQuestionIds)
        assertEquals("t_2", tryAgain.sessionKey)

        // Mastered: the quiz starts over.
        val mastered = quiz("""{"correct_percent": 100}""", true, true)
        assertEquals(listOf("q1", "q2"), mastered.notAnsweredQuestionIds)
    }
}
