/*
 * Keeps an editable copy of the active user in a state flow, applies form edits to it, and
 * combines it with school books, chosen colleges, department categories, password confirmation
 * status and errors into one view state. On creation it starts observing the active user,
 * department categories and chosen colleges, then launches fetches; the fetch calls only report
 * errors, so the data reaches the states through the observers. The edit methods change only the
 * local user copy. Data is sent only after confirmPassword succeeds: it may first push junior high
 * settings, then pushes the user and emits an event. Errors from every fetch, observer and push go
 * into one shared error state.
 */
package com.meldenor.school.assignment.tob.features.profile.edit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.meldenor.schema.ChosenCollege
import com.meldenor.schema.College
import com.meldenor.schema.DomainSchoolBook
import com.meldenor.schema.Gender
import com.meldenor.schema.JuniorHighStudentSettingsParams
import com.meldenor.schema.Prefecture
import com.meldenor.schema.Profile
import com.meldenor.schema.SelectedSchoolbook
import com.meldenor.schema.User
import com.meldenor.schema.yuicoaching.AvailableMinutes
import com.meldenor.school.assignment.auth.AuthenticatedUserProvider
import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder
import com.meldenor.school.assignment.core.data.repository.chosencollege.ChosenCollegeRepository
import com.meldenor.school.assignment.core.data.repository.departmentcategory.DepartmentCategoryRepository
import com.meldenor.school.assignment.core.data.repository.editinguser.EditingUserRepository
import com.meldenor.school.assignment.core.data.repository.user.UserRepository
import com.meldenor.school.assignment.core.model.result.RequestResult
import com.meldenor.school.assignment.core.ui.R
import com.meldenor.school.assignment.core.ui.ext.stateInViewModel
import com.meldenor.school.assignment.core.ui.util.Event
import com.meldenor.school.assignment.students.mypage.CategoryOfInterest
import com.meldenor.school.assignment.students.mypage.Department
import com.meldenor.school.assignment.students.mypage.RegisteredUniversityInfo
import com.meldenor.school.assignment.students.mypage.UniversityInfo
import com.meldenor.school.assignment.students.mypage.args.ChangePasswordArgs
import com.meldenor.school.assignment.students.mypage.args.EditEmailScreenArgs
import com.meldenor.school.assignment.students.mypage.args.EditPhoneNumberArgs
import com.meldenor.school.assignment.students.mypage.args.EditUserNameScreenArgs
import com.meldenor.school.assignment.students.mypage.args.FromAppNotificationSettingsArgs
import com.meldenor.school.assignment.students.mypage.args.SelectSchoolBookArgs
import com.meldenor.school.assignment.students.mypage.args.UniversityChoiceArgs
import com.meldenor.school.assignment.students.mypage.args.WebDmNotificationSettingsArgs
import com.meldenor.school.assignment.students.mypage.profile.edit.SubjectCode
import com.meldenor.school.assignment.students.mypage.profile.edit.prefecture.PrefectureUiModel
import com.meldenor.school.assignment.students.mypage.profile.edit.user.MainInformationUiModel
import com.meldenor.school.assignment.students.mypage.profile.edit.user.NotificationSettingsUiModel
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
 * All coroutines started here run in viewModelScope, so they are cancelled when the ViewModel is
 * cleared.
 */
