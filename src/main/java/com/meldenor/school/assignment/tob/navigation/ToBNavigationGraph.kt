/*
 * Wraps either a ToB route or a Students route in one Parcelable type, so a start destination from
 * either module can be passed along and turned into a route string. Each private variant writes
 * only its enum constant's name to the parcel and rebuilds the route with valueOf when read.
 */
package com.meldenor.school.assignment.tob.navigation

import android.os.Parcel
import android.os.Parcelable
import com.meldenor.school.assignment.students.navigation.StudentsNavigationRoute
import com.meldenor.school.assignment.students.navigation.routeName
import com.meldenor.school.assignment.tob.navigation.ext.routeName as toBRouteName

/**
 * A navigation graph of ToB module to represent StartDestination. Generally this navigation graph
 * will be root of navigation graph.
 *
 * ToB module can represent as Students module navigation structure, so this class is necessary to
 * distinguish it.
 */
sealed interface ToBNavigationGraph : Parcelable {
    val routeString: String

    private data class ToBNavigation(private val route: ToBNavigationRoute) : ToBNavigationGraph {
        /**
         * Uses the ToB routeName extension, aliased so it doesn't clash with the Students one
         * below.
         */
        override val routeString: String get() = route.toBRouteName()

        companion object CREATOR : Parcelable.Creator<ToBNavigation> {
            // Reads back the name written by writeToParcel; it must match a ToBNavigationRoute
            // constant, or valueOf throws.
            override fun createFromParcel(parcel: Parcel) =
                ToBNavigation(ToBNavigationRoute.valueOf(parcel.readString()!!))

            override fun newArray(size: Int): Array<ToBNavigation?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(route.name)
        }
    }

    private data class StudentsNavigation(private val route: StudentsNavigationRoute) : ToBNavigationGraph {
        override val routeString: String get() = route.routeName()

        companion object CREATOR : Parcelable.Creator<StudentsNavigation> {
            // Same as the ToB variant, but the name must match a StudentsNavigationRoute constant.
            override fun createFromParcel(parcel: Parcel) =
                StudentsNavigation(StudentsNavigationRoute.valueOf(parcel.readString()!!))

            override fun newArray(size: Int): Array<StudentsNavigation?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(route.name)
        }
    }

    /**
     * These are the only way to build values, since both variants are private.
     */
    companion object {
        fun ofToB(graph: ToBNavigationRoute): ToBNavigationGraph = ToBNavigation(graph)
        fun ofStudents(graph: StudentsNavigationRoute): ToBNavigationGraph =
            StudentsNavigation(graph)
    }
}
