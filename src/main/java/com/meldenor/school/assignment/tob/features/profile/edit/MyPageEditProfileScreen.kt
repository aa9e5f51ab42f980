/*
 * Renders the editable profile screen of the my-page area and connects it to
 * MyPageEditProfileViewModel. MyPageEditProfileScreen collects the view model's state and events.
 * It forwards results that sub-screens leave on the back stack entry to view model update calls,
 * and hands a set of callbacks to MyPageEditProfileBody. The body picks a layout from the view
 * state: a loading indicator for Idle, or for Content the scrolling list from
 * MyPageEditProfileContent with password, loading and error overlays on top. Row clicks either
 * change a value in place (gender, birthday) or become navigation arguments built by the view
 * model's factory functions.
 */
package com.meldenor.school.assignment.tob.features.profile.edit

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Divider
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import com.meldenor.schema.DomainSchoolBook
import com.meldenor.schema.Gender
import com.meldenor.schema.Grade
import com.meldenor.schema.Profile
import com.meldenor.schema.User
import com.meldenor.school.assignment.core.ui.R
import com.meldenor.school.assignment.core.ui.compose.LaunchedEffectOnce
import com.meldenor.school.assignment.core.ui.compose.component.app_bar.AppBar
import com.meldenor.school.assignment.core.ui.compose.component.widget.LoadingDialog
import com.meldenor.school.assignment.core.ui.compose.component.widget.LoadingIndicator
import com.meldenor.school.assignment.core.ui.compose.token.Color
import com.meldenor.school.assignment.core.ui.constant.ScreenResultKey
import com.meldenor.school.assignment.core.ui.ext.consumeScreenResult
import com.meldenor.school.assignment.core.ui.ext.lockPortraitOrientation
import com.meldenor.school.assignment.core.ui.model.ParcelableList
import com.meldenor.school.assignment.core.ui.util.collectEventInLaunchedEffect
import com.meldenor.school.assignment.students.mypage.CategoryOfInterest
import com.meldenor.school.assignment.students.mypage.RegisteredUniversityInfo
import com.meldenor.school.assignment.students.mypage.UniversityInfo
import com.meldenor.school.assignment.students.mypage.args.ChangePasswordArgs
import com.meldenor.school.assignment.students.mypage.args.DepartmentCategoryArgs
import com.meldenor.school.assignment.students.mypage.args.EditEmailScreenArgs
import com.meldenor.school.assignment.students.mypage.args.EditPhoneNumberArgs
import com.meldenor.school.assignment.students.mypage.args.EditUserNameScreenArgs
import com.meldenor.school.assignment.students.mypage.args.FromAppNotificationSettingsArgs
import com.meldenor.school.assignment.students.mypage.args.SelectSchoolBookArgs
import com.meldenor.school.assignment.students.mypage.args.UniversityChoiceArgs
import com.meldenor.school.assignment.students.mypage.args.WebDmNotificationSettingsArgs
import com.meldenor.school.assignment.students.mypage.profile.components.AccountInfo
import com.meldenor.school.assignment.students.mypage.profile.components.InputPasswordDialog
import com.meldenor.school.assignment.students.mypage.profile.components.MainInformation
import com.meldenor.school.assignment.students.mypage.profile.components.NotificationSettings
import com.meldenor.school.assignment.students.mypage.profile.components.ProfileFirstChoicePrefecture
import com.meldenor.school.assignment.students.mypage.profile.components.ProfileHeader
import com.meldenor.school.assignment.students.mypage.profile.components.TextBookSettings
import com.meldenor.school.assignment.students.mypage.profile.components.infoWithTwoLinesRow
import com.meldenor.school.assignment.students.mypage.profile.components.simpleInfoRow
import com.meldenor.school.assignment.students.mypage.profile.edit.BirthdayPickerDialog
import com.meldenor.school.assignment.students.mypage.profile.edit.SubjectCode
import com.meldenor.school.assignment.students.mypage.profile.edit.prefecture.PrefectureUiModel
import com.meldenor.school.assignment.students.mypage.profile.edit.user.GenderType
import com.meldenor.school.assignment.students.mypage.profile.edit.user.MainInformationUiModel
import com.meldenor.school.assignment.students.mypage.profile.edit.user.NotificationSettingsUiModel

