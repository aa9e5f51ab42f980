package com.meldenor.school.assignment.toc.appToc.ext

import androidx.navigation.NavGraphBuilder

import com.meldenor.school.assignment.toc.navigation.ToCNavigationGraph

/**
 * Adds a nested navigation graph whose route is taken from [graph].
 *
 * @param graph the [ToCNavigationGraph] whose route names the nested graph
 * @param startDestination starting composable route
 * @param builder block that adds the destinations of the nested [NavGraphBuilder]
 */
internal fun NavGraphBuilder.navigation(
    graph: ToCNavigationGraph,
    startDestination: String,
    builder: NavGraphBuilder.() -> Unit
) {
    val route = graph.toRoute()
    // The nested graph's route comes from graph.toRoute().
    val nestedBuilder = NavGraphBuilder(provider, startDestination, route)
    nestedBuilder.builder()
    // The nested graph is attached only after builder() has added its destinations.
    destination(nestedBuilder)
}
