/*
 * Holds one shared composable lambda built with a fixed key and tracked = false. It takes an
 * animated-content scope, a back-stack entry, a composer and an int, and draws nothing.
 */
package com.meldenor.school.assignment.toc.appToc.navigation.graph.mypage.edit

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavBackStackEntry

object ComposableSingletons {
    val emptyContent = composableLambdaInstance(
        key = -1068587151,
        tracked = false,
        block = { _: AnimatedContentScope,
                  _: NavBackStackEntry,
                  _: Composer,
                  _: Int ->
        }
    )
}
