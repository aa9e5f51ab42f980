package com.meldenor.school.assignment.students.navigation

/**
 * Adds no members: implementations supply createFragment and createIntent.
 */
interface StudentsDestinationFactory : StudentsFragmentDestinationFactory, StudentsActivityDestinationFactory