/**
 * Preview of the body with a fixed Content state for a paid female user. It has one empty
 * university slot, and every callback is a no-op.
 */
@Preview
@Composable
private fun MyPageEditProfileBodyPreview() {
    val gender = Gender.FEMALE
    // The main information and notification UI models in the Content state below are derived from
    // this user through their fromUser factories, so the preview rows show these values.
    val profile = Profile(
        phoneNumber = "+81 70 0000 0000",
        birthYear = 2003,
        birthMonth = 1,
        birthDay = 1,
        firstNameKana = "firstNameKana",
        lastNameKana = "lastNameKana",
        receiveLatestInfo = false,
    )
    val user = User(
        username = "userName",
        displayName = "fullName",
        email = "email@school.example",
        gender = gender,
        aya = profile,
        paid = true,
    )

    // Content is built with positional arguments, so they must follow the order of
    // ViewState.Content's constructor. RegisteredUniversityInfo.Empty(1) gives a university list
    // with a single empty slot of order 1.
    MyPageEditProfileBody(
        state = MyPageEditProfileViewModel.ViewState.Content(
            user,
            MainInformationUiModel.fromUser(user),
            NotificationSettingsUiModel.fromUser(user),
            null,
            listOf(RegisteredUniversityInfo.Empty(1)),
            null,
            MyPageEditProfileViewModel.PasswordConfirmationStatus.IDLE,
            null,
        ),
        onConfirmPassword = { _, _ -> },
        onBack = {},
        onClickFaq = {},
        onDismissLoading = {},
        onClickUserName = {},
        onClickPassword = {},
        onClickPhoneNumber = {},
        onClickEmail = {},
        onChangeGender = {},
        onChangeBirthday = { _, _, _ -> },
        onClickPrefecture = {},
        onClickSchoolBook = {},
        onClickFromAppNotification = {},
        onClickWebDmNotification = {},
        onClickUniversity = { _, _ -> },
        onClickDepartmentCategory = {},
    )
}

/**
 * Stateless layer that turns the view state into a layout. It also upgrades the content's
 * argument-less clicks into callbacks that carry the value the next screen needs, taken from the
 * Content state of the current composition.
 */
