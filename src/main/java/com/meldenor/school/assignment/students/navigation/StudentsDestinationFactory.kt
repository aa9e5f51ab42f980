package com.meldenor.school.assignment.students.navigation

/**
 * Adds no members, so implementations only need to supply createFragment.
 */
interface StudentsDestinationFactory : StudentsFragmentDestinationFactory
