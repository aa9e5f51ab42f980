/*
 * Keeps an editable copy of the user, the registered university slots, the chosen interest
 * categories and the fetched grades in separate state flows, and folds all of them except the
 * grades into one ViewState for the screen. The init block starts observers on the active user and
 * on three repositories, then runs one round of fetches. Every failure from those goes to a shared
 * error flow. Each update method changes the held copy through updateUser, which does nothing
 * until the first active user has arrived. Saving goes through confirmPassword, which checks the
 * password before pushing the user and reports back through the password status and a one-time
 * event.
 */
package com.meldenor.school.assignment.toc.features.profile.edit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.meldenor.schema.DomainSchoolBook
import com.meldenor.schema.Gender
import com.meldenor.schema.Grade
import com.meldenor.schema.Profile
import com.meldenor.schema.User
import com.meldenor.school.assignment.auth.AuthenticatedUserProvider
import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder
import com.meldenor.school.assignment.core.data.repository.chosencollege.ChosenCollegeRepository
import com.meldenor.school.assignment.core.data.repository.departmentcategory.DepartmentCategoryRepository
import com.meldenor.school.assignment.core.data.repository.editinguser.EditingUserRepository
import com.meldenor.school.assignment.core.data.repository.grade.GradeRepository
import com.meldenor.school.assignment.core.data.repository.user.UserRepository
import com.meldenor.school.assignment.core.model.result.RequestResult
import com.meldenor.school.assignment.core.ui.ext.stateInViewModel
import com.meldenor.school.assignment.core.ui.util.Event
import com.meldenor.school.assignment.students.mypage.CategoryOfInterest
import com.meldenor.school.assignment.students.mypage.College
import com.meldenor.school.assignment.students.mypage.Department
import com.meldenor.school.assignment.students.mypage.RegisteredUniversityInfo
import com.meldenor.school.assignment.students.mypage.UniversityInfo
import com.meldenor.school.assignment.students.mypage.args.SelectSchoolBookArgs
import com.meldenor.school.assignment.students.mypage.profile.edit.SubjectCode
import com.meldenor.school.assignment.students.mypage.profile.edit.prefecture.PrefectureUiModel
import com.meldenor.school.assignment.students.mypage.profile.edit.user.GradeUiModel
import com.meldenor.school.assignment.students.mypage.profile.edit.user.MainInformationUiModel
import com.meldenor.school.assignment.students.mypage.profile.edit.user.NotificationSettingsUiModel
import com.meldenor.school.assignment.students.mypage.profile.ext.uiModel.toPrefecture
import com.meldenor.school.assignment.students.mypage.profile.ext.updateBirthday
import com.meldenor.school.assignment.students.mypage.profile.ext.updateEmail
import com.meldenor.school.assignment.students.mypage.profile.ext.updateFirstChoicePrefecture
import com.meldenor.school.assignment.students.mypage.profile.ext.updateFromAppSettings
import com.meldenor.school.assignment.students.mypage.profile.ext.updateGender
import com.meldenor.school.assignment.students.mypage.profile.ext.updatePassword
import com.meldenor.school.assignment.students.mypage.profile.ext.updatePhoneNumber
import com.meldenor.school.assignment.students.mypage.profile.ext.updateSchoolBook
import com.meldenor.school.assignment.students.mypage.profile.ext.updateSelectedStudyOfInterestList
import com.meldenor.school.assignment.students.mypage.profile.ext.updateSelectedUniversity
import com.meldenor.school.assignment.students.mypage.profile.ext.updateUsername
import com.meldenor.school.assignment.students.mypage.profile.ext.updateWebDmSettings
import com.meldenor.school.assignment.toc.features.profile.edit.name.FullNameUiModel
import com.meldenor.school.assignment.toc.features.profile.edit.schoolname.HighSchoolUiModel
import com.meldenor.school.assignment.toc.features.profile.edit.schoolname.toHighSchool
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The consumer (ToC) profile editor. Like the school editor it edits a copy of the active user
 * that the sub-screens change field by field, and saves it once the password has been confirmed.
 * A ToC user also picks a grade and a high school; the grade screen hands back a GradeUiModel,
 * matched here to the fetched grades by its label.
 */
