package com.meldenor.school.assignment.tob.navigation

import android.content.Context
import android.content.Intent
import com.meldenor.school.assignment.students.navigation.StudentsNavigationRoute

/**
 * Builds Intents that start activities for routes of the Students or ToB navigation, without
 * callers depending on those activities directly.
 */
interface ToBActivityDestinationFactory {

    /**
     * Create an [Intent] that opens the given Students route.
     *
     * @param context A context
     * @param graph A route of the Students navigation
     * @return An [Intent] that opens [graph]
     */
    fun createStudentsIntent(context: Context, graph: StudentsNavigationRoute): Intent

    /**
     * Create an [Intent] that opens the given ToB route.
     *
     * @param context A context
     * @param graph A route of the ToB navigation
     * @return An [Intent] that opens [graph]
     */
    fun createToBIntent(context: Context, graph: ToBNavigationRoute): Intent
}
