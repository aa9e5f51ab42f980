/*
 * Drives a screen where a student picks a college and then a department for one university entry,
 * starting from its navigation arguments. Picking a college starts both observing and fetching
 * that college's departments through the repository. The observed list, the current selection, the
 * last fetch error and a loading flag are combined into viewState. Completion is judged by
 * matching names against the registered entries passed in the arguments.
 */
package com.meldenor.school.assignment.students.mypage

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.meldenor.school.assignment.core.data.repository.department.DepartmentRepository
import com.meldenor.school.assignment.core.model.DepartmentModel
import com.meldenor.school.assignment.core.model.result.RequestResult
import com.meldenor.school.assignment.core.ui.ext.stateInViewModel
import com.meldenor.school.assignment.core.ui.navigation.getScreenArg
import com.meldenor.school.assignment.students.mypage.args.UniversityChoiceArgs
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class UniversityChoiceViewModel(
    savedStateHandle: SavedStateHandle,
    private val departmentRepository: DepartmentRepository,
) : ViewModel() {

    private val args = getScreenArg<UniversityChoiceArgs>(savedStateHandle)

    /**
     * Holds the last fetch error rather than an id; it becomes Contents.error and is reset by
     * clearCollegeId.
     */
    private val selectedCollegeId = MutableStateFlow<Throwable?>(null)
    private val isLoading = MutableStateFlow(false)
    private val departments = MutableStateFlow<List<Department>>(emptyList())
    /**
     * Seeded from the arguments; while it is null, viewState stays Idle whatever the other flows
     * hold.
     */
    private val selectedUniversityInfo: MutableStateFlow<UniversityInfo?> = MutableStateFlow(args.selectedUniversityInfo)
    /**
     * Each job is cancelled before being replaced, so only the most recent college's observation
     * and fetch stay active.
     */
    private var departmentsJob: Job? = null
    private var fetchJob: Job? = null
    /**
     * Index of the entry being edited, passed through unchanged from the arguments.
     */
    val order = args.selectedUniversityInfoIndex

    val viewState: StateFlow<ViewState> =
        stateInViewModel(
            ViewState.Idle,
            departments,
            selectedUniversityInfo,
            selectedCollegeId,
            isLoading,
        ) { departments, info, error, isLoading ->
            if (info != null && !isLoading) {
                ViewState.Contents(
                    selectedCollegeDepartmentList = departments,
                    selectedUniversityInfo = info,
                    error = error,
                )
            } else {
                ViewState.Idle
            }
        }

    init {
        // Departments load at start only when the entry already has a college.
        args.selectedUniversityInfo.college?.apply {
            onCollegeSelected(this)
        }
    }

    private fun onCollegeSelected(college: College) {
        observeDepartments(college.id)
        fetchDepartments(college.id)
    }

    private fun fetchDepartments(collegeId: String) {
        // The previous fetch is cancelled, so only the newest fetch is left to clear this flag.
        isLoading.value = true
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            val result = departmentRepository.fetchDepartments(collegeId)
            isLoading.value = false

            // A successful result is not read here; the list changes only through the
            // observeDepartments flow.
            if (result is RequestResult.Error) {
                selectedCollegeId.value = result.error
            }
        }
    }

    // True when the selected department name matches one of the registered entries.
    private fun isDepartmentSelected(): Boolean {
        val registeredDepartments = args.registeredUniversityInfoList
            .map { it.department?.name }

        val selectedValue = selectedUniversityInfo.value?.department?.name
        // With nothing selected, null is looked up, which matches any registered entry whose
        // department is null.
        return registeredDepartments.contains(selectedValue)
    }

    // True when the selected college name matches one of the registered entries.
    private fun isCollegeSelected(): Boolean {
        val registeredColleges = args.registeredUniversityInfoList
            .map { it.college?.name }

        val selectedValue = selectedUniversityInfo.value?.college?.name
        return registeredColleges.contains(selectedValue)
    }

    fun clearCollegeId() {
        selectedCollegeId.value = null
    }

    fun clearSelection() {
        selectedUniversityInfo.value = null
        departments.value = emptyList()
    }

    fun isSelectionComplete(): Boolean {
        // College and department are matched independently, so they may match two different
        // registered entries.
        return isCollegeSelected() && isDepartmentSelected()
    }

    fun observeDepartments(collegeId: String) {
        departmentsJob?.cancel()
        departmentsJob = departmentRepository.observeDepartments(collegeId)
            .onEach {
                // Each emission replaces the whole list with its mapped form.
                departments.value = mapToDepartments(it)
            }.launchIn(viewModelScope)
    }

    fun selectDepartment(department: Department) {
        // Example: for info (order 2, college A, no department), picking D yields (2, A, D). With
        // no selection the call does nothing.
        selectedUniversityInfo.value?.let {
            selectedUniversityInfo.update { info ->
                UniversityInfo(
                    it.order,
                    info?.college,
                    department,
                )
            }
        }
    }

    fun selectCollege(college: College) {
        // Clears the department, since it belonged to the previous college. If nothing is selected
        // the info stays null, but departments still load.
        selectedUniversityInfo.update { it?.copy(college = college, department = null) }
        onCollegeSelected(college)
    }

    sealed class ViewState {
        data object Idle : ViewState()

        data class Contents(
            val selectedCollegeDepartmentList: List<Department>,
            val selectedUniversityInfo: UniversityInfo,
            val error: Throwable?,
        ) : ViewState() {
            fun hasMissingSelection(): Boolean {
                // True if either the college or the department is still null.
                return selectedUniversityInfo.college == null || selectedUniversityInfo.department == null
            }
        }
    }

    companion object {
        private fun mapToDepartments(departmentModels: List<DepartmentModel>): List<Department> {
            // Keeps only the id and name of each model, in the same order.
            return departmentModels.map { Department(it.id, it.name) }
        }
    }
}
