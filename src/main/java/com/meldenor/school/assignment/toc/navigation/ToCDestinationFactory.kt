/*
 * Merges the activity and fragment destination factories into one type.
 */
package com.meldenor.school.assignment.toc.navigation

interface ToCDestinationFactory : ToCActivityDestinationFactory,
    ToCFragmentDestinationFactory
