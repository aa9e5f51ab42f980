package com.meldenor.school.assignment.ui.study.quiz.dictation

import androidx.lifecycle.LiveData
import com.meldenor.school.assignment.AppRun
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QuizDictationTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            AppRun.startServer()
        }
    }

    private fun <T> LiveData<T>.latest(): T? {
        var latest: T? = null
        observeForever { latest = it }
        return latest
    }

    private fun Dictation.failed() = getTextData().latest()!!.map { it.second }.filter { it.isAnswerTarget }.map { it.isFailed }

    /**
     * The result marks each letter to find as it was typed, also past a letter given: a dictation
     * typed right is right throughout, and a letter missed three times is failed and makes it wrong.
     */
    @Test
    fun resultMarksEachLetterAsTyped() {
        fun dictation() = Dictation(listOf(LetterData("a", true, true), LetterData(" ", false, false), LetterData("b", true, true)))
        val right = dictation()
        right.onInput("a")
        right.onInput("b")
        right.onAnswerChanged(right.getAnswer().latest())
        assertEquals(true, right.getResultIsCorrect().latest())
        assertEquals(listOf(false, false), right.failed())

        val missed = dictation()
        missed.onInput("a")
        repeat(3) { missed.onInput("x") }
        missed.revealLetter()
        assertEquals("a ", missed.getAnswer().latest())
        missed.onAnswerChanged(missed.getAnswer().latest())
        assertEquals(false, missed.getResultIsCorrect().latest())
        assertEquals(listOf(false, true), missed.failed())
    }
}
