package com.meldenor.school.assignment.students.app_base.ext

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController

/**
 * If the navController navigateUp has no more destination,
 * finish the current activity.
 * **/
context(AppCompatActivity)
fun NavController.finishIfNavigateUpFails() {
    // navigateUp returns false when there is nothing left to pop.
    if (!navigateUp()) {
        finish()
    }
}
