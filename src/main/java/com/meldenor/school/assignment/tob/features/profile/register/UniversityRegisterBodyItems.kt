/*
 * Fills a lazy list with the university registration body in a fixed order: a title, a divider,
 * the university items, the category-of-interest item and a submit button. Every item reads from
 * the one Contents state captured when the object is built. User actions go out through the
 * callbacks passed in. Showing new data needs a new instance built with a fresh state.
 */
package com.meldenor.school.assignment.tob.features.profile.register

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.meldenor.school.assignment.core.ui.compose.component.buttons.MainButton
import com.meldenor.school.assignment.core.ui.compose.token.Spacing
import com.meldenor.school.assignment.students.mypage.CategoryOfInterest
import com.meldenor.school.assignment.students.mypage.R
import com.meldenor.school.assignment.students.mypage.RegisteredUniversityInfo

private class UniversityRegisterBodyItems(
    private val viewState: UniversityRegisterViewModel.ViewState.Contents,
    private val onUniversitySelected: (RegisteredUniversityInfo, List<RegisteredUniversityInfo>) -> Unit,
    private val onSelectionChanged: (List<CategoryOfInterest>) -> Unit,
    private val onSubmit: () -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            Text(text = stringResource(R.string.T))
        }
        scope.item {
            Divider()
        }
        // Inserts the university items between the divider and the category item, using the same
        // state and selection callback.
        scope.addRegisterUniversityItems(viewState, onUniversitySelected)
        scope.item {
            RegisterCategoryOfInterestItem(viewState.selectedStudyOfInterestList) {
                // Forwards the selection list held in the captured state to the change callback.
                onSelectionChanged(viewState.selectedStudyOfInterestList)
            }
        }
        scope.item {
            MainButton.Primary.Medium(
                label = stringResource(R.string.Y),
                modifier = Modifier.fillMaxWidth().padding(
                    horizontal = Spacing.SIZE_24.size,
                    vertical = Spacing.SIZE_16.size
                ),
                enabled = viewState.canSubmit(),
                onClick = { onSubmit() },
            )
        }
    }
}
