package com.meldenor.school.assignment.students.appBase.navigation

/**
 * Has no members. StudentsDestinationFactoryImpl takes it as a constructor dependency.
 */
class StudentsActivityDestinationFactoryImpl