@Composable
private fun MyPageEditProfileBody(
    state: MyPageEditProfileViewModel.ViewState,
    onConfirmPassword: (password: String, user: User) -> Unit,
    onBack: () -> Unit,
    onClickFaq: () -> Unit,
    onDismissLoading: () -> Unit,
    onClickUserName: (String) -> Unit,
    onClickPassword: (String) -> Unit,
    onClickPhoneNumber: (String) -> Unit,
    onClickEmail: (String) -> Unit,
    onChangeGender: (gender: Gender?) -> Unit,
    onChangeBirthday: (year: Int, month: Int, day: Int) -> Unit,
    onClickPrefecture: () -> Unit,
    onClickSchoolBook: (SubjectCode) -> Unit,
    onClickFromAppNotification: (Boolean?) -> Unit,
    onClickWebDmNotification: (Boolean?) -> Unit,
    onClickUniversity: (index: Int, registeredUniversityInfo: List<RegisteredUniversityInfo>) -> Unit,
    onClickDepartmentCategory: (DepartmentCategoryArgs) -> Unit,
) {
    // rememberSaveable keeps the password dialog open across configuration changes. In this
    // function, only the app bar text item sets it to true and only the dialog's cancel sets it
    // back to false, so sending a password does not close the dialog here.
    var shouldShowCheckPasswordDialog by rememberSaveable { mutableStateOf(false) }

    // The scaffold's content lambda receives padding for the top bar, and that padding is
    // forwarded to the list so the first row starts below the app bar.
    Scaffold(
        topBar = {
            AppBar.Centered(
                title = stringResource(R.string.edit_profile_title),
                navigationButton = AppBar.NavigationButton.Back(
                    onBack,
                ),
                menuItems = listOf(
                    AppBar.MenuItem.createTextItem(
                        text = stringResource(R.string.edit_profile_menu_item),
                        action = { shouldShowCheckPasswordDialog = true },
                    ),
                ),
            )
        },
    ) { paddingValues ->
        when (state) {
            is MyPageEditProfileViewModel.ViewState.Content -> {
                // Username and password clicks both pass the current username. A null phone number
                // or email becomes an empty string through orEmpty. A null study-of-interest list
                // is wrapped in DepartmentCategoryArgs as an empty list.
                MyPageEditProfileContent(
                    content = state,
                    values = paddingValues,
                    onClickUserName = { onClickUserName(state.mainInformationUiModel.username) },
                    onClickPassword = { onClickPassword(state.mainInformationUiModel.username) },
                    onClickPhoneNumber = { onClickPhoneNumber(state.mainInformationUiModel.phoneNumber.orEmpty()) },
                    onClickEmail = { onClickEmail(state.mainInformationUiModel.email.orEmpty()) },
                    onChangeGender = onChangeGender,
                    onChangeBirthday = onChangeBirthday,
                    onClickFromAppNotification = {
                        onClickFromAppNotification(state.notificationSettingsUiModel.shouldShowFromApp)
                    },
                    onClickPrefecture = onClickPrefecture,
                    onClickSchoolBook = onClickSchoolBook,
                    onClickWebDmNotification = {
                        onClickWebDmNotification(state.notificationSettingsUiModel.shouldShowFromUniversity)
                    },
                    onClickUniversity = { index ->
                        onClickUniversity(index, state.registeredUniversityInfoList)
                    },
                    onClickDepartmentCategory = {
                        onClickDepartmentCategory(
                            DepartmentCategoryArgs(state.selectedStudyOfInterestList.orEmpty()),
                        )
                    },
                )

                // The dialog shows the error flag from the state. Send passes the typed password
                // together with state.user, so confirmation always targets the user held by the
                // current Content state.
                if (shouldShowCheckPasswordDialog) {
                    InputPasswordDialog(
                        isError = state.isPasswordError,
                        onClickFaq = onClickFaq,
                        onClickSend = { password ->
                            onConfirmPassword(password, state.user)
                        },
                        onClickCancel = { shouldShowCheckPasswordDialog = false },
                    )
                }

                // Dismissing the loading dialog calls onDismissLoading, which the screen maps to
                // cancelling the password confirmation.
                if (state.isLoading) {
                    LoadingDialog(onDismissRequest = onDismissLoading)
                }
                // The error toast is driven only by a non-null state.error; a null error shows
                // nothing.
                if (state.error != null) {
                    // The context and message are read during composition because LocalContext and
                    // stringResource can only be called from composable code, not from inside the
                    // effect's coroutine.
                    val context = LocalContext.current
                    val errorMessage = stringResource(R.string.edit_profile_error)
                    // Keyed on the error value, the toast shows once per distinct error.
                    // Recomposing with the same error does not show it again, while a different
                    // non-null error restarts the effect and shows a new toast.
                    LaunchedEffect(state.error) {
                        Toast.makeText(
                            context,
                            errorMessage,
                            Toast.LENGTH_LONG,
                        ).show()
                    }
                }
            }

            is MyPageEditProfileViewModel.ViewState.Idle -> {
                // While the state is Idle, the whole area is white with the loading indicator
                // centered in it.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.white),
                    contentAlignment = Alignment.Center,
                ) {
                    LoadingIndicator()
                }
            }

            else -> {}
        }
    }
}

/**
 * Builds the scrolling list in a fixed order: header, account info, main information, notification
 * settings and school info, followed by sections that depend on the user's school level. The
 * birthday picker flag uses plain remember, so an open picker is not restored after a
 * configuration change.
 */
