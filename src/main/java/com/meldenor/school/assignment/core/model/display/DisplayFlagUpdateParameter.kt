/*
 * Wraps a new shown value for one dialog; being sealed, a when over it has exactly two cases to
 * cover.
 */
package com.meldenor.school.assignment.core.model.display

sealed interface DisplayFlagUpdateParameter {
    data class AdaptiveLearningIntroductionDialog(val isShown: Boolean) : DisplayFlagUpdateParameter
    data class RecommendedCoursesDialog(val isShown: Boolean) : DisplayFlagUpdateParameter
}
