/*
 * Turns a category of interest into text to display as its label.
 */
package com.meldenor.school.assignment.tob.features.profile.register

import com.meldenor.school.assignment.students.mypage.CategoryOfInterest

private object CategoryOfInterestLabel : (CategoryOfInterest) -> CharSequence {
    /**
     * Returns the category's name unchanged as the label.
     */
    override fun invoke(category: CategoryOfInterest): CharSequence = category.name
}
