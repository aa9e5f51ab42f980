/*
 * Holds one shared composable lambda that draws a white filled back arrow with no content
 * description; getAppBarIcon hands out that same instance on every call instead of building a new
 * lambda.
 */
package com.meldenor.school.assignment.core.ui.compose.component.app_bar

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.meldenor.school.assignment.core.ui.compose.token.Color

public object AppBarComposableSingletons {

    private val appBarIconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.ArrowBack,
            contentDescription = null,
            tint = Color.white
        )
    }

    public fun getAppBarIcon() : @Composable () -> Unit = appBarIconLambda
}