@Composable
private fun MyPageEditProfileContent(
    content: MyPageEditProfileViewModel.ViewState.Content,
    values: PaddingValues,
    onClickUserName: () -> Unit,
    onClickPassword: () -> Unit,
    onClickPhoneNumber: () -> Unit,
    onClickEmail: () -> Unit,
    onChangeGender: (gender: Gender?) -> Unit,
    onChangeBirthday: (year: Int, month: Int, day: Int) -> Unit,
    onClickFromAppNotification: () -> Unit,
    onClickPrefecture: () -> Unit,
    onClickSchoolBook: (SubjectCode) -> Unit,
    onClickWebDmNotification: () -> Unit,
    onClickUniversity: (index: Int) -> Unit,
    onClickDepartmentCategory: () -> Unit,
) {
    var showBirthdayPicker by remember { mutableStateOf(false) }

    LazyColumn(
        modifier = Modifier
            .background(Color.white)
            .padding(values),
    ) {
        item {
            // The header receives the whole user object rather than a UI model.
            ProfileHeader(user = content.user)
        }
        item { Spacer(modifier = Modifier.height(16.dp)) }
        item {
            // Account rows show the username from the main information UI model, and clicks are
            // passed straight through to the username and password callbacks.
            AccountInfo(
                userName = content.mainInformationUiModel.username,
                onUserNameClick = onClickUserName,
                onPasswordClick = onClickPassword,
            )
        }
        item { Spacer(modifier = Modifier.height(16.dp)) }
        item {
            // Gender and birthday are the only values edited without leaving this screen; phone
            // and email clicks lead to other screens through the body's callbacks.
            MainInformation(
                mainInformationUiModel = content.mainInformationUiModel,
                onClickGender = { genderType ->
                    onChangeGender(
                        when (genderType) {
                            GenderType.MALE -> Gender.MALE
                            GenderType.FEMALE -> Gender.FEMALE
                            // NOT_SELECTED has no domain counterpart, so it reaches onChangeGender
                            // as null.
                            GenderType.NOT_SELECTED -> null
                        },
                    )
                },
                onClickPhoneNumber = onClickPhoneNumber,
                onClickEmail = onClickEmail,
                onClickBirthday = { showBirthdayPicker = true },
            )
        }
        item { Spacer(modifier = Modifier.height(16.dp)) }
        item {
            NotificationSettings(
                notificationSettingsUiModel = content.notificationSettingsUiModel,
                onClickFromApp = onClickFromAppNotification,
                onClickFromUniversity = onClickWebDmNotification,
            )
        }
        item { Spacer(modifier = Modifier.height(16.dp)) }
        item {
            // School info comes directly from content.user rather than from a UI model. Prefecture
            // is the name of aya's firstChoicePrefecture and department is aya's className, and a
            // null at any link of the aya chain yields a null value. No school book value is
            // passed.
            SchoolInfo(
                grade = content.user.aya?.grade,
                schoolName = content.user.schoolName,
                prefecture = content.user.aya?.firstChoicePrefecture?.name,
                department = content.user.aya?.className,
                schoolBook = null,
            )
        }
        // The high-school and junior-high sections are checked independently. A user who matches
        // neither check sees only the common rows above.
        if (content.user.isHighSchool) {
            highSchoolAndAboveItems(
                content,
                onClickUniversity,
                onClickDepartmentCategory,
            )
        }
        // The comparison with true makes a null aya or a null grade count as not junior high.
        if (content.user.aya?.grade?.isJuniorHighSchool() == true) {
            juniorHighSchoolItems(
                content,
                onClickPrefecture,
                onClickSchoolBook,
            )
        }
    }

    // The picker is drawn outside the LazyColumn and starts from the current birthday in the main
    // information model.
    if (showBirthdayPicker) {
        BirthdayPickerDialog(
            date = content.mainInformationUiModel.birthday,
            onClickOk = { birthday ->
                onChangeBirthday(birthday.year, birthday.monthValue, birthday.dayOfMonth)
                showBirthdayPicker = false
            },
            onDismiss = { showBirthdayPicker = false },
        )
    }
}

/**
 * Adds the high-school section: a spacer, one row per registered university slot, and then the
 * department category row.
 */
