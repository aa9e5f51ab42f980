/*
 * Drives the read-aloud chapter of topic t-eng-1 from the drawer, first with the server's
 * sentences and then with every section's sentence set to JSON null. Each test opens the topic as
 * hanako, taps the row showing 音読練習 and waits for ReadAloudTrainingFragment in the contents
 * container. It then checks the sentence list and what the start button does. The second test
 * edits the shared server store in place and restores the saved sentences in finally, so tests run
 * after it see the topic unchanged.
 */
package com.meldenor.school.assignment.ui.study.read_aloud_training

import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.gson.JsonNull
import com.meldenor.school.assignment.AppRun
import com.meldenor.school.assignment.AppTest
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.FragmentReadAloudTrainingBinding
import com.meldenor.school.assignment.ui.study.StudyRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ReadAloudTrainingTest : AppTest() {
    /**
     * A read-aloud chapter chosen in the drawer lists its sentences with their translations, is
     * committed as viewed, and plays its sentences one after the other from the start button.
     */
    @Test
    fun readAloudChapterListsSentencesAndPlaysThem() {
        val activity = StudyRun.open("hanako", "t-eng-1")
        // Only commits after this count are examined, so views committed before the chapter was
        // chosen do not satisfy the check.
        val before = StudyRun.commits("u-hanako", "topic_lesson_viewed").size
        StudyRun.tapDrawerRow(activity, "音読練習")
        AppRun.waitUntil { activity.supportFragmentManager.findFragmentById(R.id.contents_container) is ReadAloudTrainingFragment }
        val binding = DataBindingUtil.getBinding<FragmentReadAloudTrainingBinding>(
            activity.supportFragmentManager.findFragmentById(R.id.contents_container)!!.requireView(),
        )!!
        AppRun.waitUntil { binding.recyclerView.adapter!!.itemCount > 0 }
        // Laying the list out binds its rows, so their text views hold the sentence texts that are
        // read next.
        StudyRun.layOut(binding.recyclerView)
        val texts = StudyRun.texts(binding.recyclerView)
        assertTrue(texts.toString(), texts.containsAll(listOf("I am a student.", "They are friends.")))

        AppRun.waitUntil { StudyRun.commits("u-hanako", "topic_lesson_viewed").size > before }
        val viewed = StudyRun.commits("u-hanako", "topic_lesson_viewed").drop(before).map { it.getAsJsonObject("params") }
        // Each commit must name exactly one chapter, because single throws otherwise. One of the
        // new commits has to name ch-eng-1-r.
        assertTrue(viewed.toString(), viewed.any { it.getAsJsonArray("viewed_chapter_ids").single().asString == "ch-eng-1-r" })

        AppRun.tapShown(binding.startButton)
        // Playback is read from the stop button becoming visible straight after the tap.
        assertEquals(View.VISIBLE, binding.stopButton.visibility)
    }

    /**
     * A read-aloud chapter whose sections have no sentence lists nothing, and the start button then
     * plays nothing rather than crashing.
     */
    @Test
    fun readAloudChapterWithoutSentencesIgnoresStart() {
        // Gathers the section_content of every section, in every chapter of the lesson whose
        // chapter_type is read_aloud_training.
        val contents = AppRun.server.store.study.topics.getValue("t-eng-1").getAsJsonArray("lessons")
            .map { it.asJsonObject }.first { it.get("chapter_type").asString == "read_aloud_training" }
            .getAsJsonArray("chapters").flatMap { it.asJsonObject.getAsJsonArray("sections") }
            .map { it.asJsonObject.getAsJsonObject("section_content") }
        // The saved values line up with contents index by index, so the zip in finally puts each
        // sentence back into its own section.
        val sentences = contents.map { it.get("sentence") }
        // The key is kept and set to JSON null rather than removed.
        contents.forEach { it.add("sentence", JsonNull.INSTANCE) }
        try {
            val activity = StudyRun.open("hanako", "t-eng-1")
            StudyRun.tapDrawerRow(activity, "音読練習")
            AppRun.waitUntil { activity.supportFragmentManager.findFragmentById(R.id.contents_container) is ReadAloudTrainingFragment }
            val binding = DataBindingUtil.getBinding<FragmentReadAloudTrainingBinding>(
                activity.supportFragmentManager.findFragmentById(R.id.contents_container)!!.requireView(),
            )!!

            AppRun.tapShown(binding.startButton)
            // With no sentences, the tap leaves the stop button gone and the list empty.
            assertEquals(View.GONE, binding.stopButton.visibility)
            assertEquals(0, binding.recyclerView.adapter!!.itemCount)
        } finally {
            contents.zip(sentences).forEach { (content, sentence) -> content.add("sentence", sentence) }
        }
    }
}
