package com.meldenor.school.assignment.students.appBase.ext

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController

/**
 * Needs an AppCompatActivity in scope and finishes that activity whenever Z() returns false.
 */
context(AppCompatActivity)
fun NavController.finishWhenNoBackStack() {
    if (!Z()) {
        finish()
    }
}
