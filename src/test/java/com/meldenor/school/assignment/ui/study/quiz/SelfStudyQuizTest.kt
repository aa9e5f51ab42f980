package com.meldenor.school.assignment.ui.study.quiz

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.meldenor.school.assignment.AppRun
import com.meldenor.school.assignment.AppTest
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.FragmentQuizSelfStudyBinding
import com.meldenor.school.assignment.databinding.FragmentResultBinding
import com.meldenor.school.assignment.databinding.ItemQuizNextButtonBinding
import com.meldenor.school.assignment.databinding.ItemQuizSingleChoiceSelectionBinding
import com.meldenor.school.assignment.databinding.TopicPaneItemQuestionBinding
import com.meldenor.school.assignment.databinding.TopicPaneItemQuestionChapterBinding
import com.meldenor.school.assignment.databinding.VQuizSingleChoiceAnswerContainerBinding
import com.meldenor.school.assignment.databinding.VResultPercentageCircleBinding
import com.meldenor.school.assignment.ui.study.LessonsActivity
import com.meldenor.school.assignment.ui.study.StudyRun
import com.meldenor.school.assignment.ui.study.result.ResultFragment
import com.meldenor.school.assignment.ui.views.AudioPlayer
import com.meldenor.school.assignment.ui.views.media.AudioPlayerView
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.runBlocking
import org.jsoup.Jsoup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.util.ReflectionHelpers

class SelfStudyQuizTest : AppTest() {
    private fun LessonsActivity.quiz(questionId: String): FragmentQuizSelfStudyBinding {
        AppRun.waitUntil { (supportFragmentManager.findFragmentById(R.id.contents_container) as? SelfStudyQuizFragment)?.tag == questionId }
        val view = supportFragmentManager.findFragmentById(R.id.contents_container)!!.requireView()
        AppRun.waitUntil { DataBindingUtil.getBinding<FragmentQuizSelfStudyBinding>(view)!!.quizAnswerContainer.childCount > 0 }
        return DataBindingUtil.getBinding(view)!!
    }

