/*
 * Adds no members beyond the activity intent factory it extends.
 */
package com.meldenor.school.assignment.legacy.navigation

interface LegacyDestinationFactory : LegacyActivityDestinationFactory {

}
