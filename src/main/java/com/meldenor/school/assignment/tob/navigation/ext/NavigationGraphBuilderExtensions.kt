/*
 * Wraps the navigation library's nested-graph builder so a ToBNavigationRoute becomes the graph
 * route via routeName; startDestination should name a destination that builder registers.
 */
package com.meldenor.school.assignment.tob.navigation.ext

import androidx.navigation.NavGraphBuilder
import androidx.navigation.navigation
import com.meldenor.school.assignment.tob.navigation.ToBNavigationRoute

internal fun NavGraphBuilder.addNestedGraph(
    graph: ToBNavigationRoute,
    startDestination: String,
    builder: NavGraphBuilder.() -> Unit,
) {
    navigation(
        startDestination,
        graph.routeName(),
        builder,
    )
}
