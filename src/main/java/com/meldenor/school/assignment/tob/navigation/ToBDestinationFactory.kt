/*
 * Combines activity and fragment destination creation into one ToB factory.
 */
package com.meldenor.school.assignment.tob.navigation

interface ToBDestinationFactory :
    ToBActivityDestinationFactory,
    ToBFragmentDestinationFactory
