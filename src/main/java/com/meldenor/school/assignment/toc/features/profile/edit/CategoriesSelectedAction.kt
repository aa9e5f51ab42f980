/*
 * Turns a plain list-of-ints callback into one that receives the list wrapped in
 * DepartmentCategoryArgs.
 */
package com.meldenor.school.assignment.toc.features.profile.edit

import com.meldenor.school.assignment.students.mypage.args.DepartmentCategoryArgs

internal class CategoriesSelectedAction(
    private val onSelected: (DepartmentCategoryArgs) -> Unit
) : (List<Int>) -> Unit {
    override fun invoke(selectedCategory: List<Int>) {
        onCategoriesSelected(selectedCategory)
    }

    /**
     * Does the same as invoke. An empty list is wrapped as it is.
     */
    fun onCategoriesSelected(selectedCategory: List<Int>) {
        onSelected(
            DepartmentCategoryArgs(
                selectedCategory
            )
        )
    }
}
