package com.meldenor.school.assignment.students.appBase.ext

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController

/**
 * Navigates [navController] up and finishes this activity when navigateUp() returns false.
 */
fun AppCompatActivity.finishWhenNoBackStack(navController: NavController) {
    if (!navController.navigateUp()) {
        finish()
    }
}
