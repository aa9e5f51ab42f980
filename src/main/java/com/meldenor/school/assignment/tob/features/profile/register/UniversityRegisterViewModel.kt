/*
 * Holds the state for a screen where a student fills college-and-department slots and picks
 * categories of interest, then saves both onto the active user's record. Repository flows feed the
 * slot list and the category list. The active user is cached and, once categories exist, used to
 * derive the initial selection. Five state flows are combined into a ViewState that stays Idle
 * until both lists have arrived. Edits change the in-memory slots and selection only. updateUser
 * builds a copy of the cached user, pushes it, and reports the outcome through an error state or a
 * one-shot event.
 */
package com.meldenor.school.assignment.tob.features.profile.register

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.meldenor.schema.ChosenCollege
import com.meldenor.schema.College as SchemaCollege
import com.meldenor.schema.User
import com.meldenor.school.assignment.auth.AuthenticatedUserProvider
import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder
import com.meldenor.school.assignment.core.data.repository.chosencollege.ChosenCollegeRepository
import com.meldenor.school.assignment.core.data.repository.departmentcategory.DepartmentCategoryRepository
import com.meldenor.school.assignment.core.data.repository.editinguser.EditingUserRepository
import com.meldenor.school.assignment.core.model.ChosenCollegeModel
import com.meldenor.school.assignment.core.model.DepartmentCategoryModel
import com.meldenor.school.assignment.core.model.result.RequestResult
import com.meldenor.school.assignment.core.ui.ext.stateInViewModel
import com.meldenor.school.assignment.core.ui.util.Event
import com.meldenor.school.assignment.students.mypage.CategoryOfInterest
import com.meldenor.school.assignment.students.mypage.College
import com.meldenor.school.assignment.students.mypage.Department
import com.meldenor.school.assignment.students.mypage.RegisteredUniversityInfo
import com.meldenor.school.assignment.students.mypage.UniversityInfo
import com.meldenor.school.assignment.students.mypage.args.UniversityChoiceArgs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class UniversityRegisterViewModel(
    private val chosenCollegeRepository: ChosenCollegeRepository,
    private val departmentCategoryRepository: DepartmentCategoryRepository,
    private val activeUserHolder: ActiveUserHolder,
    private val authenticatedUserProvider: AuthenticatedUserProvider,
    private val editingUserRepository: EditingUserRepository,
) : ViewModel() {

    // The user cached to use for updating resource in AYA
    private var currentUser: User? = null

    /**
     * Null means no error. Failed initial fetches set INITIAL_RECEIVE_DATA_ERROR, and a failed or
     * impossible save sets REGISTER_DATA_ERROR. Only clearNetworkError resets it.
     */
    private val networkErrorState = MutableStateFlow<NetworkError?>(null)

    /**
     * Written only by setHasErrorOnAnyScreen and passed straight into Contents; nothing in this
     * class reads it otherwise.
     */
    private val hasErrorOnAnyScreenState = MutableStateFlow(false)

    /**
     * Null until observeChosenColleges first emits. After that each slot is Existing or Empty, and
     * the code keeps a slot's order equal to its index plus one, which the index arithmetic
     * elsewhere depends on.
     */
    private val registeredUniversityInfoState = MutableStateFlow<List<RegisteredUniversityInfo>?>(null)
    /**
     * Null until the category flow emits. Its nullness both holds viewState at Idle and delays the
     * selection derived in getExistingRegisteredData.
     */
    private val allStudyOfInterestState = MutableStateFlow<List<CategoryOfInterest>?>(null)
    /**
     * Starts as an empty list rather than null, so an empty selection never holds viewState at
     * Idle.
     */
    private val selectedStudyOfInterestState = MutableStateFlow<List<CategoryOfInterest>>(emptyList())

    private val viewEventState = MutableStateFlow<Event<ViewEvent>?>(null)
    val viewEvents: StateFlow<Event<ViewEvent>?> = viewEventState.asStateFlow()

    /**
     * The lambda gets the latest value of each flow in the order they are passed. Contents appears
     * only when both nullable lists are loaded. For example, slots loaded but categories still
     * null gives Idle, even if an error is set.
     */
    val viewState = stateInViewModel(
        ViewState.Idle,
        registeredUniversityInfoState,
        networkErrorState,
        hasErrorOnAnyScreenState,
        allStudyOfInterestState,
        selectedStudyOfInterestState,
    ) { registeredUniversityInfoList,
        error,
        hasErrorOnAnyScreen,
        allStudyOfInterestList,
        selectedStudyOfInterestList ->
        if (
            registeredUniversityInfoList != null && allStudyOfInterestList != null
        ) {
            ViewState.Contents(
                registeredUniversityInfoList = registeredUniversityInfoList,
                allStudyOfInterestList = allStudyOfInterestList,
                selectedStudyOfInterestList = selectedStudyOfInterestList,
                error = error,
                hasErrorOnAnyScreen = hasErrorOnAnyScreen,
            )
        } else {
            ViewState.Idle
        }
    }

    /**
     * Subscriptions to the repository flows are set up before the fetches that feed them are
     * launched.
     */
    init {
        observeExistingRegisteredData()
        getExistingRegisteredData()
    }

    /**
     * The fetched data is not read from the result. It reaches the screen through
     * observeChosenColleges, so this only maps a failure onto the error state.
     */
    private suspend fun getExistingChosenColleges() {
        val result = chosenCollegeRepository.fetchChosenColleges()
        if (result is RequestResult.Error) {
            networkErrorState.update { NetworkError.INITIAL_RECEIVE_DATA_ERROR }
        }
    }

    private suspend fun getExistingDepartmentCategories() {
        val result = departmentCategoryRepository.fetchDepartmentCategoryList()
        if (result is RequestResult.Error) {
            networkErrorState.update { NetworkError.INITIAL_RECEIVE_DATA_ERROR }
        }
    }

    /**
     * Each emission replaces the whole slot list and the whole category list. Local slot edits are
     * therefore lost if the repository emits again.
     */
    private fun observeExistingRegisteredData() {
        chosenCollegeRepository.observeChosenColleges()
            .onEach { chosenCollegeModelList ->
                registeredUniversityInfoState.update {
                    chosenCollegeModelList.toRegisteredUniversityInfoList()
                }
            }
            .launchIn(viewModelScope)

        departmentCategoryRepository.observeDepartmentCategories()
            .onEach { departmentCategoryList ->
                allStudyOfInterestState.update {
                    departmentCategoryList.toCategoryOfInterestList()
                }
            }
            .launchIn(viewModelScope)
    }

    fun setSelectedStudyOfInterest(categoryList: List<CategoryOfInterest>) {
        selectedStudyOfInterestState.update {
            categoryList
        }
    }

    fun setHasErrorOnAnyScreen(hasErrorOnAnyScreen: Boolean) {
        hasErrorOnAnyScreenState.update {
            hasErrorOnAnyScreen
        }
    }

    /**
     * Saves the current slots and selection onto the cached user. If no active user has been
     * observed yet, it reports REGISTER_DATA_ERROR and makes no request.
     */
    fun updateUser() {
        // The local copy lets the null check smart-cast the mutable property.
        val currentUser = currentUser

        if (currentUser == null) {
            networkErrorState.update { NetworkError.REGISTER_DATA_ERROR }
            return
        }

        // If slots were never loaded, this becomes an empty list and the pushed user gets no
        // colleges.
        val registeredUniversityInfoList = registeredUniversityInfoState.value.orEmpty()

        // When aya is null, the safe-call copy yields null, so neither selection is carried into
        // the pushed user. Only Existing slots become ChosenCollege, each keeping its slot order.
        // For example, [Existing(1), Empty(2), Empty(3)] becomes one ChosenCollege with order 1.
        val userNewData = currentUser.copy(
            aya = currentUser.aya?.copy(
                departmentCategoriesOfInterest = selectedStudyOfInterestState.value.map { it.id },
                colleges = registeredUniversityInfoList.filterIsInstance<RegisteredUniversityInfo.Existing>().map {
                    ChosenCollege(
                        order = it.order,
                        college = SchemaCollege(
                            id = it.college.id,
                            name = it.college.name,
                            nameKana = it.college.nameKana,
                        ),
                        collegeDepartment = SchemaCollege.Department(
                            id = it.department.id,
                            name = it.department.name,
                        ),
                    )
                }.toMutableList(),
            ),
        )

        // The authenticated user is replaced and the event emitted only after a Complete result.
        // Any other non-Error result changes nothing.
        viewModelScope.launch {
            val result = editingUserRepository.pushEditingUser(userNewData)
            if (result is RequestResult.Complete) {
                authenticatedUserProvider.updateUser(userNewData)
                viewEventState.update { Event(ViewEvent.UserIsUpdated) }
            } else if (result is RequestResult.Error) {
                networkErrorState.update { NetworkError.REGISTER_DATA_ERROR }
            }
        }
    }

    fun clearNetworkError() {
        networkErrorState.update { null }
    }

    /**
     * removeAt throws for an index outside the list. The remaining slots are renumbered from 1,
     * then an Empty is appended so the count is unchanged. For example, [A(1), B(2), Empty(3)]
     * with index 0 gives [B(1), Empty(2), Empty(3)].
     */
    fun removeRegisteredUniversity(selectedIndex: Int) {
        val newRegisteredUniversityInfoList = registeredUniversityInfoState.value
            .orEmpty()
            .toMutableList()
            .apply {
                removeAt(selectedIndex)
            }
            .mapIndexed { index, currentRegisteredUniversityInfo ->
                when (currentRegisteredUniversityInfo) {
                    is RegisteredUniversityInfo.Existing -> {
                        currentRegisteredUniversityInfo.copy(order = index + 1)
                    }
                    is RegisteredUniversityInfo.Empty -> {
                        currentRegisteredUniversityInfo.copy(order = index + 1)
                    }
                }
            }

        registeredUniversityInfoState.update {
            newRegisteredUniversityInfoList + RegisteredUniversityInfo.Empty(
                order = newRegisteredUniversityInfoList.size + 1,
            )
        }
    }

    /**
     * Also run from init. Each call launches another pair of fetches and another active-user
     * collector. The category fetch starts only after the college fetch returns.
     */
    fun getExistingRegisteredData() {
        viewModelScope.launch {
            getExistingChosenColleges()
            getExistingDepartmentCategories()
        }

        // The onEach sits upstream of combine, so currentUser is cached on every emission, even
        // before categories load. The selection is recomputed whenever either the user or the
        // category list changes, and it overwrites any selection made through
        // setSelectedStudyOfInterest.
        activeUserHolder.observeActiveUser()
            .onEach { user -> currentUser = user }
            .combine(allStudyOfInterestState.filterNotNull()) { user, allStudyOfInterestList ->
                val currentDepartmentCategoryId = user.aya?.departmentCategoriesOfInterest.orEmpty()
                selectedStudyOfInterestState.update {
                    // Only categories held in allStudyOfInterestState are selected. Ids with no
                    // loaded category are dropped, and the selection is built once the category
                    // list has arrived.
                    allStudyOfInterestList.filter { allStudyOfInterest ->
                        allStudyOfInterest.id in currentDepartmentCategoryId
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Does nothing unless both college and department are set. universityInfo.order is 1-based,
     * and an order outside the slot list throws.
     */
    fun updateRegisteredUniversity(universityInfo: UniversityInfo) {
        val college = universityInfo.college
        val department = universityInfo.department

        if (college != null && department != null) {
            val registeredUniversityInfoList = registeredUniversityInfoState.value
                .orEmpty()
                .toMutableList()

            // Read before the replacement so that the check below sees what the slot held before.
            val currentRegisteredUniversityInfo = registeredUniversityInfoList[universityInfo.order - 1]

            val newRegisteredUniversityInfo = RegisteredUniversityInfo.Existing(
                order = universityInfo.order,
                college = College(
                    id = college.id,
                    name = college.name,
                    nameKana = college.nameKana,
                ),
                department = Department(
                    id = department.id,
                    name = department.name,
                )
            )

            registeredUniversityInfoList[universityInfo.order - 1] = newRegisteredUniversityInfo

            val isSelectedRegisteredUniversityInfoIsEmpty = currentRegisteredUniversityInfo is RegisteredUniversityInfo.Empty

            // Filling an Empty slot opens a new Empty slot only while there are fewer than three.
            // For example, [Existing(1), Empty(2)] with order 2 gives [Existing(1), Existing(2),
            // Empty(3)]. A list already padded to three gets nothing added.
            if (isSelectedRegisteredUniversityInfoIsEmpty && registeredUniversityInfoList.size < 3) {
                registeredUniversityInfoList.add(
                    RegisteredUniversityInfo.Empty(
                        order = registeredUniversityInfoList.size + 1,
                    )
                )
            }

            registeredUniversityInfoState.update {
                registeredUniversityInfoList
            }
        }
    }

    companion object {

        // Maps the chosen colleges and pads the result with empty slots up to three entries
        private fun List<ChosenCollegeModel>.toRegisteredUniversityInfoList(): List<RegisteredUniversityInfo> {
            val registeredUniversityInfoList = map { chosenCollegeModel ->
                RegisteredUniversityInfo.Existing(
                    order = chosenCollegeModel.order,
                    college = College(
                        id = chosenCollegeModel.college.id,
                        name = chosenCollegeModel.college.name,
                        nameKana = chosenCollegeModel.college.nameKana,
                    ),
                    department = Department(
                        id = chosenCollegeModel.department.id,
                        name = chosenCollegeModel.department.name,
                    ),
                )
            }
            // Lists of three or more are returned untouched, with no truncation. Existing orders
            // come from the models, not from their positions.
            if (registeredUniversityInfoList.size >= 3) {
                return registeredUniversityInfoList
            }
            // The padding continues the numbering. For example, two chosen colleges give one Empty
            // with order 3.
            return registeredUniversityInfoList + List(3 - registeredUniversityInfoList.size) {
                RegisteredUniversityInfo.Empty(
                    order = registeredUniversityInfoList.size + it + 1,
                )
            }
        }

        private fun List<DepartmentCategoryModel>.toCategoryOfInterestList() = map { departmentCategoryModel ->
            CategoryOfInterest(
                id = departmentCategoryModel.id,
                name = departmentCategoryModel.name,
                code = departmentCategoryModel.code,
            )
        }

        /**
         * Empty slots become UniversityInfo with null college and department, the shape that
         * updateRegisteredUniversity skips.
         */
        private fun List<RegisteredUniversityInfo>.toUniversityInfoList() = map { currentRegisteredUniversityInfo ->
            when (currentRegisteredUniversityInfo) {
                is RegisteredUniversityInfo.Existing -> {
                    UniversityInfo(
                        order = currentRegisteredUniversityInfo.order,
                        college = College(
                            id = currentRegisteredUniversityInfo.college.id,
                            name = currentRegisteredUniversityInfo.college.name,
                            nameKana = currentRegisteredUniversityInfo.college.nameKana,
                        ),
                        department = Department(
                            id = currentRegisteredUniversityInfo.department.id,
                            name = currentRegisteredUniversityInfo.department.name,
                        ),
                    )
                }
                is RegisteredUniversityInfo.Empty -> {
                    UniversityInfo(
                        order = currentRegisteredUniversityInfo.order,
                        college = null,
                        department = null,
                    )
                }
            }
        }

        /**
         * The index comes from the slot's order. For example, a slot with order 2 gives
         * selectedUniversityInfoIndex 1 into the converted list.
         */
        fun toUniversityChoiceArgs(
            info: RegisteredUniversityInfo,
            registeredUniversityInfoList: List<RegisteredUniversityInfo>,
        ) = UniversityChoiceArgs(
            selectedUniversityInfoIndex = info.order - 1,
            registeredUniversityInfoList = registeredUniversityInfoList.toUniversityInfoList(),
        )
    }

    /**
     * INITIAL_RECEIVE_DATA_ERROR marks a failed initial fetch. REGISTER_DATA_ERROR marks a save
     * that failed or had no cached user.
     */
    enum class NetworkError {
        INITIAL_RECEIVE_DATA_ERROR,
        REGISTER_DATA_ERROR
    }

    sealed interface ViewState {
        data object Idle : ViewState
        data class Contents(
            val registeredUniversityInfoList: List<RegisteredUniversityInfo>,
            val allStudyOfInterestList: List<CategoryOfInterest>,
            val selectedStudyOfInterestList: List<CategoryOfInterest>,
            val error: NetworkError?,
            val hasErrorOnAnyScreen: Boolean,
        ) : ViewState {

            /**
             * Built once when Contents is constructed. Each entry is a new CategoryOfInterest with
             * the same id, name and code as the selected one.
             */
            val copiedSelectedStudyOfInterest: List<CategoryOfInterest> = selectedStudyOfInterestList.map { selectedItem ->
                CategoryOfInterest(
                    id = selectedItem.id,
                    name = selectedItem.name,
                    code = selectedItem.code,
                )
            }

            fun hasInitialReceiveDataError(): Boolean {
                return error == NetworkError.INITIAL_RECEIVE_DATA_ERROR
            }

            /**
             * A negative index returns false without a lookup. An index at or past the list size
             * throws.
             */
            fun isExistingAt(previousIndex: Int): Boolean {
                return previousIndex >= 0 && registeredUniversityInfoList[previousIndex] is RegisteredUniversityInfo.Existing
            }
            /**
             * Slots are filled from the first, and Empty slots follow the Existing ones. So
             * submitting needs the first slot to be Existing and at least one selected category.
             */
            fun canSubmit(): Boolean {
                // An empty slot list also makes this false.
                return registeredUniversityInfoList.isNotEmpty() &&
                        registeredUniversityInfoList.first() !is RegisteredUniversityInfo.Empty &&
                        selectedStudyOfInterestList.isNotEmpty()
            }
        }
    }

    /**
     * Sent wrapped in Event through viewEvents. UserIsUpdated is emitted only after a save
     * completes.
     */
    sealed interface ViewEvent {
        data object UserIsUpdated : ViewEvent
    }
}
