/*
 * Nests a graph named by the students route's routeName(), reusing the parent's navigator provider
 * for the child builder.
 */
package com.meldenor.school.assignment.students.appBase.ext

import androidx.navigation.NavGraphBuilder
import com.meldenor.school.assignment.students.navigation.StudentsNavigationRoute
import com.meldenor.school.assignment.students.navigation.routeName

fun NavGraphBuilder.buildStudentsNavigationGraph(
    graph: StudentsNavigationRoute,
    startDestination: String,
    builder: NavGraphBuilder.() -> Unit
) {
    // startDestination must be a route that the builder block registers, otherwise the graph has
    // no start destination to open.
    NavGraphBuilder(
        provider = provider,
        startDestination = startDestination,
        route = graph.routeName()
    ).apply(builder).let(::destination)
}
