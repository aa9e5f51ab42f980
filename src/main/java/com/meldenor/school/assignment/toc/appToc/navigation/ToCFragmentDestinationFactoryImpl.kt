/*
 * Implements ToCFragmentDestinationFactory without declaring any members of its own.
 */
package com.meldenor.school.assignment.toc.appToc.navigation

import com.meldenor.school.assignment.toc.navigation.ToCFragmentDestinationFactory

internal class ToCFragmentDestinationFactoryImpl : ToCFragmentDestinationFactory