private fun LazyListScope.highSchoolAndAboveItems(
    viewState: MyPageEditProfileViewModel.ViewState.Content,
    onClickUniversity: (index: Int) -> Unit,
    onClickDepartmentCategory: () -> Unit,
) {
    item { Spacer(modifier = Modifier.height(16.dp)) }

    // The index forwarded here is the row's position in registeredUniversityInfoList, which the
    // body pairs with that same list to build the navigation arguments.
    universityItems(viewState) { onClickUniversity(it) }

    item {
        // The category value has three cases. A null list leaves the value null, because the safe
        // call skips joinToString. An empty list shows the not-set string. Otherwise the names are
        // joined with the separator in the code, so categories A and B give A, the separator, then
        // B.
        val categories = viewState.selectedStudyOfInterestList
        val categoryDepartmentsName = if (categories != null && categories.isEmpty()) {
            stringResource(R.string.not_set)
        } else {
            categories?.joinToString("\u30fb") { it.name }
        }

        simpleInfoRow(
            label = stringResource(R.string.department_category),
            value = categoryDepartmentsName,
            color = if (viewState.selectedStudyOfInterestList?.isEmpty() == true) {
                Color.shade5
            } else {
                Color.shade11
            },
            enabled = true,
            onClick = { onClickDepartmentCategory() },
        )
        // The divider sits inside the same item as the row, so they scroll and recycle together.
        Divider(thickness = 1.dp, color = Color.shade1)
    }
}

/**
 * Adds the junior-high section: a first-choice prefecture row and then seven textbook rows in a
 * fixed order (Japanese, math, English, science, geography, history, civics).
 */
private fun LazyListScope.juniorHighSchoolItems(
    content: MyPageEditProfileViewModel.ViewState.Content,
    onClickPrefecture: () -> Unit,
    onClickSchoolBook: (subjectCode: SubjectCode) -> Unit,
) {
    item { Spacer(modifier = Modifier.height(16.dp)) }

    item {
        // The prefecture row reads the name of aya's firstChoicePrefecture, which is the same
        // value the school info block shows.
        ProfileFirstChoicePrefecture(
            prefecture = content.user.aya?.firstChoicePrefecture?.name,
            onClick = onClickPrefecture,
        )
    }

    item { Spacer(modifier = Modifier.height(16.dp)) }

    item {
        // Each textbook row takes the first entry in schoolBooks of the matching Book subtype and
        // reads its name and publisherName from that lookup. A null list or no matching entry
        // leaves both empty. A click sends the row's SubjectCode, so the label, the Book subtype
        // and the code must be kept in step for every subject.
        TextBookSettings(
            label = stringResource(R.string.school_book_japanese),
            value = content.schoolBooks
                ?.firstOrNull { it is MyPageEditProfileViewModel.Book.Japanese }?.name,
            detail = content.schoolBooks
                ?.firstOrNull { it is MyPageEditProfileViewModel.Book.Japanese }?.publisherName,
            onClick = { onClickSchoolBook(SubjectCode.JAPANESE) },
        )
        Divider(thickness = 1.dp, color = Color.shade1)
    }
    item {
        TextBookSettings(
            label = stringResource(R.string.school_book_math),
            value = content.schoolBooks
                ?.firstOrNull { it is MyPageEditProfileViewModel.Book.Math }?.name,
            detail = content.schoolBooks
                ?.firstOrNull { it is MyPageEditProfileViewModel.Book.Math }?.publisherName,
            onClick = { onClickSchoolBook(SubjectCode.MATH) },
        )
        Divider(thickness = 1.dp, color = Color.shade1)
    }
    item {
        TextBookSettings(
            label = stringResource(R.string.school_book_english),
            value = content.schoolBooks
                ?.firstOrNull { it is MyPageEditProfileViewModel.Book.English }?.name,
            detail = content.schoolBooks
                ?.firstOrNull { it is MyPageEditProfileViewModel.Book.English }?.publisherName,
            onClick = { onClickSchoolBook(SubjectCode.ENGLISH) },
        )
        Divider(thickness = 1.dp, color = Color.shade1)
    }
    item {
        TextBookSettings(
            label = stringResource(R.string.school_book_science),
            value = content.schoolBooks
                ?.firstOrNull { it is MyPageEditProfileViewModel.Book.Science }?.name,
            detail = content.schoolBooks
                ?.firstOrNull { it is MyPageEditProfileViewModel.Book.Science }?.publisherName,
            onClick = { onClickSchoolBook(SubjectCode.SCIENCE) },
        )
        Divider(thickness = 1.dp, color = Color.shade1)
    }
    item {
        TextBookSettings(
            label = stringResource(R.string.school_book_geography),
            value = content.schoolBooks
                ?.firstOrNull { it is MyPageEditProfileViewModel.Book.Geography }?.name,
            detail = content.schoolBooks
                ?.firstOrNull { it is MyPageEditProfileViewModel.Book.Geography }?.publisherName,
            onClick = { onClickSchoolBook(SubjectCode.GEOGRAPHY) },
        )
        Divider(thickness = 1.dp, color = Color.shade1)
    }
    item {
        TextBookSettings(
            label = stringResource(R.string.school_book_history),
            value = content.schoolBooks
                ?.firstOrNull { it is MyPageEditProfileViewModel.Book.History }?.name,
            detail = content.schoolBooks
                ?.firstOrNull { it is MyPageEditProfileViewModel.Book.History }?.publisherName,
            onClick = { onClickSchoolBook(SubjectCode.HISTORY) },
        )
        Divider(thickness = 1.dp, color = Color.shade1)
    }
    item {
        TextBookSettings(
            label = stringResource(R.string.school_book_civics),
            value = content.schoolBooks
                ?.firstOrNull { it is MyPageEditProfileViewModel.Book.Civics }?.name,
            detail = content.schoolBooks
                ?.firstOrNull { it is MyPageEditProfileViewModel.Book.Civics }?.publisherName,
            onClick = { onClickSchoolBook(SubjectCode.CIVICS) },
        )
        Divider(thickness = 1.dp, color = Color.shade1)
    }
}

