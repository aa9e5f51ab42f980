/*
 * Contract for building the Intent that opens a students activity.
 */
package com.meldenor.school.assignment.students.navigation

import android.content.Context
import android.content.Intent

interface StudentsActivityDestinationFactory {
    fun createIntent(context: Context): Intent
}
