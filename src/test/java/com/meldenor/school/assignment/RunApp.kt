package com.meldenor.school.assignment

import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Starts the app under Robolectric: the stand-in server, then the manifest's launcher with the real
 * Application class, following each screen that the app opens, and prints what the last one shows.
 * mvn -B test -Dkotlin.compiler.daemon=false -Dtest=RunApp (left out of the plain test run)
 */
@RunWith(RobolectricTestRunner::class)
class RunApp {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            println("stand-in server: ${AppRun.startServer().url}")
        }
    }

    @Test
    fun run() {
        var activity = AppRun.launch()
        println("started ${activity.javaClass.name}")
        while (true) {
            activity = AppRun.next() ?: break
            println("opened ${activity.javaClass.name}")
        }
        AppRun.print(activity)
    }
}
