/*
 * Declares a single contract whose implementations do setup work in initialize(), which takes and
 * returns nothing.
 */
package com.meldenor.school.assignment.students.appBase.startup

interface AppInitializer {
    fun initialize()
}
