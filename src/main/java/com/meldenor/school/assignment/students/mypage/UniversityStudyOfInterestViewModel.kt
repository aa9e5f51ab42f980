/*
 * Holds the list of study categories for a selection screen together with the user's selection,
 * which starts from the screen arguments. Init starts collecting the repository stream, launches a
 * fetch that only records failures, then copies the argument selection. Each selectStudyOfInterest
 * call toggles an item and then recomputes every item's isEnabled. While an item whose
 * isOtherCode() is true is selected, the other items are marked disabled.
 */
package com.meldenor.school.assignment.students.mypage

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.meldenor.school.assignment.core.data.repository.departmentcategory.DepartmentCategoryRepository
import com.meldenor.school.assignment.core.model.DepartmentCategoryModel
import com.meldenor.school.assignment.core.model.result.RequestResult
import com.meldenor.school.assignment.core.ui.ext.stateInViewModel
import com.meldenor.school.assignment.core.ui.navigation.getScreenArg
import com.meldenor.school.assignment.students.mypage.args.DepartmentCategoryArgs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class UniversityStudyOfInterestViewModel(
    savedStateHandle: SavedStateHandle,
    private val departmentCategoryRepository: DepartmentCategoryRepository
) : ViewModel() {

    /**
     * Read once at construction; only its selectedCategoryList is used, in initSelection.
     */
    private val studyOfInterestArgs: DepartmentCategoryArgs = getScreenArg(savedStateHandle)

    private val errorFlow = MutableStateFlow<Throwable?>(null)
    /**
     * Null until the first mapped emission; viewState is Idle meanwhile.
     */
    private val studyOfInterestFlow = MutableStateFlow<List<CategoryOfInterest>?>(null)
    private val selectedStudyOfInterestFlow = MutableStateFlow(emptyList<CategoryOfInterest>())

    val viewState: StateFlow<ViewState> = stateInViewModel(
        initialValue = ViewState.Idle,
        studyOfInterestFlow, errorFlow, selectedStudyOfInterestFlow
    ) { studyOfInterestList, error, selectedStudyOfInterestList ->
        if (studyOfInterestList != null) {
            ViewState.Contents(
                studyOfInterestList,
                selectedStudyOfInterestList,
                error
            )
        } else {
            ViewState.Idle
        }
    }

    /**
     * Each emission's isEnabled flags are computed from the selection at mapping time. So any
     * emission mapped before initSelection runs treats everything as enabled until
     * refreshSelectability recomputes them.
     */
    init {
        observeDepartmentCategories()
        fetchDepartmentCategories()
        initSelection()
    }

    private fun fetchDepartmentCategories(){
        viewModelScope.launch {
            val result = departmentCategoryRepository.fetchDepartmentCategoryList()
            if (result is RequestResult.Error) {
                errorFlow.value = result.error
            }
        }
    }

    private fun observeDepartmentCategories(){
        departmentCategoryRepository.observeDepartmentCategories()
            .onEach { studyOfInterest -> studyOfInterestFlow.value = studyOfInterest.toStudyOfInterestList() }
            .launchIn(viewModelScope)
    }

    private fun initSelection() {
        selectedStudyOfInterestFlow.value = studyOfInterestArgs.selectedCategoryList
    }

    /**
     * Selecting an unselected isOtherCode() item replaces the whole selection with it; another
     * unselected item is appended, and a selected one is removed. For example [A, B] plus
     * other-item X becomes [X], and tapping X again gives [].
     */
    private fun toggleSelection(item: CategoryOfInterest) {
        selectedStudyOfInterestFlow.value = selectedStudyOfInterestFlow.value.let { selected ->
            if (item !in selected) {
                if (item.isOtherCode()) {
                    listOf(item)
                } else {
                    selected + item
                }
            } else selected - item
        }
    }

    /**
     * True when any selected item's isOtherCode() returns true, regardless of the list contents.
     */
    private fun hasSelectableItems(): Boolean {
        return selectedStudyOfInterestFlow.value.any { it.isOtherCode() }
    }

    private fun List<DepartmentCategoryModel>.toStudyOfInterestList():List<CategoryOfInterest>{
        return this.map{ departmentCategory ->
            CategoryOfInterest(
                id= departmentCategory.id,
                name= departmentCategory.name,
                code= departmentCategory.code,
                isEnabled= (!hasSelectableItems() ||departmentCategory.code=="99999") // isOtherCode の項目が選択中なら、コード"99999"以外はすべて無効
            )
        }
    }

    /**
     * Rebuilds each item with isEnabled false only when such an item is selected and the item
     * itself is not isOtherCode(); otherwise true. A null list stays null.
     */
    private fun refreshSelectability() {
        studyOfInterestFlow.value = studyOfInterestFlow.value?.map {
            if (hasSelectableItems() && !it.isOtherCode()) {
                it.copy(isEnabled = false)
            } else {
                it.copy(isEnabled = true)
            }
        }
    }

    fun clearError() {
        errorFlow.value = null
    }

    /**
     * Only the selection is emptied; each item's isEnabled keeps its last computed value.
     */
    fun clearSelection() {
        selectedStudyOfInterestFlow.value = emptyList()
    }

    fun selectStudyOfInterest(item: CategoryOfInterest) {
        // Toggle must come first so refreshSelectability reads the updated selection.
        toggleSelection(item)
        refreshSelectability()
    }

    sealed interface ViewState {
        data object Idle : ViewState
        data class Contents(
            val studyOfInterestList: List<CategoryOfInterest>,
            val selectedStudyOfInterestList: List<CategoryOfInterest>?,
            val error: Throwable?
        ) : ViewState {

            /**
             * Relies on the list's equality check; a null selection counts as nothing selected.
             */
            fun isSelected(studyOfInterest: CategoryOfInterest): Boolean =
                selectedStudyOfInterestList?.contains(studyOfInterest) ?: false
        }
    }
}