class MyPageEditProfileToCViewModel(
    private val activeUserHolder: ActiveUserHolder,
    private val authenticatedUserProvider: AuthenticatedUserProvider,
    private val editingUserRepository: EditingUserRepository,
    private val departmentCategoryRepository: DepartmentCategoryRepository,
    private val chosenCollegeRepository: ChosenCollegeRepository,
    private val gradeRepository: GradeRepository,
    private val userRepository: UserRepository,
) : ViewModel() {

    /**
     * Stays null until the first active user arrives. Until then, every update method is a no-op.
     */
    private val userState = MutableStateFlow<User?>(null)
    /**
     * Holds the Existing entries in order, followed by one Empty slot while there are fewer than
     * 10.
     */
    private val registeredUniversityState = MutableStateFlow<List<RegisteredUniversityInfo>>(emptyList())
    /**
     * Stays null until the department categories first emit, so the screen can tell a list that
     * has not loaded from an empty selection.
     */
    private val selectedCategoriesState = MutableStateFlow<List<CategoryOfInterest>?>(null)
    /**
     * This is not part of viewState. Only updateGrade reads it, to turn a label into a Grade.
     */
    private val gradesState = MutableStateFlow<List<Grade>>(emptyList())
    /**
     * LOADING maps to Content.isLoading and FAILED maps to Content.isPasswordError. IDLE and
     * SUCCESS set neither flag.
     */
    private val passwordConfirmationState = MutableStateFlow(PasswordConfirmationStatus.IDLE)
    private val errorState = MutableStateFlow<Throwable?>(null)
    /**
     * Holds the last event. ViewEvent.EditingUserIsPushed is set only after the edited user has
     * been pushed successfully.
     */
    private val eventState = MutableStateFlow<Event<ViewEvent>?>(null)
    val events: StateFlow<Event<ViewEvent>?> = eventState.asStateFlow()

    /**
     * Holds the running password check and push, so that cancelPasswordConfirmation can stop it.
     */
    private var loadJob: Job? = null

    /**
     * The lambda receives the latest values of the five listed flows in that order. gradesState
     * and the event flow take no part in the view state.
     */
    val viewState: StateFlow<ViewState> = stateInViewModel(
        ViewState.Idle,
        userState,
        registeredUniversityState,
        selectedCategoriesState,
        passwordConfirmationState,
        errorState,
    ) { user, universities, selectedCategories, passwordConfirmationStatus, error ->
        if (user == null) {
            // The state stays Idle while no user is held, whatever the other flows hold.
            ViewState.Idle
        } else {
            // Every section model is derived from the held user. Any update call therefore
            // rebuilds all of them together with the university and category lists.
            ViewState.Content(
                user = user,
                mainInformationUiModel = MainInformationUiModel.fromUser(user),
                notificationSettingsUiModel = NotificationSettingsUiModel.fromUser(user),
                schoolInfoUiModel = ToCSchoolInfoUiModel.from(user),
                schoolPerGradeUiModel = SchoolPerGradeUiModel.from(user, universities, selectedCategories),
                registeredUniversityInfoList = universities,
                selectedStudyOfInterestList = selectedCategories,
                isPasswordError = passwordConfirmationStatus == PasswordConfirmationStatus.FAILED,
                isLoading = passwordConfirmationStatus == PasswordConfirmationStatus.LOADING,
                error = error,
            )
        }
    }

    /**
     * All observers live as long as viewModelScope. Each repository flow sends its failure to
     * errorState through catch, and that flow then completes and sends no further values.
     */
    init {
        // Only the first active user starts the editing copy, so edits are not overwritten.
        activeUserHolder.observeActiveUser()
            .onEach { user -> if (userState.value == null) userState.value = user }
            .launchIn(viewModelScope)
        // Example: chosen colleges with orders 2, 1, 3 are sorted to 1, 2, 3, and Empty(order = 4)
        // is appended after them.
        chosenCollegeRepository.observeChosenColleges()
            .catch { e -> errorState.value = e }
            .onEach { colleges ->
                val list = colleges.sortedBy { it.order }.map { chosen ->
                    RegisteredUniversityInfo.Existing(
                        order = chosen.order,
                        college = College(id = chosen.college.id, name = chosen.college.name, nameKana = chosen.college.nameKana),
                        department = Department(id = chosen.department.id, name = chosen.department.name),
                    )
                }
                registeredUniversityState.value = withTrailingEmptySlot(list)
            }
            .launchIn(viewModelScope)
        // The selection is rebuilt from the held user's interest ids each time the categories
        // emit. If no user is held yet, interested is empty, so the selection is an empty list.
        departmentCategoryRepository.observeDepartmentCategories()
            .catch { e -> errorState.value = e }
            .onEach { categories ->
                val interested = userState.value?.aya?.departmentCategoriesOfInterest.orEmpty()
                selectedCategoriesState.value = categories
                    .filter { interested.contains(it.id) }
                    .map { CategoryOfInterest(id = it.id, name = it.name, code = it.code) }
            }
            .launchIn(viewModelScope)
        // The same filter flag is passed here and to fetchGrades below.
        gradeRepository.observeGrades(shouldFilterOverThanGraduateOfHighSchool = false)
            .catch { e -> errorState.value = e }
            .onEach { gradesState.value = it }
            .launchIn(viewModelScope)

        // The three fetches run one after another in list order. Only the first Error's throwable
        // is kept, so a later error is not reported when an earlier one was.
        viewModelScope.launch {
            listOf(
                chosenCollegeRepository.fetchChosenColleges(),
                departmentCategoryRepository.fetchDepartmentCategoryList(),
                gradeRepository.fetchGrades(shouldFilterOverThanGraduateOfHighSchool = false),
            ).filterIsInstance<RequestResult.Error>().firstOrNull()?.let { errorState.value = it.throwable }
        }
    }

    /** Up to 10 universities: an empty slot follows the registered ones while there is room. */
    private fun withTrailingEmptySlot(list: List<RegisteredUniversityInfo.Existing>): List<RegisteredUniversityInfo> =
        if (list.size < 10) list + RegisteredUniversityInfo.Empty(order = list.size + 1) else list

    /**
     * The lambda runs only on a held user. A null state stays null.
     */
    private fun updateUser(update: (User) -> User) {
        userState.update { it?.let(update) }
    }

    fun updateUsername(username: String) = updateUser { it.updateUsername(name = username) }

    fun updatePassword(password: String) = updateUser { it.updatePassword(password = password) }

    fun updatePhoneNumber(phoneNumber: String) = updateUser { it.updatePhoneNumber(phoneNumber = phoneNumber) }

    fun updateEmail(email: String) = updateUser { it.updateEmail(email = email) }

    /**
     * A null first or last name in the model clears that field on the user.
     */
    fun updateFullName(fullName: FullNameUiModel) = updateUser {
        it.copy(firstName = fullName.firstName?.value, lastName = fullName.lastName?.value)
    }

    /**
     * A user without aya first gets a default Profile, then the kana names are set on it.
     */
    fun updateFullKanaName(fullName: FullNameUiModel) = updateUser {
        it.copy(
            aya = (it.aya ?: Profile()).copy(
                firstNameKana = fullName.firstName?.value,
                lastNameKana = fullName.lastName?.value,
            ),
        )
    }

    fun updateGender(gender: Gender?) = updateUser { it.updateGender(gender = gender) }

    fun updateBirthDay(year: Int, month: Int, day: Int) = updateUser { it.updateBirthday(year, month, day) }

    fun updateFromAppNotificationSettings(shouldNotify: Boolean) = updateUser { it.updateFromAppSettings(shouldNotify) }

    fun updateWebDmNotificationSettings(shouldNotify: Boolean) = updateUser { it.updateWebDmSettings(shouldNotify) }

    fun updatePrefecture(prefectureUiModel: PrefectureUiModel) =
        updateUser { it.updateFirstChoicePrefecture(prefecture = prefectureUiModel.toPrefecture()) }

    fun updateSchoolBook(book: DomainSchoolBook) = updateUser { it.updateSchoolBook(newBook = book) }

    /** A grade that the fetched list does not hold leaves the user's grade as it is. */
    fun updateGrade(gradeUiModel: GradeUiModel) {
        // Example: if the model's label equals one fetched grade's label, that Grade is chosen. If
        // grades have not loaded, the list is empty and the call returns with no change.
        val grade = gradesState.value.firstOrNull { it.label == gradeUiModel.label } ?: return
        updateUser { it.copy(aya = (it.aya ?: Profile()).copy(grade = grade)) }
    }

    fun updateHighSchool(highSchool: HighSchoolUiModel) =
        updateUser { it.copy(aya = (it.aya ?: Profile()).copy(enrolledSchool = highSchool.toHighSchool())) }

    /**
     * The screen state is set even while no user is held. The user copy only changes once a user
     * exists.
     */
    fun updateSelectedStudyOfInterestList(list: List<CategoryOfInterest>) {
        selectedCategoriesState.value = list
        updateUser { it.updateSelectedStudyOfInterestList(selectedIds = list.map(CategoryOfInterest::id)) }
    }

    /** order is one based; an entry without college or department is ignored. */
    fun replaceRegisterUniversityInfoItem(universityInfo: UniversityInfo) {
        // The entry is ignored if either the college or the department is missing.
        val college = universityInfo.college ?: return
        val department = universityInfo.department ?: return
        val existing = registeredUniversityState.value.filterIsInstance<RegisteredUniversityInfo.Existing>().toMutableList()
        // Example: with two existing entries, order 1 replaces the first. Order 3, which is the
        // Empty slot, is appended as order 3. Order 5 is also appended and is renumbered to 3.
        val index = universityInfo.order - 1
        val item = RegisteredUniversityInfo.Existing(order = universityInfo.order, college = college, department = department)
        if (index < existing.size) existing[index] = item else existing.add(item.copy(order = existing.size + 1))
        setRegisteredUniversities(existing)
    }

    /** index is zero based; the remaining universities are numbered again from 1. */
    fun deleteRegisterUniversityInfoItem(index: Int) {
        // The Empty slot is filtered out, so index counts only registered universities.
        val existing = registeredUniversityState.value.filterIsInstance<RegisteredUniversityInfo.Existing>()
        if (index !in existing.indices) return
        // Example: orders 1, 2, 3 with index 1 removed become 1, 2, and Empty(order = 3) follows
        // them.
        setRegisteredUniversities(
            existing.filterIndexed { i, _ -> i != index }.mapIndexed { i, info -> info.copy(order = i + 1) },
        )
    }

    /**
     * Keeps the slot list and the user copy in step. The user receives the list including its
     * trailing Empty slot.
     */
    private fun setRegisteredUniversities(existing: List<RegisteredUniversityInfo.Existing>) {
        val list = withTrailingEmptySlot(existing)
        registeredUniversityState.value = list
        updateUser { it.updateSelectedUniversity(list) }
    }

    /**
     * If no user or grade is held, gradeId falls back through orEmpty.
     */
    fun buildSelectSchoolBookArgs(subjectCode: SubjectCode): SelectSchoolBookArgs =
        SelectSchoolBookArgs(subjectCode = subjectCode, gradeId = userState.value?.aya?.grade?.id.orEmpty())

    /**
     * Sets the status back to IDLE straight away, so the screen leaves its loading state even
     * though the cancelled job sets no status of its own.
     */
    fun cancelPasswordConfirmation() {
        loadJob?.cancel()
        passwordConfirmationState.value = PasswordConfirmationStatus.IDLE
    }

    /**
     * Checks the current password, then pushes the edited user with it as the current password.
     * A rejected password marks the dialog as failed; a push error lands in error.
     */
    fun confirmPassword(user: User, password: String) {
        // Only the last launched job is kept in loadJob.
        loadJob = viewModelScope.launch {
            passwordConfirmationState.value = PasswordConfirmationStatus.LOADING
            // Any Error from the check is treated as a rejected password and sets FAILED.
            when (userRepository.checkUserPassword(password = password)) {
                is RequestResult.Complete -> {
                    // The user argument is pushed as given, not the held userState, with the
                    // checked password set as currentPassword.
                    val updatedUser = user.copy(currentPassword = password)
                    when (val result = editingUserRepository.pushEditingUser(updatedUser)) {
                        is RequestResult.Complete -> {
                            // Only after a successful push is the authenticated user replaced with
                            // the pushed copy.
                            authenticatedUserProvider.updateUser(updatedUser)
                            passwordConfirmationState.value = PasswordConfirmationStatus.SUCCESS
                            eventState.value = Event(ViewEvent.EditingUserIsPushed)
                        }
                        is RequestResult.Error -> {
                            // A push failure returns the status to IDLE, so no password error is
                            // shown. The throwable reaches the screen through Content.error.
                            passwordConfirmationState.value = PasswordConfirmationStatus.IDLE
                            errorState.value = result.throwable
                        }
                    }
                }
                is RequestResult.Error -> passwordConfirmationState.value = PasswordConfirmationStatus.FAILED
            }
        }
    }

    sealed interface ViewState {
        data object Idle : ViewState

        data class Content(
            val user: User,
            val mainInformationUiModel: MainInformationUiModel,
            val notificationSettingsUiModel: NotificationSettingsUiModel,
            val schoolInfoUiModel: ToCSchoolInfoUiModel,
            val schoolPerGradeUiModel: SchoolPerGradeUiModel?,
            val registeredUniversityInfoList: List<RegisteredUniversityInfo>,
            val selectedStudyOfInterestList: List<CategoryOfInterest>?,
            val isPasswordError: Boolean,
            val isLoading: Boolean,
            val error: Throwable?,
        ) : ViewState
    }

    sealed interface ViewEvent {
        data object EditingUserIsPushed : ViewEvent
    }

    /**
     * Only confirmPassword and cancelPasswordConfirmation move between these states, starting from
     * IDLE.
     */
    enum class PasswordConfirmationStatus {
        IDLE, LOADING, SUCCESS, FAILED
    }
}
