/*
 * Builds Intents that open ToCMainActivity, wrapping either a ToC route or a Students route in a
 * ToCNavigationGraph so the one activity can start at either destination.
 */
package com.meldenor.school.assignment.toc.appToc.navigation

import android.content.Context
import android.content.Intent
import com.meldenor.school.assignment.students.navigation.StudentsNavigationRoute
import com.meldenor.school.assignment.toc.appToc.ToCMainActivity
import com.meldenor.school.assignment.toc.navigation.ToCActivityDestinationFactory
import com.meldenor.school.assignment.toc.navigation.ToCNavigationGraph
import com.meldenor.school.assignment.toc.navigation.ToCNavigationRoute

internal class ToCActivityDestinationFactoryImpl : ToCActivityDestinationFactory {
    override fun createToCIntent(context: Context, graph: ToCNavigationRoute): Intent =
        ToCMainActivity.createIntent(context, ToCNavigationGraph.createToCGraph(graph))

    /**
     * Same activity as createToCIntent; only the graph builder differs, so the activity decides
     * the start screen from the graph it receives.
     */
    override fun createStudentsIntent(context: Context, graph: StudentsNavigationRoute): Intent =
        ToCMainActivity.createIntent(context, ToCNavigationGraph.createStudentsGraph(graph))
}