/**
 * Emits one list item per registered university slot, using itemsIndexed so each click reports the
 * slot's position.
 */
private fun LazyListScope.universityItems(
    viewState: MyPageEditProfileViewModel.ViewState.Content,
    onClickItem: (itemIndex: Int) -> Unit,
) {
    val registeredUniversityInfoList =
        viewState.registeredUniversityInfoList
    // Clicks report the list index, not item.order. For example, the list [Existing with order 1,
    // Empty with order 2] reports indices 0 and 1.
    itemsIndexed(registeredUniversityInfoList) { index, item ->
        when (item) {
            is RegisteredUniversityInfo.Existing -> {
                Column {
                    // Filled slots format the order label with item.order, show the college name
                    // as the value and the department name as the detail line.
                    infoWithTwoLinesRow(
                        label = stringResource(R.string.university_choice_order)
                            .format(item.order),
                        value = item.college.name,
                        detail = item.department.name,
                        onClick = { onClickItem(index) },
                    )
                    Divider(thickness = 1.dp, color = Color.shade1)
                }
            }

            is RegisteredUniversityInfo.Empty -> {
                Column {
                    // Empty slots still show their order in the label, use the placeholder text in
                    // the light shade2 color, and stay clickable so a university can be chosen for
                    // them.
                    simpleInfoRow(
                        label = stringResource(R.string.university_choice_empty_order).format(
                            item.order,
                        ),
                        value = stringResource(R.string.university_choice_empty),
                        color = Color.shade2,
                        enabled = true,
                        onClick = { onClickItem(index) },
                    )
                    Divider(thickness = 1.dp, color = Color.shade1)
                }
            }

            else -> {}
        }
    }
}

/**
 * 編集可能なプロフィールを表示するコンポーネント。
 */
