/*
 * Supplies the fragment destination for students navigation: each createFragment call returns
 * whatever SignupGradeFragment.newInstance produces.
 */
package com.meldenor.school.assignment.students.app_base.navigation

import androidx.fragment.app.Fragment

import com.meldenor.school.assignment.students.navigation.StudentsFragmentDestinationFactory
import com.meldenor.school.assignment.students.registeruser.pages.grade.SignupGradeFragment

class StudentsFragmentDestinationFactoryImpl : StudentsFragmentDestinationFactory {

    override fun createFragment(): Fragment {
        return SignupGradeFragment.newInstance()
    }
}
