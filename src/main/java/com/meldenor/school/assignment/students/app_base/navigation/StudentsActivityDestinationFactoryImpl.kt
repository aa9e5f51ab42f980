/*
 * Supplies the activity destination for students navigation: each createIntent call returns the
 * intent built by UniversityStudyOfInterestActivity.newIntent for the given context, with nothing
 * added to it.
 */
package com.meldenor.school.assignment.students.app_base.navigation

import android.content.Context
import android.content.Intent

import com.meldenor.school.assignment.students.mypage.profile.edit.UniversityStudyOfInterestActivity
import com.meldenor.school.assignment.students.navigation.StudentsActivityDestinationFactory

class StudentsActivityDestinationFactoryImpl : StudentsActivityDestinationFactory {

    override fun createIntent(context: Context): Intent {
        return UniversityStudyOfInterestActivity.newIntent(context)
    }
}