@Composable
fun MyPageEditProfileScreen(
    viewModel: MyPageEditProfileViewModel,
    backStackEntry: NavBackStackEntry,
    onClickFaq: () -> Unit,
    navigateToEditUserNameScreen: (EditUserNameScreenArgs) -> Unit,
    navigateToChangePasswordScreen: (ChangePasswordArgs) -> Unit,
    navigateToEditPhoneNumberScreen: (EditPhoneNumberArgs) -> Unit,
    navigateToEditEmailScreen: (EditEmailScreenArgs) -> Unit,
    navigateToFromAppNotificationScreen: (FromAppNotificationSettingsArgs) -> Unit,
    navigateToWebDMNotificationScreen: (WebDmNotificationSettingsArgs) -> Unit,
    navigateToDepartmentCategoryScreen: (DepartmentCategoryArgs) -> Unit,
    navigateToSelectPrefectureScreen: () -> Unit,
    navigateToSelectSchoolBookScreen: (SelectSchoolBookArgs) -> Unit,
    navigateToUniversityChoiceScreen: (UniversityChoiceArgs) -> Unit,
    onBack: () -> Unit,
) {
    // collectAsStateWithLifecycle collects the view state only while the lifecycle is at least
    // STARTED, and recomposes the screen on each new value.
    val state by viewModel.viewState.collectAsStateWithLifecycle()

    // EditingUserIsPushed is the only event handled here; it leaves the screen through onBack.
    viewModel.events.collectEventInLaunchedEffect { event ->
        when (event) {
            is MyPageEditProfileViewModel.ViewEvent.EditingUserIsPushed -> {
                onBack()
            }

            else -> Unit
        }
    }

    LaunchedEffectOnce { }

    lockPortraitOrientation()

    // The labels for an unselected book and an unset value can only be resolved in composition, so
    // they are looked up here and handed to the view model.
    viewModel.updateSchoolBooks(
        stringResource(R.string.school_book_unselected),
        stringResource(R.string.not_set),
    )

    // Each consumeScreenResult call reads the value stored under its ScreenResultKey on this back
    // stack entry, typed as shown, and passes it to the matching view model update. A
    // UniversityInfo result replaces a registered university slot, and an Int result under the
    // delete key removes a slot by index.
    backStackEntry.consumeScreenResult<UniversityInfo>(key = ScreenResultKey.MY_PAGE_UNIVERSITY_CHOICE_UNIVERSITY_INFO) { newUniversityInfo ->
        viewModel.replaceRegisterUniversityInfoItem(newUniversityInfo)
    }
    backStackEntry.consumeScreenResult<Int>(key = ScreenResultKey.MY_PAGE_UNIVERSITY_CHOICE_DELETE_INDEX) { deletingIndex ->
        viewModel.deleteRegisterUniversityInfoItem(deletingIndex)
    }
    // The list is filtered with filterIsInstance, so any element that is not a CategoryOfInterest
    // is dropped before it reaches the view model.
    backStackEntry.consumeScreenResult<ParcelableList>(key = ScreenResultKey.DEPARTMENT_CATEGORY_LIST) { updatedSelectedStudyOfInterestList ->
        viewModel.updateSelectedStudyOfInterestList(updatedSelectedStudyOfInterestList.filterIsInstance<CategoryOfInterest>())
    }
    // The textbook chosen on the selection screen comes back as a DomainSchoolBook, and the view
    // model updates the textbook rows from it.
    backStackEntry.consumeScreenResult<DomainSchoolBook>(key = ScreenResultKey.SELECT_SCHOOL_BOOK) { updatedSchoolBook ->
        viewModel.updateSchoolBook(updatedSchoolBook)
    }
    backStackEntry.consumeScreenResult<PrefectureUiModel>(key = ScreenResultKey.SELECT_FIRST_CHOICE_PREFECTURE) { updatedFirstChoice ->
        viewModel.updatePrefecture(updatedFirstChoice)
    }
    // The two notification screens return a Boolean flag each, and each flag goes to its own
    // update method.
    backStackEntry.consumeScreenResult<Boolean>(key = ScreenResultKey.FROM_APP_NOTIFICATION_SHOULD_NOTIFY) { updatedFlag ->
        viewModel.updateFromAppNotificationSettings(updatedFlag)
    }
    backStackEntry.consumeScreenResult<Boolean>(key = ScreenResultKey.WEB_DM_NOTIFICATION_SHOULD_NOTIFY) { updatedFlag ->
        viewModel.updateWebDmNotificationSettings(updatedFlag)
    }
    // The edit screens for email, phone number, password and username each return a String, which
    // is forwarded to the matching update method.
    backStackEntry.consumeScreenResult<String>(key = ScreenResultKey.EDIT_EMAIL) { updatedEmail ->
        viewModel.updateEmail(updatedEmail)
    }
    backStackEntry.consumeScreenResult<String>(key = ScreenResultKey.EDIT_PHONE_NUMBER) { updatedPhoneNumber ->
        viewModel.updatePhoneNumber(updatedPhoneNumber)
    }
    backStackEntry.consumeScreenResult<String>(key = ScreenResultKey.CHANGE_PASSWORD) { updatedPassword ->
        viewModel.updatePassword(updatedPassword)
    }
    backStackEntry.consumeScreenResult<String>(key = ScreenResultKey.EDIT_USERNAME) { updatedUsername ->
        viewModel.updateUsername(updatedUsername)
    }

    // Connects the body's callbacks to the view model and navigation. Most argument objects come
    // from functions called on the view model class, using the value the body passes up. Only the
    // school book arguments are built through the viewModel instance with
    // buildSelectSchoolBookArgs.
    MyPageEditProfileBody(
        state = state,
        onConfirmPassword = { password, user ->
            viewModel.confirmPassword(user, password)
        },
        onBack = { onBack() },
        onClickFaq = onClickFaq,
        onDismissLoading = {
            viewModel.cancelPasswordConfirmation()
        },
        onClickUserName = {
            navigateToEditUserNameScreen(MyPageEditProfileViewModel.createEditUserNameScreenArgs(it))
        },
        onClickPassword = {
            navigateToChangePasswordScreen(MyPageEditProfileViewModel.createChangePasswordArgs(it))
        },
        onClickPhoneNumber = {
            navigateToEditPhoneNumberScreen(MyPageEditProfileViewModel.createEditPhoneNumberArgs(it))
        },
        onClickEmail = {
            navigateToEditEmailScreen(MyPageEditProfileViewModel.createEditEmailScreenArgs(it))
        },
        onChangeGender = { gender ->
            viewModel.updateGender(gender)
        },
        onChangeBirthday = { year, month, dayOfMonth ->
            viewModel.updateBirthDay(year, month, dayOfMonth)
        },
        onClickPrefecture = navigateToSelectPrefectureScreen,
        onClickSchoolBook = { navigateToSelectSchoolBookScreen(viewModel.buildSelectSchoolBookArgs(it)) },
        onClickFromAppNotification = {
            navigateToFromAppNotificationScreen(MyPageEditProfileViewModel.createFromAppNotificationSettingsArgs(it))
        },
        onClickWebDmNotification = {
            navigateToWebDMNotificationScreen(MyPageEditProfileViewModel.createWebDmNotificationSettingsArgs(it))
        },
        onClickUniversity = { index, registeredUniversityInfo ->
            val args = MyPageEditProfileViewModel.createUniversityChoiceArgs(index, registeredUniversityInfo)
            navigateToUniversityChoiceScreen(args)
        },
        onClickDepartmentCategory = {
            navigateToDepartmentCategoryScreen(it)
        },
    )
}

/**
 * Read-only block of five label and value rows (grade, school name, prefecture, department, school
 * book) separated by dividers. No click handlers are passed, and only the last row has no divider
 * after it.
 */
@Composable
private fun SchoolInfo(
    grade: Grade?,
    schoolName: String?,
    prefecture: String?,
    department: String?,
    schoolBook: String?,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        simpleInfoRow(
            label = stringResource(R.string.school_info_grade),
            value = grade?.label,
        )
        Divider(thickness = 1.dp, color = Color.shade1)

        simpleInfoRow(
            label = stringResource(R.string.school_info_school_name),
            value = schoolName,
        )
        Divider(thickness = 1.dp, color = Color.shade1)

        simpleInfoRow(
            label = stringResource(R.string.school_info_prefecture),
            value = prefecture,
        )
        Divider(thickness = 1.dp, color = Color.shade1)

        simpleInfoRow(
            label = stringResource(R.string.school_info_department),
            value = department?.ifEmpty { null },
        )
        Divider(thickness = 1.dp, color = Color.shade1)

        simpleInfoRow(
            label = stringResource(R.string.school_info_school_book),
            value = schoolBook,
        )
    }
}
