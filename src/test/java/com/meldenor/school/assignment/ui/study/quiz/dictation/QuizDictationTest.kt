/*
 * Exercises the dictation question in two ways. The first goes through the screen: it taps keys of
 * the on-screen keyboard and reads the answer from the commits the server received. The second
 * drives a Dictation object directly and reads its LiveData values through a forever-observer. The
 * screen test reaches q-eng-1-3 through the drawer. The model tests feed inputs and reveals, then
 * check the answer string, the result and which target letters failed.
 */
package com.meldenor.school.assignment.ui.study.quiz.dictation

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import com.meldenor.school.assignment.AppRun
import com.meldenor.school.assignment.AppTest
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.FragmentQuizDictationBinding
import com.meldenor.school.assignment.databinding.TopicPaneItemQuestionBinding
import com.meldenor.school.assignment.databinding.TopicPaneItemQuestionChapterBinding
import com.meldenor.school.assignment.ui.study.StudyRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class QuizDictationTest : AppTest() {
    /** A dictation typed on the screen's keyboard is shown as the result and reaches the server as a right answer. */
    @Test
    fun dictationTypedOnTheKeyboardIsCommitted() {
        val activity = StudyRun.open("ken", "t-eng-1")
        StudyRun.drawerRowsOf<TopicPaneItemQuestionChapterBinding>(activity).single().performClick()
        // The question rows appear in the drawer only after the chapter row is tapped. The third
        // of the three rows is the dictation q-eng-1-3.
        AppRun.waitUntil { StudyRun.drawerRowsOf<TopicPaneItemQuestionBinding>(activity).size == 3 }
        StudyRun.drawerRowsOf<TopicPaneItemQuestionBinding>(activity)[2].performClick()
        AppRun.waitUntil { activity.supportFragmentManager.findFragmentById(R.id.contents_container)?.tag == "q-eng-1-3" }
        val view = activity.supportFragmentManager.findFragmentById(R.id.contents_container)!!.requireView()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.contents_container) is QuizDictationFragment)
        val binding = DataBindingUtil.getBinding<FragmentQuizDictationBinding>(view)!!
        // Requiring a click listener keeps plain text views that show the same letter from being
        // picked as keys.
        fun key(letter: String) = StudyRun.find<TextView>(view).first { it.text.toString() == letter && it.hasOnClickListeners() }

        AppRun.tapShown(key("a"))
        AppRun.tapShown(key("m"))
        // The commit is expected after the two key taps alone, with no submit button pressed.
        AppRun.waitUntil { StudyRun.commits("u-ken", "question_answered").any { it.getAsJsonObject("params").get("question_id").asString == "q-eng-1-3" } }
        val params = StudyRun.commits("u-ken", "question_answered").last { it.getAsJsonObject("params").get("question_id").asString == "q-eng-1-3" }.getAsJsonObject("params")
        assertEquals("am", params.getAsJsonArray("choices").single().asString)
        assertTrue(params.get("correct").asBoolean)
        AppRun.waitUntil { binding.layoutV0.visibility == View.VISIBLE }
    }

    /**
     * observeForever delivers an already-set value to the new observer at once, so latest is
     * filled before returning whenever the LiveData holds a value.
     */
    private fun <T> LiveData<T>.latest(): T? {
        var latest: T? = null
        observeForever { latest = it }
        return latest
    }

    /**
     * Takes the second element of each text-data pair and keeps only answer targets. It returns
     * whether each target failed, so with letters a and b two entries come out.
     */
    private fun Dictation.failed() = getTextData().latest()!!.map { it.second }.filter { it.isAnswerTarget }.map { it.isFailed }

    /**
     * The result marks each letter to find as it was typed, also past a letter given: a dictation
     * typed right is right throughout, and a letter missed three times is failed and makes it wrong.
     */
    @Test
    fun resultMarksEachLetterAsTyped() {
        // The two letters and the space are built with different flags. Only a and b are expected
        // among the answer targets.
        fun dictation() = Dictation(listOf(LetterData("a", true, true), LetterData(" ", false, false), LetterData("b", true, true)))
        val right = dictation()
        right.onInput("a")
        right.onInput("b")
        // The result is read only after the current answer has been passed back through
        // onAnswerChanged.
        right.onAnswerChanged(right.getAnswer().latest())
        assertEquals(true, right.getResultIsCorrect().latest())
        assertEquals(listOf(false, false), right.failed())

        val missed = dictation()
        missed.onInput("a")
        // Three wrong inputs are made while b is due, then b is revealed. The answer is "a ", with
        // b left blank, and only b is marked failed.
        repeat(3) { missed.onInput("x") }
        missed.revealLetter()
        assertEquals("a ", missed.getAnswer().latest())
        missed.onAnswerChanged(missed.getAnswer().latest())
        assertEquals(false, missed.getResultIsCorrect().latest())
        assertEquals(listOf(false, true), missed.failed())

        // Revealing the last letter before any miss ends the dictation too.
        val revealed = Dictation(listOf(LetterData("a", true, true), LetterData("b", true, true)))
        // Here b is revealed before any miss. It still ends the dictation with the same "a "
        // answer.
        revealed.onInput("a")
        revealed.revealLetter()
        assertEquals("a ", revealed.getAnswer().latest())
    }
}
