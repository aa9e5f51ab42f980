/*
 * Backs a signup step where the user picks a school grade. observeGradesData and observeCacheUser
 * collect the repository streams of grades and the cached signup user into private state flows,
 * and viewState leaves Idle only once both have delivered. The fetch methods start repository
 * loads, and every failure, whether from a fetch, a save or a stream, lands in errorFlow.
 * Selecting or clearing a grade updates the selection and queues a save of the cached user. Saves
 * are chained through saveJob, and fetchToCAppAvailability waits for the last save before
 * requesting availability for a grade code, while appKinds maps the repository's availability
 * stream.
 */
package com.meldenor.school.assignment.students.registeruser.pages.grade

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.meldenor.schema.AyaSignupUser
import com.meldenor.schema.Grade
import com.meldenor.school.assignment.EnvConstPreference
import com.meldenor.school.assignment.core.data.repository.grade.GradeRepository
import com.meldenor.school.assignment.core.data.repository.signup.AyaSignupUserRepository
import com.meldenor.school.assignment.core.data.repository.tocappavailability.ToCAppAvailabilityRepository
import com.meldenor.school.assignment.core.model.result.RequestResult
import com.meldenor.school.assignment.students.registeruser.pages.apprecommendation.AppKind
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SignupGradeViewModel(
    private val gradeRepository: GradeRepository,
    private val ayaSignupUserRepository: AyaSignupUserRepository,
    private val toCAppAvailabilityRepository: ToCAppAvailabilityRepository,
    private val envConstPreference: EnvConstPreference,
) : ViewModel() {

    /**
     * Holds the latest failure from any fetch, save or stream; each new failure replaces the
     * previous one, and only clearError resets it to null.
     */
    private val errorFlow = MutableStateFlow<Throwable?>(null)
    /**
     * Null until observeGradesData's first emission; an empty list is non-null, so it can still
     * produce Contents with no grades.
     */
    private val gradesFlow = MutableStateFlow<List<SchoolGrade>?>(null)
    /**
     * Copied onto each cached user that observeCacheUser receives.
     */
    private val selectedGradeFlow = MutableStateFlow<SchoolGrade?>(null)
    private val userFlow = MutableStateFlow<AyaSignupUser?>(null)
    /**
     * True from the moment fetchToCAppAvailability is called, including while it waits on a
     * pending save, until the fetch returns or throws.
     */
    private val fetchingFlow = MutableStateFlow(false)

    /**
     * catch sits before map, so a failure is sent to errorFlow and this flow then completes
     * without emitting an AppKind. Nothing fetched yet (null) emits nothing.
     */
    val appKinds: Flow<AppKind> =
        toCAppAvailabilityRepository.observeAvailability()
            .catch { errorFlow.value = it }
            .filterNotNull()
            .map { AppKind.fromKey(it.primaryAppKind) }


    /**
     * Re-evaluates whenever any of the five flows changes; the upstream stays subscribed for 5
     * seconds after the last collector leaves, and collectors start from Idle.
     */
    val viewState: StateFlow<ViewState> =
        combine(
            gradesFlow,
            errorFlow,
            selectedGradeFlow,
            userFlow,
            fetchingFlow,
        ) { grades, err, selected, user, fetching ->
            if (grades != null && user != null) {
                // Both grades and user are required: with grades loaded but user still null the
                // screen stays Idle, and an error set meanwhile is not visible until both arrive.
                ViewState.Contents(
                    gradesList = grades,
                    selectedGrade = selected,
                    isFetchingAppKind = fetching,
                    error = err
                )
            } else {
                ViewState.Idle
            }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(stopTimeoutMillis = 5_000), ViewState.Idle)

    /** The last save: the next save and the next step wait for it. */
    private var saveJob: Job? = null

    private fun updateAyaSignupUser(user: AyaSignupUser) {
        // The previous job is captured before saveJob is overwritten, so each save waits for the
        // one before it and saves finish in call order.
        val previousSave = saveJob
        saveJob = viewModelScope.launch {
            // The previous save's user came back from the cache with the grade chosen since.
            previousSave?.join()
            try {
                // userFlow is read when the save actually runs, after the wait, so it picks up
                // changes made since the call; the passed user is used only if userFlow is null.
                ayaSignupUserRepository.updateAyaSignupUser(userFlow.value ?: user)
            } catch (t: Throwable) {
                errorFlow.value = t
            }
        }
    }

    fun saveCurrentUser() {
        // Before observeCacheUser has delivered a user, nothing is saved.
        val user = userFlow.value ?: return
        updateAyaSignupUser(user)
    }

    fun selectGrade(grade: SchoolGrade) {
        // Mutating the user in place keeps userFlow's reference unchanged, so the view updates
        // through this selection flow.
        selectedGradeFlow.value = grade
        // This sets the selection on the user currently in userFlow and then saves that user.
        userFlow.value?.grade = grade.toGrade()
        saveCurrentUser()
    }

    fun clearSelectedGrade() {
        selectedGradeFlow.value = null
        saveCurrentUser()
    }

    fun clearAvailabilityCache() {
        toCAppAvailabilityRepository.clear()
    }

    fun fetchAyaSignupUser() {
        viewModelScope.launch {
            try {
                ayaSignupUserRepository.fetchAyaSignupUser()
            } catch (t: Throwable) {
                // Cancellation of viewModelScope is rethrown rather than reported as an error.
                if (t is CancellationException) throw t
                errorFlow.value = t
            }
        }
    }

    fun fetchGrades() {
        viewModelScope.launch {
            // Only a failure is handled here; the grade list reaches gradesFlow solely through
            // observeGradesData.
            val result = gradeRepository.fetchGrades(shouldFilterOverThanGraduateOfHighSchool = false)
            if (result is RequestResult.Error) {
                errorFlow.value = result.error
            }
        }
    }

    fun fetchToCAppAvailability(gradeCode: Int) {
        // Set before launching, so the view shows fetching at once, even while the coroutine waits
        // on saveJob.
        fetchingFlow.value = true
        viewModelScope.launch {
            // The next step reads the saved user: the save that the next button started comes first.
            saveJob?.join()
            try {
                toCAppAvailabilityRepository.fetchAvailability(gradeCode)
                fetchingFlow.value = false
            } catch (t: Throwable) {
                if (t is CancellationException) throw t
                fetchingFlow.value = false
                errorFlow.value = t
            }
        }
    }

    /**
     * Each call starts another collector on viewModelScope.
     */
    fun observeCacheUser() {
        viewModelScope.launch {
            ayaSignupUserRepository
                .observeAyaSignupUser()
                .catch { error ->
                    errorFlow.value = error
                }
                .collect { user ->
                    // Each cached user gets the currently selected grade and this app's client id
                    val selection = selectedGradeFlow.value
                    // Each emission overwrites the cached user's grade with the selection at that
                    // moment, and a null selection clears it. A later selectGrade also sets its
                    // grade on the user in userFlow.
                    user.grade = selection?.toGrade()
                    user.clientId = envConstPreference.clientId
                    userFlow.value = user
                }
        }
    }

    fun observeGradesData() {
        viewModelScope.launch {
            gradeRepository
                .observeGrades(shouldFilterOverThanGraduateOfHighSchool = false)
                .collect { grades ->
                    gradesFlow.value = grades.map {
                        // The first matching check wins: a grade for which both isHighSchool and
                        // isJuniorHighSchool hold becomes HIGH_SCHOOL, and one that matches none
                        // of the four becomes OTHER.
                        val schoolType = when {
                            it.isHighSchool() -> {
                                SchoolGrade.SchoolType.HIGH_SCHOOL
                            }

                            it.isJuniorHighSchool() -> {
                                SchoolGrade.SchoolType.JUNIOR_HIGH_SCHOOL
                            }

                            it.isElementarySchool() -> {
                                SchoolGrade.SchoolType.ELEMENTARY_SCHOOL
                            }

                            it.isPreschool() -> {
                                SchoolGrade.SchoolType.PRESCHOOL
                            }

                            else -> {
                                SchoolGrade.SchoolType.OTHER
                            }
                        }

                        // A null id or label becomes an empty string; sequenceNo and code are
                        // copied as they are.
                        SchoolGrade(
                            id = it.id.orEmpty(),
                            name = it.label.orEmpty(),
                            sequenceNo = it.sequenceNo,
                            code = it.code,
                            schoolType = schoolType,
                        )
                    }
                }
        }
    }

    /**
     * Any later failure sets the error again.
     */
    fun clearError() {
        errorFlow.value = null
    }

    data class SchoolGrade(
        val id: String,
        val name: String,
        val sequenceNo: Int,
        val code: Int,
        val schoolType: SchoolType,
    ) {
        /**
         * Builds a new Grade from the four shared fields; schoolType has no counterpart in Grade
         * here and is dropped.
         */
        fun toGrade() = Grade().apply {
            id = this@SchoolGrade.id
            label = this@SchoolGrade.name
            sequenceNo = this@SchoolGrade.sequenceNo
            code = this@SchoolGrade.code
        }

        enum class SchoolType {
            HIGH_SCHOOL,
            JUNIOR_HIGH_SCHOOL,
            ELEMENTARY_SCHOOL,
            PRESCHOOL,
            OTHER
        }
    }

    /**
     * Idle covers every state before both grades and user are known; Contents carries the list,
     * the selection, the fetching flag and the latest error together.
     */
    sealed interface ViewState {
        data object Idle : ViewState

        data class Contents(
            val gradesList: List<SchoolGrade>,
            val selectedGrade: SchoolGrade?,
            val isFetchingAppKind: Boolean,
            val error: Throwable?,
        ) : ViewState
    }
}