class MyPageEditProfileViewModel(
    private val activeUserHolder: ActiveUserHolder,
    private val authenticatedUserProvider: AuthenticatedUserProvider,
    private val editingUserRepository: EditingUserRepository,
    private val departmentCategoryRepository: DepartmentCategoryRepository,
    private val chosenCollegeRepository: ChosenCollegeRepository,
    private val userRepository: UserRepository,
) : ViewModel() {

    /** Either empty or persists the editing [User] information. */
    private val userState = MutableStateFlow<User?>(null)
    /**
     * Ordered Existing items, built by convertChosenColleges and edited in place by the replace
     * and delete methods. replaceRegisterUniversityInfoItem looks items up by order - 1, so each
     * item's order is expected to equal its 1-based position. Stays null until a chosen colleges
     * emission arrives while a user is present.
     */
    private val registeredUniversityState = MutableStateFlow<List<RegisteredUniversityInfo>?>(null)

    /**
     * Every department category from the repository, mapped to UI items; replaced on each
     * emission.
     */
    private val departmentCategoriesState = MutableStateFlow<List<CategoryOfInterest>?>(null)
    /**
     * Subset of the categories that the user is interested in. It is recomputed from the user's
     * ids on each category emission and set directly when the user picks a list.
     */
    private val selectedCategoriesState = MutableStateFlow<List<CategoryOfInterest>?>(null)

    /** Null when the editing user has no school books. */
    private val schoolBooksState = MutableStateFlow<List<Book>?>(null)
    /**
     * Drives isLoading and isPasswordError in Content. confirmPassword moves it from LOADING to
     * SUCCESS or FAILED, and cancelPasswordConfirmation sets it back to IDLE.
     */
    private val passwordConfirmationState =
        MutableStateFlow(PasswordConfirmationStatus.IDLE)
    /**
     * Holds only the latest error, so a later failure replaces an earlier one.
     */
    private val errorState = MutableStateFlow<Throwable?>(null)
    /**
     * A StateFlow keeps its last value, so a new collector receives the most recent pushed event
     * again.
     */
    private val eventState = MutableStateFlow<Event<ViewEvent>?>(null)

    // Observable states to be made public
    val events: StateFlow<Event<ViewEvent>?> = eventState.asStateFlow()

    /**
     * The observers start before the fetches. The fetch calls ignore Complete results, so fetched
     * data reaches the states only through these observer flows.
     */
    init {
        initializeEditingUser()
        observeDepartmentCategoryList()
        observeChosenColleges()

        fetchColleges()
        fetchDepartmentCategoryList()
    }

    /**
     * Because property initializers and init blocks run in declaration order, this combination is
     * built after init has already started the observers. Since every source is a StateFlow, no
     * value written before that point is lost. The fifth value, the full category list, is not
     * used in the mapping.
     */
    val viewState: StateFlow<ViewState> = stateInViewModel(
        ViewState.Idle,
        userState,
        schoolBooksState,
        registeredUniversityState,
        selectedCategoriesState,
        departmentCategoriesState,
        passwordConfirmationState,
        errorState,
    ) { user, books, universities, selectedCategories, _, passwordConfirmationStatus, error ->
        // Content needs the user being edited; the other states may still be loading.
        if (user == null) {
            // Nothing is shown until the active user arrives, even when other lists are already
            // loaded.
            ViewState.Idle
        } else {
            // A null university list becomes empty here, but books and selected categories stay
            // null when they are not loaded. The UI must therefore tell null apart from empty for
            // those two.
            ViewState.Content(
                user = user,
                mainInformationUiModel = MainInformationUiModel.fromUser(user),
                notificationSettingsUiModel = NotificationSettingsUiModel.fromUser(user),
                schoolBooks = books,
                registeredUniversityInfoList = universities.orEmpty(),
                selectedStudyOfInterestList = selectedCategories,
                passwordConfirmationStatus = passwordConfirmationStatus,
                error = error,
            )
        }
    }

    private fun fetchColleges() {
        // A successful fetch is left to observeChosenColleges. Only a failure is recorded here.
        viewModelScope.launch {
            when(val result = chosenCollegeRepository.fetchChosenColleges()) {
                is RequestResult.Complete -> {}
                is RequestResult.Error -> errorState.update { result.throwable  }
            }
        }
    }

    private fun fetchDepartmentCategoryList() {
        // The same pattern applies as in fetchColleges: only a failure is recorded, and the
        // categories arrive through observeDepartmentCategoryList.
        viewModelScope.launch {
            when(val result = departmentCategoryRepository.fetchDepartmentCategoryList()) {
                is RequestResult.Complete -> {}
                is RequestResult.Error -> errorState.update { result.throwable  }
            }
        }
    }

    private fun initializeEditingUser() {
        if (userState.value != null) {
            return
        }
        // Each emission of the active user replaces the whole editing copy, so any unsaved local
        // edits are overwritten if the holder emits again. The notification flags are then
        // re-applied through the same update methods the UI uses. This means the view state can
        // see two successive user values for one emission.
        activeUserHolder.observeActiveUser()
            .onEach { user ->
                userState.update { user }

                // Also update the booleans based on given information
                user.aya?.also { profile ->
                    updateFromAppNotificationSettings(shouldNotify = profile.receiveLatestInfo)
                }
                // When the permission is null, this step is skipped and the copied user keeps
                // whatever value it already had.
                user.webdmRemindPermission?.also { bool ->
                    updateWebDmNotificationSettings(shouldNotify = bool)
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Returns the real book name only when both its code and its name are non-empty. Otherwise it
     * returns the not-entered label for a book that is not set, or the set label for one that is.
     * Example: code "A1", empty name and isSet true gives isSetStringRes.
     */
    private fun resolveBookName(
        book: DomainSchoolBook,
        isSetStringRes: String,
        notEnteredStringRes: String
    ): String {
        val name = book.name
        return if (!book.code.isNullOrEmpty() && !name.isNullOrEmpty()) {
            name
        } else if (!book.isSet) {
            notEnteredStringRes
        } else {
            isSetStringRes
        }
    }

    private fun observeChosenColleges() {
        // catch sits before onEach, so it handles only failures of the repository flow, and the
        // observation ends after such a failure. Exceptions thrown inside onEach are not handled
        // by it.
        chosenCollegeRepository
            .observeChosenColleges()
            .catch { e -> errorState.update { e } }
            .onEach { value ->
                val user = this.userState.value ?: return@onEach
                // Repository items are converted to schema ChosenCollege values, keeping each
                // item's order as given.
                val chosenColleges = value.map { college ->
                    ChosenCollege(
                        order = college.order,
                        college = College(
                            id = college.college.id,
                            name = college.college.name,
                            nameKana = college.college.nameKana,
                        ),
                        collegeDepartment = College.Department(
                            id = college.department.id,
                            name = college.department.name,
                        )
                    )
                }.toMutableList()

                // Update user with new information
                val aya = user.aya?.copy(colleges = chosenColleges) ?: Profile(colleges = chosenColleges)
                // The user copy gets a Profile holding the new colleges. When aya was null, a
                // fresh Profile with only colleges set is used instead.
                val updatedUser = user.copy(aya = aya)
                userState.update { updatedUser }
                // The registered list is rebuilt from the updated user, which discards any unsaved
                // changes made through the replace and delete methods.
                registeredUniversityState.update {
                    val universityList = updatedUser.aya?.colleges
                    universityList?.let { convertChosenColleges(chosenCollegeEntityList = it) }
                }
            }
            .launchIn(viewModelScope)
    }

    private fun observeDepartmentCategoryList() {
        departmentCategoryRepository
            .observeDepartmentCategories()
            .catch { e -> errorState.update { e } }
            .onEach { value ->
                // Update the all department categories
                departmentCategoriesState.update {
                    // The categories are replaced in full on each emission, not merged.
                    value.map { category ->
                        CategoryOfInterest(
                            id = category.id,
                            name = category.name,
                            code = category.code,
                        )
                    }
                }

                // Update the selected categories if exists
                val interestedList: List<String> = userState.value?.aya?.departmentCategoriesOfInterest.orEmpty()
                // The selection is recomputed from the latest categories and the user's interest
                // ids. Example: categories a, b, c and interests c, x give [c], because x has no
                // matching category. With no user yet, the interest list is empty, so the
                // selection becomes an empty list rather than null.
                selectedCategoriesState.update {
                    departmentCategoriesState.value?.filter { category ->
                        interestedList.contains(category.id)
                    }
                }
            }.launchIn(viewModelScope)
    }

    private fun pushEditingUser(user: User) {
        // This runs in its own coroutine, separate from loadJob, so cancelPasswordConfirmation
        // does not stop a push that has already started.
        viewModelScope.launch {
            when (val result = editingUserRepository.pushEditingUser(user)) {
                is RequestResult.Complete -> {
                    // Only on success is the authenticated user replaced, the pushed event emitted
                    // and the status set to SUCCESS. A failure changes only errorState.
                    authenticatedUserProvider.updateUser(user)
                    eventState.update { Event(ViewEvent.EditingUserIsPushed) }

                    passwordConfirmationState.update { PasswordConfirmationStatus.SUCCESS }
                }
                is RequestResult.Error -> errorState.update { result.throwable }
            }
        }
    }

    /** Converts the chosen colleges into registered university items, in their order. */
    private fun convertChosenColleges(
        chosenCollegeEntityList: List<ChosenCollege>
    ): List<RegisteredUniversityInfo> {
        // Example: three chosen colleges with orders 1, 2 and 3 give Existing 1, 2 and 3 plus
        // Empty 4. With ten colleges, no Empty item is added. Existing orders are copied from the
        // input, while the Empty order is the list size plus one.
        val chosenColleges = mutableListOf<RegisteredUniversityInfo>()
        chosenCollegeEntityList.forEach { college ->
            chosenColleges.add(
                RegisteredUniversityInfo.Existing(
                    order = college.order,
                    college = com.meldenor.school.assignment.students.mypage.College(
                        id = college.college.id,
                        name = college.college.name,
                        nameKana = college.college.nameKana,
                    ),
                    department = Department(
                        id = college.collegeDepartment.id,
                        name = college.collegeDepartment.name
                    )
                )
            )
        }

        // Add one trailing empty item while the limit of 10 is not reached
        if (chosenColleges.size < 10) {
            chosenColleges.add(RegisteredUniversityInfo.Empty(order = chosenColleges.size + 1))
        }

        return chosenColleges.toList()
    }

    /** Replaces the target index with a new instance. */
    fun replaceRegisterUniversityInfoItem(universityInfo: UniversityInfo) {
        // The order is 1-based, and order - 1 must lie within the current list, otherwise the
        // lookup throws. When the state is null, the list is empty and any order fails.
        val list = registeredUniversityState.value.orEmpty().toMutableList()
        val existingUniversityInfo = list[universityInfo.order - 1]

        // Update the item
        val college = universityInfo.college
        val department = universityInfo.department
        // If the college or the department is missing, nothing changes, including the user.
        if (college != null && department != null) {
            list[universityInfo.order - 1] = RegisteredUniversityInfo.Existing(
                order = universityInfo.order,
                college = com.meldenor.school.assignment.students.mypage.College(
                    id = college.id,
                    name = college.name,
                    nameKana = college.nameKana,
                ),
                department = Department(id = department.id, name = department.name)
            )

            // A new trailing slot is added only when the trailing Empty slot was just filled and
            // fewer than ten items remain. Example: [A1, Empty2] with order 2 becomes [A1, B2,
            // Empty3]. Replacing an Existing item keeps the size unchanged.
            if (existingUniversityInfo is RegisteredUniversityInfo.Empty && list.size < 10) {
                list.add(RegisteredUniversityInfo.Empty(order = list.size + 1))
            }

            registeredUniversityState.update { list }

            // The user copy is updated from the same list, so the pushed user reflects this
            // change.
            userState.update { user -> user?.updateSelectedUniversity(list) }
        }
    }

    /**
     * Updates the school books state from the editing user.
     * The given strings are the labels used for books that are set or not entered.
     */
    fun updateSchoolBooks(
        isSetStringRes: String,
        notEnteredStringRes: String,
    ) {
        // This is not triggered by user edits. After updateSchoolBook, the UI has to call it again
        // for the list to show the change. The result is null when the user, its Profile or its
        // school books are absent. Each book's subjectCode selects the Book subtype, and any code
        // outside the listed subjects also yields Civics.
        schoolBooksState.value = userState.value?.aya?.schoolBooks?.map { book ->
            when (book.subjectCode) {
                SubjectCode.JAPANESE.code -> Book.Japanese(
                    resolveBookName(book, isSetStringRes, notEnteredStringRes),
                    book.publisherName
                )
                SubjectCode.ENGLISH.code -> Book.English(
                    resolveBookName(book, isSetStringRes, notEnteredStringRes),
                    book.publisherName
                )
                SubjectCode.MATH.code -> Book.Math(
                    resolveBookName(book, isSetStringRes, notEnteredStringRes),
                    book.publisherName
                )
                SubjectCode.SCIENCE.code -> Book.Science(
                    resolveBookName(book, isSetStringRes, notEnteredStringRes),
                    book.publisherName
                )
                SubjectCode.GEOGRAPHY.code -> Book.Geography(
                    resolveBookName(book, isSetStringRes, notEnteredStringRes),
                    book.publisherName
                )
                SubjectCode.HISTORY.code -> Book.History(
                    resolveBookName(book, isSetStringRes, notEnteredStringRes),
                    book.publisherName
                )
                SubjectCode.CIVICS.code -> Book.Civics(
                    resolveBookName(book, isSetStringRes, notEnteredStringRes),
                    book.publisherName
                )
                else -> Book.Civics(
                    resolveBookName(book, isSetStringRes, notEnteredStringRes),
                    book.publisherName
                )
            }
        }
    }

    /**
     * Updates the birthday of the editing user.
     * @param year is the existing/new birth year of user
     * @param month is the existing/new birth month of user
     * @param day is the existing/new birth day of user.
     */
    fun updateBirthDay(year: Int, month: Int, day: Int) {
        // Like every edit method below, this uses a null-safe call, so it has no effect before the
        // active user has arrived.
        userState.update { it?.updateBirthday(year, month, day) }
    }

    /**
     * Updates the email of the editing user.
     * @param editEmail is the new email
     */
    fun updateEmail(editEmail: String) {
        userState.update { it?.updateEmail(email = editEmail) }
    }

    /**
     * Also called from initializeEditingUser, with the value taken from the user's profile.
     */
    fun updateFromAppNotificationSettings(shouldNotify: Boolean) {
        userState.update { it?.updateFromAppSettings(shouldNotify) }
    }

    /**
     * Updates the gender of the editing user.
     * @param updatedGender is the updated gender.
     */
    fun updateGender(updatedGender: Gender?) {
        // A null gender is passed through, and Content then shows the not-say title for it.
        userState.update { it?.updateGender(gender = updatedGender) }
    }

    /**
     * Updates the password of the editing user.
     * @param editPassword is the new password.
     */
    fun updatePassword(editPassword: String) {
        userState.update { it?.updatePassword(password = editPassword) }
    }

    /**
     * Updates the phone number of the editing user.
     * @param phoneNumber is the existing/new phone number of user
     */
    fun updatePhoneNumber(phoneNumber: String) {
        userState.update { it?.updatePhoneNumber(phoneNumber = phoneNumber) }
    }

    /**
     * Updates the prefecture of the editing user.
     * @param prefectureUiModel is the existing/new prefecture of user
     */
    fun updatePrefecture(prefectureUiModel: PrefectureUiModel) {
        userState.update {
            // A schema Prefecture is built from the UI model's code and name before being set on
            // the user.
            it?.updateFirstChoicePrefecture(
                prefecture = Prefecture(
                    code = prefectureUiModel.code,
                    name = prefectureUiModel.name
                )
            )
        }
    }

    fun updateSchoolBook(book: DomainSchoolBook) {
        // This changes only the user copy. schoolBooksState is refreshed only by
        // updateSchoolBooks.
        userState.update { user ->
            user?.updateSchoolBook(newBook = book)
        }
    }

    /**
     * Both states are set from the same list, so the shown selection and the user's ids agree
     * until the next category emission recomputes them.
     */
    fun updateSelectedStudyOfInterestList(list: List<CategoryOfInterest>) {
        // Update selected categories to be updated in UI
        selectedCategoriesState.update { list }

        // Update the selected IDs to userState
        userState.update { it?.updateSelectedStudyOfInterestList(selectedIds = list.map(CategoryOfInterest::id)) }
    }

    /**
     * Updates the username of the editing user.
     * @param editUsername is the new username.
     */
    fun updateUsername(editUsername: String) {
        userState.update { it?.updateUsername(name = editUsername) }
    }

    fun updateWebDmNotificationSettings(shouldNotify: Boolean) {
        // Also called from initializeEditingUser whenever the user's permission is not null.
        userState.update { it?.updateWebDmSettings(shouldNotify) }
    }

    override fun onCleared() {
        super.onCleared()
        // viewModelScope cancels its coroutines on clear anyway; this line only drops the
        // reference.
        loadJob = null
    }

    /**
     * Refers to the latest confirmPassword coroutine. A second call replaces the reference without
     * cancelling the earlier one.
     */
    private var loadJob: Job? = null

    fun cancelPasswordConfirmation() {
        // This cancels the password check and the settings push if they are still running. The
        // coroutine launched by pushEditingUser is not covered.
        loadJob?.cancel()
        passwordConfirmationState.update { PasswordConfirmationStatus.IDLE }
    }

    /** Checks if the current password is valid or not. */
    fun confirmPassword(user: User, password: String) {
        // Order on success: an optional junior high settings push, then the user push. The status
        // becomes SUCCESS only inside pushEditingUser after the user push succeeds.
        loadJob = viewModelScope.launch {
            passwordConfirmationState.update { PasswordConfirmationStatus.LOADING }
            when (val result = userRepository.checkUserPassword(password = password)) {
                is RequestResult.Complete -> {
                    // Junior high school students also save their settings before the user is pushed
                    val isGradeJuniorHighSchool: Boolean = userState.value?.aya?.grade?.isJuniorHighSchool() == true
                    if (isGradeJuniorHighSchool) {
                        // Each book is sent with its subject code as the name and its code, or an
                        // empty value, as the value.
                        val schoolBookList: List<SelectedSchoolbook> = userState.value?.aya?.schoolBooks.orEmpty().map { schoolBook ->
                            SelectedSchoolbook(
                                name = schoolBook.subjectCode,
                                value = schoolBook.code.orEmpty()
                            )
                        }
                        // Only the minute values are sent, in ascending order. Example: 90, 30 and
                        // 60 become [30, 60, 90]. The result is empty when no profile data is
                        // present.
                        val sleepTimeList: List<Int> = userState.value?.aya?.yuiStudentProfile?.availableMinutesInWeek
                            ?.sortedBy(AvailableMinutes::minutes)
                            ?.map(AvailableMinutes::minutes)
                            .orEmpty()
                        // The prefecture from the current state is preferred. Otherwise the code
                        // falls back to the first choice prefecture of the user passed in. It may
                        // be null.
                        val prefecture = userState.value?.aya?.yuiStudentProfile?.prefecture?.code
                            ?: user.aya?.firstChoicePrefecture?.code

                        val settings = JuniorHighStudentSettingsParams(
                            userSchoolbooks = schoolBookList,
                            availableMinutesInWeek = sleepTimeList,
                            prefectureCode = prefecture
                        )
                        // A settings failure is only recorded; the user push below still runs.
                        when (val settingsResult = editingUserRepository.pushJuniorHighSchoolSettings(settings)) {
                            is RequestResult.Complete -> { /* Do Nothing */ }
                            is RequestResult.Error -> {
                                errorState.update { settingsResult.throwable }
                            }
                        }
                    }
                    // Push the user together with the confirmed current password
                    val updatedUser = user.copy(currentPassword = password)
                    // The copy with the confirmed password is pushed, not the state's user, so the
                    // caller must pass the latest edited user.
                    pushEditingUser(updatedUser)
                }
                is RequestResult.Error -> passwordConfirmationState.update { PasswordConfirmationStatus.FAILED }
            }
        }
    }

    fun buildSelectSchoolBookArgs(subjectCode: SubjectCode): SelectSchoolBookArgs {
        // The grade id is empty when the user or its grade is missing.
        return SelectSchoolBookArgs(
            subjectCode = subjectCode,
            gradeId = userState.value?.aya?.grade?.id.orEmpty(),
        )
    }

    fun deleteRegisterUniversityInfoItem(index: Int) {
        // Unlike replace, this takes a 0-based list position, not an order. It must be within the
        // list, and Empty items cannot be deleted.
        val mutableList = registeredUniversityState.value.orEmpty().toMutableList()
        if (mutableList[index] is RegisteredUniversityInfo.Empty) {
            return
        }

        mutableList.removeAt(index)
        val placeholder = mutableListOf<RegisteredUniversityInfo>()
        // The remaining items are renumbered by position. Example: [A1, B2, C3, Empty4] with index
        // 1 becomes [A1, C2, Empty3].
        mutableList.forEachIndexed { index, info ->
            if (info is RegisteredUniversityInfo.Existing) {
                placeholder.add(RegisteredUniversityInfo.Existing(
                    order = index + 1,
                    college = info.college,
                    department = info.department
                ))
            } else if (info is RegisteredUniversityInfo.Empty){
                placeholder.add(RegisteredUniversityInfo.Empty(index + 1))
            }
        }

        // Always add last empty item if last item is not empty
        if (placeholder.lastOrNull() is RegisteredUniversityInfo.Existing) {
            // This adds a trailing slot when the list ends with an Existing item. With the
            // ten-item limit used in convertChosenColleges and replace, that happens after
            // deleting from a full list of ten, leaving nine items, so order 10 is the next
            // position.
            placeholder.add(RegisteredUniversityInfo.Empty(10))
        }

        val updatedList = placeholder.toList()
        // As in replace, the state and the user copy are updated from the same list.
        registeredUniversityState.update { updatedList }

        userState.update { user -> user?.updateSelectedUniversity(updatedList) }
    }

    companion object {
        fun createUniversityChoiceArgs(
            selectedIndex: Int,
            registeredUniversityInfoList: List<RegisteredUniversityInfo>
        ): UniversityChoiceArgs {
            // Existing items keep their college and department, while Empty items become entries
            // with no college or department. The selected index is passed on unchanged.
            val list = registeredUniversityInfoList.map { info ->
                when(info) {
                    is RegisteredUniversityInfo.Existing -> UniversityInfo(
                        order = info.order,
                        college = info.college,
                        department = info.department,
                    )
                    is RegisteredUniversityInfo.Empty -> UniversityInfo(
                        order = info.order,
                        college = null,
                        department = null,
                    )
                }
            }
            return UniversityChoiceArgs(selectedUniversityInfoIndex = selectedIndex, registeredUniversityInfoList = list)
        }

        /**
         * This and the builders below only wrap their argument in the matching args type.
         */
        fun createEditEmailScreenArgs(email: String): EditEmailScreenArgs {
            return EditEmailScreenArgs(email = email)
        }

        fun createEditUserNameScreenArgs(userName: String): EditUserNameScreenArgs {
            return EditUserNameScreenArgs(userName = userName)
        }

        fun createEditPhoneNumberArgs(phoneNumber: String): EditPhoneNumberArgs {
            return EditPhoneNumberArgs(phoneNumber = phoneNumber)
        }

        fun createChangePasswordArgs(userName: String): ChangePasswordArgs {
            return ChangePasswordArgs(userName = userName)
        }

        fun createFromAppNotificationSettingsArgs(shouldNotify: Boolean?): FromAppNotificationSettingsArgs {
            return FromAppNotificationSettingsArgs(shouldNotify = shouldNotify)
        }

        fun createWebDmNotificationSettingsArgs(shouldNotify: Boolean?): WebDmNotificationSettingsArgs {
            return WebDmNotificationSettingsArgs(shouldNotify = shouldNotify)
        }
    }

    sealed interface ViewState {
        data object Idle : ViewState

        data class Content(
            val user: User,
            val mainInformationUiModel: MainInformationUiModel,
            val notificationSettingsUiModel: NotificationSettingsUiModel,
            val schoolBooks: List<Book>?,
            val registeredUniversityInfoList: List<RegisteredUniversityInfo>,
            val selectedStudyOfInterestList: List<CategoryOfInterest>?,
            private val passwordConfirmationStatus: PasswordConfirmationStatus,
            val error: Throwable?
        ) : ViewState {
            /**
             * Female and male users get their own titles, and a null or any other gender gets the
             * not-say title.
             */
            private val titleResId: Int = when (user.gender) {
                Gender.FEMALE -> R.string.edit_profile_girl_female
                Gender.MALE -> R.string.edit_profile_boy_male
                else -> R.string.edit_profile_pref_not_say
            }

            /**
             * The status itself is private, so the UI reads only these two flags. SUCCESS and IDLE
             * both leave them false.
             */
            val isPasswordError: Boolean = passwordConfirmationStatus == PasswordConfirmationStatus.FAILED
            val isLoading: Boolean = passwordConfirmationStatus == PasswordConfirmationStatus.LOADING
        }
    }

    sealed interface ViewEvent {
        /**
         * Emitted after the edited user has been pushed successfully.
         */
        data object EditingUserIsPushed : ViewEvent
    }

    enum class PasswordConfirmationStatus {
        IDLE, LOADING, SUCCESS, FAILED
    }

    /**
     * One subtype per subject, produced by updateSchoolBooks, each holding the resolved display
     * name and the publisher name.
     */
    sealed class Book {
        private val id: String = ""

        abstract val name: String
        abstract val publisherName: String?

        data class Japanese(override val name: String, override val publisherName: String?) : Book()

        data class English(override val name: String, override val publisherName: String?) : Book()

        data class Math(override val name: String, override val publisherName: String?) : Book()

        data class Science(override val name: String, override val publisherName: String?) : Book()

        data class Geography(override val name: String, override val publisherName: String?) : Book()

        data class History(override val name: String, override val publisherName: String?) : Book()

        data class Civics(override val name: String, override val publisherName: String?) : Book()
    }

}
