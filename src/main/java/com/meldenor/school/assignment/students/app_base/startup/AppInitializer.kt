package com.meldenor.school.assignment.students.app_base.startup

/**
 * Interface representing a task that needs to be performed when creating the app instance.
 */
interface AppInitializer {
    /**
     * Initialize some stuffs.
     */
    fun initialize()
}
