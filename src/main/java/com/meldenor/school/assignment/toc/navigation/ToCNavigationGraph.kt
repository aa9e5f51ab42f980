/*
 * Wraps either a ToC route or a Students route in one Parcelable type, whose routeName comes from
 * the wrapped route's routeName extension. Callers can build values only through the companion
 * factories, because both subclasses are private.
 */
package com.meldenor.school.assignment.toc.navigation

import android.os.Parcel
import android.os.Parcelable
import com.meldenor.school.assignment.students.navigation.StudentsNavigationRoute
import com.meldenor.school.assignment.students.navigation.routeName
import com.meldenor.school.assignment.toc.navigation.ext.routeName
import kotlinx.parcelize.Parcelize

sealed class ToCNavigationGraph(
    val routeName: String
) : Parcelable {

    companion object {
        fun createToCGraph(graph: ToCNavigationRoute): ToCNavigationGraph = ToCNavigation(graph)
        fun createStudentsGraph(graph: StudentsNavigationRoute): ToCNavigationGraph = StudentsNavigation(graph)
    }

    /**
     * Parcelize writes only the primary-constructor route into the Parcel, so routeName is
     * computed again from the route when the object is recreated.
     */
    @Parcelize
    private data class ToCNavigation(
        val route: ToCNavigationRoute,
    ) : ToCNavigationGraph(route.routeName())

    @Parcelize
    private data class StudentsNavigation(
        val route: StudentsNavigationRoute,
    ) : ToCNavigationGraph(route.routeName())

}
