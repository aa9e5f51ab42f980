/*
 * Registers a nested navigation graph whose route comes from a ToBNavigationGraph value.
 */
package com.meldenor.school.assignment.tob.appTob.ext

import androidx.navigation.NavGraphBuilder

import com.meldenor.school.assignment.tob.navigation.ToBNavigationGraph

/**
 * The child builder shares the parent's navigator provider, and startDestination must be a route
 * that builder declares.
 */
fun NavGraphBuilder.addNestedGraph(
    graph: ToBNavigationGraph,
    startDestination: String,
    builder: NavGraphBuilder.() -> Unit
) = destination(
    NavGraphBuilder(
        provider = provider,
        startDestination = startDestination,
        route = graph.toRoute(),
    ).apply(builder),
)
