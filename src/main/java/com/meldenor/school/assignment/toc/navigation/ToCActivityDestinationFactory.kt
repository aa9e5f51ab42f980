/*
 * Declares how to build Android Intents that open the screen for either a ToC route or a Students
 * route, given a Context.
 */
package com.meldenor.school.assignment.toc.navigation

import android.content.Context
import android.content.Intent
import com.meldenor.school.assignment.students.navigation.StudentsNavigationRoute

interface ToCActivityDestinationFactory {
    fun createToCIntent(context: Context, graph: ToCNavigationRoute): Intent
    fun createStudentsIntent(context: Context, graph: StudentsNavigationRoute): Intent
}
