/*
 * Registers a nested navigation graph whose route is the ToC route's name and whose start is
 * startDestination.
 */
package com.meldenor.school.assignment.toc.navigation.ext

import androidx.navigation.NavGraphBuilder
import com.meldenor.school.assignment.toc.navigation.ToCNavigationRoute

inline fun NavGraphBuilder.addToCGraph(
    graph: ToCNavigationRoute,
    startDestination: String,
    builder: NavGraphBuilder.() -> Unit
) {
    // The child destinations from builder are added before the nested graph is built and attached,
    // and the nested graph shares the parent's provider.
    destination(
        NavGraphBuilder(
            provider = provider,
            startDestination = startDestination,
            route = (graph.routeName())
        )
            .apply(builder)
    )
}
