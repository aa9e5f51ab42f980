/*
 * Nests a graph under the launcher graph's route. The child builder reuses the parent's navigator
 * provider, runs the block, then is added as a destination.
 */
package com.meldenor.school.assignment.students.appBase.ext

import androidx.navigation.NavGraphBuilder
import com.meldenor.school.assignment.students.appBase.navigation.LauncherNavigationGraph

fun NavGraphBuilder.buildNavigationGraph(
    graph: LauncherNavigationGraph,
    startDestination: String,
    builder: NavGraphBuilder.() -> Unit
) {
    NavGraphBuilder(
        provider = provider,
        startDestination = startDestination,
        route = graph.route
    ).apply(builder).let(::destination)
}