    /** The bound rows of the answer list of [quiz]. */
    private fun rows(quiz: FragmentQuizSelfStudyBinding): List<ViewDataBinding> {
        val list = StudyRun.find<RecyclerView>(quiz.quizAnswerContainer).first()
        StudyRun.layOut(list)
        return (0 until list.childCount).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(list.getChildAt(it)) }
    }

    /** Chooses the answer that shows [text], submits it and waits until it is committed. */
    private fun answer(activity: LessonsActivity, questionId: String, text: String) {
        val quiz = activity.quiz(questionId)
        AppRun.waitUntil { rows(quiz).filterIsInstance<ItemQuizSingleChoiceSelectionBinding>().isNotEmpty() }
        AppRun.tapShown(rows(quiz).filterIsInstance<ItemQuizSingleChoiceSelectionBinding>()
            .single { shadowOf(it.answerArea.webView).lastLoadDataWithBaseURL?.data?.let { html -> Jsoup.parse(html).body().text() } == text }
            .answerArea.layout)
        quiz.button.performClick()
        AppRun.waitUntil { StudyRun.commits("u-ken", "question_answered").any { it.getAsJsonObject("params").get("question_id").asString == questionId } }
    }

    /** Taps the button under the answered question: the next question, or the end of the quiz. */
    private fun next(activity: LessonsActivity, questionId: String) {
        val quiz = activity.quiz(questionId)
        AppRun.waitUntil { rows(quiz).any { it is ItemQuizNextButtonBinding } }
        val row = rows(quiz).filterIsInstance<ItemQuizNextButtonBinding>().single()
        listOf(row.nextButton, row.submitButton).single { it.visibility == View.VISIBLE }.performClick()
        AppRun.settle()
    }

    /**
     * A quiz answered once right and once wrong, the first question's hint read: each answer
     * reaches the server marked as it was answered, the end of the quiz commits the attempt, and
     * the result screen shows 50 % and its try-again button beside the drawer's questions, the wrong one marked wrong.
     * The system sound is switched off as Other settings saves it, so neither answer plays its sound.
     */
    @Test
    fun quizAnsweredRightAndWrongCommitsAnswersAndShowsScore() {
        // The player is one a process: the one that an earlier test's app made goes with that app.
        ReflectionHelpers.setStaticField(AudioPlayer::class.java, "instance", null)
        val sounds = AtomicInteger()
        ShadowMediaPlayer.setCreateListener { _, _ -> sounds.incrementAndGet() }
        runBlocking { AppRun.app().appComponent.appSettingsRepository.updateSystemSoundAppPreference(false) }
        val activity = StudyRun.open("ken", "t-math-2")
        StudyRun.drawerRowsOf<TopicPaneItemQuestionChapterBinding>(activity).single().performClick()
        // The first question has a hint: its button shows it in a dialog.
        val container = StudyRun.find<View>(activity.quiz("q-math-2-1").quizAnswerContainer).firstNotNullOf { DataBindingUtil.getBinding<VQuizSingleChoiceAnswerContainerBinding>(it) }
        assertEquals(View.VISIBLE, container.statusText.visibility)
        AppRun.tapShown(container.statusText)
        val hint = (activity.supportFragmentManager.findFragmentById(R.id.contents_container)!!.childFragmentManager.fragments.single() as QuizHintDialogFragment).requireView()
        assertTrue(StudyRun.html(hint).toString(), StudyRun.html(hint).any { "y の増え方を x の増え方で割ります" in it })
        hint.findViewById<View>(R.id.btn_close).performClick()
        answer(activity, "q-math-2-1", "3")
        next(activity, "q-math-2-1")
        answer(activity, "q-math-2-2", "3")
        val answers = StudyRun.commits("u-ken", "question_answered").map { it.getAsJsonObject("params") }.takeLast(2)
        assertEquals(listOf("q-math-2-1" to true, "q-math-2-2" to false), answers.map { it.get("question_id").asString to it.get("correct").asBoolean })
        assertEquals("a-2-1-1", answers[0].getAsJsonArray("choices")[0].asString)

        next(activity, "q-math-2-2")
        AppRun.waitUntil { StudyRun.commits("u-ken", "topic_attempted").isNotEmpty() }
        AppRun.waitUntil { activity.supportFragmentManager.findFragmentById(R.id.contents_container) is ResultFragment }
        val circle = activity.supportFragmentManager.findFragmentById(R.id.contents_container)!!.requireView()
        AppRun.waitUntil { StudyRun.texts(circle).any { it.startsWith("50") } }
        assertEquals(activity.getString(R.string.try_again), DataBindingUtil.getBinding<FragmentResultBinding>(circle)!!.continueButton.text.toString())
        // The drawer beside the result marks the wrong answer's question wrong.
        fun marks() = StudyRun.drawerRowsOf<TopicPaneItemQuestionBinding>(activity).map { shadowOf(DataBindingUtil.getBinding<TopicPaneItemQuestionBinding>(it)!!.icon.drawable).createdFromResId }
        AppRun.waitUntil("questions not marked right, wrong") { marks() == listOf(R.drawable.ic_question_correct, R.drawable.ic_question_wrong) }
        assertEquals(0, sounds.get())
    }

    /** A question's audio shows its length as soon as it is loaded, before it is played. */
    @Test
    fun questionAudioShowsItsLengthBeforeItIsPlayed() {
        // Three seconds of silence: 8 kHz 16-bit mono PCM in a WAV file, served as the question's audio.
        val pcm = 3 * 8000 * 2
        val wav = ByteBuffer.allocate(44 + pcm).order(ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + pcm).put("WAVEfmt ".toByteArray()).putInt(16)
            .putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16)
            .put("data".toByteArray()).putInt(pcm).array()
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        http.createContext("/") { it.sendResponseHeaders(200, wav.size.toLong()); it.responseBody.use { out -> out.write(wav) } }
        http.start()
        val body = AppRun.server.store.study.topics.getValue("t-math-2").getAsJsonArray("questions")[0].asJsonObject
            .getAsJsonArray("body")[0].asJsonObject
        val text = body.get("text").asString
        body.addProperty("text", "$text<p><audio src=\"http://127.0.0.1:${http.address.port}/q.wav\"></audio></p>")
        try {
            val activity = StudyRun.open("ken", "t-math-2")
            StudyRun.drawerRowsOf<TopicPaneItemQuestionChapterBinding>(activity).single().performClick()
            val quiz = activity.quiz("q-math-2-1")
            AppRun.waitUntil("the audio's length") {
                StudyRun.layOut(quiz.recyclerView)
                StudyRun.find<AudioPlayerView>(quiz.recyclerView).any { "00:03" in StudyRun.texts(it) }
            }
        } finally {
            body.addProperty("text", text)
            http.stop(0)
        }
    }
}
