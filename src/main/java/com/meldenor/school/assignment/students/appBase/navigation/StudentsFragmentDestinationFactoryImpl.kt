/*
 * Supplies the sign-up grade page as the students fragment destination.
 */
package com.meldenor.school.assignment.students.appBase.navigation

import androidx.fragment.app.Fragment
import com.meldenor.school.assignment.students.navigation.StudentsFragmentDestinationFactory
import com.meldenor.school.assignment.students.registeruser.pages.grade.SignupGradeFragment

/**
 * Holds no state, so one instance can back every createFragment call made through the combining
 * destination factory.
 */
class StudentsFragmentDestinationFactoryImpl : StudentsFragmentDestinationFactory {
  /**
   * Builds the sign-up grade page through its newInstance factory method.
   */
  override fun createFragment(): Fragment {
    return SignupGradeFragment.newInstance()
  }
}
