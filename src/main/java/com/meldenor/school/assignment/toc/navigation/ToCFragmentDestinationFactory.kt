/*
 * Declares no members, so extending it adds nothing to ToCDestinationFactory.
 */
package com.meldenor.school.assignment.toc.navigation

interface ToCFragmentDestinationFactory {
}
