/*
 * Combines the fragment and activity destination factories into one StudentsDestinationFactory
 * through Kotlin interface delegation, so createFragment calls go to the fragment implementation
 * and createIntent calls go to the activity implementation, with no logic of its own.
 */
package com.meldenor.school.assignment.students.app_base.navigation

import com.meldenor.school.assignment.students.navigation.StudentsActivityDestinationFactory
import com.meldenor.school.assignment.students.navigation.StudentsDestinationFactory
import com.meldenor.school.assignment.students.navigation.StudentsFragmentDestinationFactory

class StudentsDestinationFactoryImpl(
    private val studentsFragmentDestinationFactoryImpl: StudentsFragmentDestinationFactoryImpl,
    private val studentsActivityDestinationFactoryImpl: StudentsActivityDestinationFactoryImpl,
) : StudentsDestinationFactory,
    StudentsFragmentDestinationFactory by studentsFragmentDestinationFactoryImpl,
    StudentsActivityDestinationFactory by studentsActivityDestinationFactoryImpl
