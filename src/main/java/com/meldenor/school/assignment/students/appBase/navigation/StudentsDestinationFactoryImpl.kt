/*
 * Combines the fragment and activity destination factories behind one object, forwarding each
 * request unchanged to the matching delegate.
 */
package com.meldenor.school.assignment.students.appBase.navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.meldenor.school.assignment.students.navigation.StudentsDestinationFactory
import com.meldenor.school.assignment.students.navigation.StudentsFragmentDestinationFactory

/**
 * Owns no state of its own; whatever each delegate returns is what callers receive.
 */
class StudentsDestinationFactoryImpl(
    private val studentsFragmentDestinationFactoryImpl: StudentsFragmentDestinationFactoryImpl,
    private val studentsActivityDestinationFactoryImpl: StudentsActivityDestinationFactoryImpl
) : StudentsDestinationFactory,
    StudentsFragmentDestinationFactory {

    override fun createFragment(): Fragment {
        return studentsFragmentDestinationFactoryImpl.createFragment()
    }

    /**
     * The context is passed straight through to the activity factory.
     */
    override fun createIntent(context: Context): Intent {
        return studentsActivityDestinationFactoryImpl.createIntent(context)
    }
}
