/*
 * Builds Intents that start ToBMainActivity, wrapping the requested route in a ToBNavigationGraph
 * so that one activity hosts both Students and ToB routes.
 */
package com.meldenor.school.assignment.tob.appTob.navigation

import android.content.Context
import android.content.Intent
import com.meldenor.school.assignment.students.navigation.StudentsNavigationRoute
import com.meldenor.school.assignment.tob.appTob.ToBMainActivity
import com.meldenor.school.assignment.tob.navigation.ToBActivityDestinationFactory
import com.meldenor.school.assignment.tob.navigation.ToBNavigationGraph
import com.meldenor.school.assignment.tob.navigation.ToBNavigationRoute

class ToBActivityDestinationFactoryImpl : ToBActivityDestinationFactory {
    override fun createStudentsIntent(
        context: Context,
        graph: StudentsNavigationRoute,
    ): Intent {
        // Students routes go through ofStudents and ToB routes through ofToB, and both reach the
        // same createIntent call.
        return ToBMainActivity.createIntent(context, ToBNavigationGraph.ofStudents(graph))
    }

    override fun createToBIntent(
        context: Context,
        graph: ToBNavigationRoute,
    ): Intent {
        return ToBMainActivity.createIntent(context, ToBNavigationGraph.ofToB(graph))
    }
}
