package com.meldenor.school.assignment.tob.navigation

import androidx.fragment.app.Fragment

/**
 * Supplies the root Fragment that hosts the ToB navigation graph.
 */
interface ToBFragmentDestinationFactory {

    /**
     * Create a parent [Fragment] of ToB module navigation graph.
     *
     * @return A parent [Fragment] of ToB module navigation graph
     */
    fun createFragment(): Fragment
}
