package com.meldenor.school.assignment.students.appBase.navigation

import android.content.Context
import android.content.Intent
import com.meldenor.school.assignment.students.mypage.profile.edit.UniversityStudyOfInterestActivity
import com.meldenor.school.assignment.students.navigation.StudentsActivityDestinationFactory

/**
 * StudentsDestinationFactoryImpl takes it as a constructor dependency. Builds a fresh intent per
 * call; the factory holds no state.
 */
class StudentsActivityDestinationFactoryImpl : StudentsActivityDestinationFactory {

    override fun createIntent(context: Context): Intent {
        return UniversityStudyOfInterestActivity.createIntent(context)
    }
}
