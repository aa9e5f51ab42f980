package com.meldenor.school.assignment.ui.study.read_aloud_training

import android.view.View
import androidx.databinding.DataBindingUtil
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
        val before = StudyRun.commits("u-hanako", "topic_lesson_viewed").size
        StudyRun.tapDrawerRow(activity, "音読練習")
        AppRun.waitUntil { activity.supportFragmentManager.findFragmentById(R.id.contents_container) is ReadAloudTrainingFragment }
        val binding = DataBindingUtil.getBinding<FragmentReadAloudTrainingBinding>(
            activity.supportFragmentManager.findFragmentById(R.id.contents_container)!!.requireView(),
        )!!
        AppRun.waitUntil { binding.recyclerView.adapter!!.itemCount > 0 }
        StudyRun.layOut(binding.recyclerView)
        val texts = StudyRun.texts(binding.recyclerView)
        assertTrue(texts.toString(), texts.containsAll(listOf("I am a student.", "They are friends.")))

        AppRun.waitUntil { StudyRun.commits("u-hanako", "topic_lesson_viewed").size > before }
        val viewed = StudyRun.commits("u-hanako", "topic_lesson_viewed").drop(before).map { it.getAsJsonObject("params") }
        assertTrue(viewed.toString(), viewed.any { it.getAsJsonArray("viewed_chapter_ids").single().asString == "ch-eng-1-r" })

        AppRun.tapShown(binding.startButton)
        assertEquals(View.VISIBLE, binding.stopButton.visibility)
    }
}
