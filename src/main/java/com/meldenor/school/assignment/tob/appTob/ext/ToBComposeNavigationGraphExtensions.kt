/*
 * Maps each ToBNavigationGraph value to the route string of its nested graph.
 */
package com.meldenor.school.assignment.tob.appTob.ext

import com.meldenor.school.assignment.tob.navigation.ToBNavigationGraph

/**
 * There is no else branch, so any new value must be mapped here before this compiles.
 */
internal fun ToBNavigationGraph.toRoute(): String = when (this) {
    ToBNavigationGraph.EXAM_STUDENT -> "exam_student"
    ToBNavigationGraph.STUDYPLUS_SYNC -> "studyplus_sync"
    ToBNavigationGraph.MY_PAGE_EDIT_PROFILE -> "my_page_edit_profile"
    ToBNavigationGraph.UNIVERSITY_REGISTER -> "university_register"
}
