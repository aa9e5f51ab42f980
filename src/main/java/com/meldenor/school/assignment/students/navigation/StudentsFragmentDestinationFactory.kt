/*
 * Declares the factory contract for creating a Fragment destination.
 */
package com.meldenor.school.assignment.students.navigation

import androidx.fragment.app.Fragment

interface StudentsFragmentDestinationFactory {

  fun createFragment(): Fragment
}
