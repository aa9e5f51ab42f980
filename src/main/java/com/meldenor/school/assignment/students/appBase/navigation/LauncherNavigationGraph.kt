/*
 * Lists the parcelable launcher graphs, each naming the route its nested graph is registered
 * under.
 */
package com.meldenor.school.assignment.students.appBase.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface LauncherNavigationGraph : Parcelable {
    val route: String

    @Parcelize
    data object Login : LauncherNavigationGraph {
        override val route: String
            get() = "login"
    }
}
