/*
 * Checks that a fetched course is stored in the user's database and read back complete, with its
 * bundles, topics, preview and documents.
 */
package com.meldenor.school.assignment.core.data.repository.coursewithusage

import com.meldenor.school.assignment.AppRun
import com.meldenor.school.assignment.AppTest
import com.meldenor.school.assignment.core.model.result.RequestResult
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.SwitchAccountFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class CourseWithUsageRepositoryTest : AppTest() {
    /** A course fetched from the server is kept in the user's database, whole, and read from there. */
    @Test
    fun fetchedCourseIsKeptInTheDatabase() {
        AppRun.login("ken", "ken-pass1")
        // Needs a signed-in user, because the repository is injected from that user's component.
        val repository = SwitchAccountFragment().also { AppRun.app().getOrCreateLoginUserComponent().inject(it) }
            .viewModelFactory.courseWithUsageRepository

        assertEquals(RequestResult.Complete, runBlocking { repository.fetchCourseWithUsage("c-math") })
        // `first { it != null }` skips null values until the stored course arrives, so the `!!`
        // after it cannot fail.
        val course = runBlocking { repository.observeCourseWithUsage("c-math").first { it != null } }!!

        assertEquals("数学 一次関数", course.name)
        // The course has exactly one bundle, whose topics keep the server's order.
        assertEquals(listOf("t-math-1", "t-math-2"), course.bundles!!.single().topics.map { it.id })
        assertEquals("田中先生", course.preview?.presenter?.name)
        assertEquals(1, course.documents?.size)
    }
}
