/*
 * Supplies AdaptiveLearningContainerFragment as the ToB fragment destination, creating a new
 * instance on every createFragment call.
 */
package com.meldenor.school.assignment.tob.appTob.navigation

import androidx.fragment.app.Fragment
import com.meldenor.school.assignment.tob.features.adaptive.AdaptiveLearningContainerFragment
import com.meldenor.school.assignment.tob.navigation.ToBFragmentDestinationFactory

class ToBFragmentDestinationFactoryImpl : ToBFragmentDestinationFactory {
    override fun createFragment(): Fragment {
        return AdaptiveLearningContainerFragment.newInstance()
    }
}
