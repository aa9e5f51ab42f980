/*
 * Declares a class with no members, taken as LegacyDestinationFactoryImpl's second constructor
 * argument.
 */
package com.meldenor.school.assignment.navigation

class LegacyFragmentDestinationFactoryImpl
