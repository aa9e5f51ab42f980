/*
 * Connects the consumer profile editor to its view model in three directions. The view state
 * decides what is drawn. Results that other editors leave on the back-stack entry are consumed
 * during composition and routed to the matching update call. Row clicks build argument objects for
 * the navigation callbacks. Three local flags open the password, grade and birthday dialogs, and
 * the state's isLoading and error fields drive a loading dialog and a toast. The
 * EditingUserIsPushed event is the one path here, besides Back, that calls finishActivity.
 */
package com.meldenor.school.assignment.toc.features.profile.edit

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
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
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import com.meldenor.schema.DomainSchoolBook
import com.meldenor.schema.Gender
import com.meldenor.school.assignment.core.ui.R
import com.meldenor.school.assignment.core.ui.compose.component.app_bar.AppBar
import com.meldenor.school.assignment.core.ui.compose.component.widget.LoadingDialog
import com.meldenor.school.assignment.core.ui.compose.component.widget.LoadingIndicator
import com.meldenor.school.assignment.core.ui.compose.token.Color
import com.meldenor.school.assignment.core.ui.constant.ScreenResultKey
import com.meldenor.school.assignment.core.ui.ext.consumeScreenResult
import com.meldenor.school.assignment.core.ui.model.ParcelableList
import com.meldenor.school.assignment.core.ui.util.collectEventInLaunchedEffect
import com.meldenor.school.assignment.legacy.navigation.UriNavigator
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
import com.meldenor.school.assignment.students.mypage.profile.edit.GradeChangeProhibitedCommonUserDialog
import com.meldenor.school.assignment.students.mypage.profile.edit.GradeChangeProhibitedExceptionalUserDialog
import com.meldenor.school.assignment.students.mypage.profile.edit.prefecture.PrefectureUiModel
import com.meldenor.school.assignment.students.mypage.profile.edit.user.GenderType
import com.meldenor.school.assignment.students.mypage.profile.edit.user.GradeUiModel
import com.meldenor.school.assignment.toc.features.profile.edit.args.EditFullNameScreenArgs
import com.meldenor.school.assignment.toc.features.profile.edit.name.FullNameUiModel
import com.meldenor.school.assignment.toc.features.profile.edit.schoolname.HighSchoolUiModel

/**
 * The consumer profile editor: account, main information, notifications, grade and high school,
 * then the items of the user's grade (universities and categories of interest for high school,
 * first-choice prefecture and textbooks for junior high). Each row opens its editor; the results
 * come back through this entry and change the copy being edited, which the menu item saves after
 * the password dialog. A user who already has a grade is told first that the grade cannot simply
 * be changed.
 */
@Composable
fun MyPageEditProfileToCScreen(
    viewModel: MyPageEditProfileToCViewModel,
    navBackStackEntry: NavBackStackEntry,
    uriNavigator: UriNavigator,
    onClickFaq: () -> Unit,
    onSelectEmail: (EditUserNameScreenArgs) -> Unit,
    onSelectPassword: (ChangePasswordArgs) -> Unit,
    onSelectPhoneNumber: (EditPhoneNumberArgs) -> Unit,
    onSelectRetrieveEmail: (EditEmailScreenArgs) -> Unit,
    onSelectFullName: (EditFullNameScreenArgs) -> Unit,
    onSelectFromAppNotificationPermission: (FromAppNotificationSettingsArgs) -> Unit,
    onSelectWebDmNotification: (WebDmNotificationSettingsArgs) -> Unit,
    onClickChangeDepartmentCategory: (DepartmentCategoryArgs) -> Unit,
    onSelectChangeUniversityPrefectureAndUniversityName: () -> Unit,
    onSelectOriginPrefecture: () -> Unit,
    onClickChangeHighSchoolPrefecture: (SelectSchoolBookArgs) -> Unit,
    onClickChangeUniversityPrefecture: (UniversityChoiceArgs) -> Unit,
    onSelectGradeAndSubject: () -> Unit,
    finishActivity: () -> Unit,
) {
    // Delegated with by, so every read of state in this body sees the latest ViewState.
    val state by viewModel.viewState.collectAsStateWithLifecycle()

    // The when names EditingUserIsPushed only and has no else branch. When that event arrives,
    // finishActivity closes the screen.
    viewModel.events.collectEventInLaunchedEffect { event ->
        when (event) {
            MyPageEditProfileToCViewModel.ViewEvent.EditingUserIsPushed -> finishActivity()
        }
    }

    // Each consumeScreenResult is keyed by a ScreenResultKey and typed, so the editor that writes
    // a key must store a value of the type given here. All the calls run during composition,
    // before the Scaffold body.
    navBackStackEntry.consumeScreenResult<String>(ScreenResultKey.EDIT_USERNAME) { viewModel.updateUsername(it) }
    navBackStackEntry.consumeScreenResult<String>(ScreenResultKey.CHANGE_PASSWORD) { viewModel.updatePassword(it) }
    navBackStackEntry.consumeScreenResult<String>(ScreenResultKey.EDIT_PHONE_NUMBER) { viewModel.updatePhoneNumber(it) }
    navBackStackEntry.consumeScreenResult<String>(ScreenResultKey.EDIT_EMAIL) { viewModel.updateEmail(it) }
    // The name and kana editors both return a FullNameUiModel; only the key, EDIT_FULL_NAME or
    // EDIT_FULL_KANA_NAME, tells them apart.
    navBackStackEntry.consumeScreenResult<FullNameUiModel>(ScreenResultKey.EDIT_FULL_NAME) { viewModel.updateFullName(it) }
    navBackStackEntry.consumeScreenResult<FullNameUiModel>(ScreenResultKey.EDIT_FULL_KANA_NAME) { viewModel.updateFullKanaName(it) }
    // The notification editors return only the new Boolean, and the key picks the setting:
    // FROM_APP or WEB_DM.
    navBackStackEntry.consumeScreenResult<Boolean>(ScreenResultKey.FROM_APP_NOTIFICATION_SHOULD_NOTIFY) {
        viewModel.updateFromAppNotificationSettings(it)
    }
    navBackStackEntry.consumeScreenResult<Boolean>(ScreenResultKey.WEB_DM_NOTIFICATION_SHOULD_NOTIFY) {
        viewModel.updateWebDmNotificationSettings(it)
    }
    // A ParcelableList can hold mixed Parcelables. filterIsInstance keeps only the
    // CategoryOfInterest entries, so other entries are dropped, and a list with none yields an
    // empty list.
    navBackStackEntry.consumeScreenResult<ParcelableList>(ScreenResultKey.DEPARTMENT_CATEGORY_LIST) {
        viewModel.updateSelectedStudyOfInterestList(it.filterIsInstance<CategoryOfInterest>())
    }
    navBackStackEntry.consumeScreenResult<PrefectureUiModel>(ScreenResultKey.SELECT_FIRST_CHOICE_PREFECTURE) { viewModel.updatePrefecture(it) }
    navBackStackEntry.consumeScreenResult<DomainSchoolBook>(ScreenResultKey.SELECT_SCHOOL_BOOK) { viewModel.updateSchoolBook(it) }
    // The university choice screen can return an edited UniversityInfo or a slot index to delete.
    // The two come under separate keys, and each is handled on its own.
    navBackStackEntry.consumeScreenResult<UniversityInfo>(ScreenResultKey.MY_PAGE_UNIVERSITY_CHOICE_UNIVERSITY_INFO) {
        viewModel.replaceRegisterUniversityInfoItem(it)
    }
    navBackStackEntry.consumeScreenResult<Int>(ScreenResultKey.MY_PAGE_UNIVERSITY_CHOICE_DELETE_INDEX) {
        viewModel.deleteRegisterUniversityInfoItem(it)
    }
    navBackStackEntry.consumeScreenResult<GradeUiModel>(ScreenResultKey.MY_PAGE_EDITOR_GRADE) { viewModel.updateGrade(it) }
    navBackStackEntry.consumeScreenResult<HighSchoolUiModel>(ScreenResultKey.HIGH_SCHOOL_SELECTION_SCHOOL) { viewModel.updateHighSchool(it) }

    // The password and grade flags use rememberSaveable and survive recreation. The birthday flag
    // uses plain remember, so a rotation closes an open birthday picker.
    var shouldShowPasswordDialog by rememberSaveable { mutableStateOf(false) }
    var shouldShowGradeDialog by rememberSaveable { mutableStateOf(false) }
    var shouldShowBirthdayPicker by remember { mutableStateOf(false) }

    Scaffold(
        topBar = {
            AppBar.Centered(
                title = stringResource(R.string.edit_profile_title),
                navigationButton = AppBar.NavigationButton.Back(finishActivity),
                menuItems = listOf(
                    AppBar.MenuItem.createTextItem(stringResource(R.string.edit_profile_menu_item)) {
                        // Saving starts by opening the password dialog; the actual submit goes
                        // through viewModel.confirmPassword from that dialog.
                        shouldShowPasswordDialog = true
                    },
                ),
            )
        },
    ) { paddingValues ->
        when (val content = state) {
            is MyPageEditProfileToCViewModel.ViewState.Content -> {
                // Taken from the current Content once. Each click lambda below captures the values
                // of this composition and passes them as the editor's starting value.
                val mainInformation = content.mainInformationUiModel
                // background comes before padding, so the white background also covers the area
                // the Scaffold padding leaves empty.
                LazyColumn(modifier = Modifier.background(Color.white).padding(paddingValues)) {
                    // Sections are separate lazy items with 16 dp spacer items between them.
                    item { ProfileHeader(user = content.user) }
                    item { Spacer(modifier = Modifier.height(16.dp)) }
                    item {
                        // The user-name row goes out through onSelectEmail with
                        // EditUserNameScreenArgs, and its result comes back under EDIT_USERNAME.
                        // The password row passes the username, and a missing email becomes an
                        // empty string through orEmpty.
                        AccountInfo(
                            userName = mainInformation.username,
                            onUserNameClick = { onSelectEmail(EditUserNameScreenArgs(mainInformation.username)) },
                            onEmailClick = { onSelectRetrieveEmail(EditEmailScreenArgs(mainInformation.email.orEmpty())) },
                            onPasswordClick = { onSelectPassword(ChangePasswordArgs(mainInformation.username)) },
                        )
                    }
                    item { Spacer(modifier = Modifier.height(16.dp)) }
                    item {
                        // Both name rows use onSelectFullName and differ only by Mode, NAME or
                        // NAME_KANA, and by which first and last name pair is passed. The phone
                        // number and email rows pass empty strings when their values are null.
                        MainInformation(
                            mainInformationUiModel = mainInformation,
                            onClickFullName = {
                                onSelectFullName(
                                    EditFullNameScreenArgs(EditFullNameScreenArgs.Mode.NAME, mainInformation.firstName, mainInformation.lastName),
                                )
                            },
                            onClickFullNameKana = {
                                onSelectFullName(
                                    EditFullNameScreenArgs(
                                        EditFullNameScreenArgs.Mode.NAME_KANA,
                                        mainInformation.firstNameKana,
                                        mainInformation.lastNameKana,
                                    ),
                                )
                            },
                            onClickBirthday = { shouldShowBirthdayPicker = true },
                            onClickGender = { genderType ->
                                viewModel.updateGender(
                                    when (genderType) {
                                        GenderType.MALE -> Gender.MALE
                                        GenderType.FEMALE -> Gender.FEMALE
                                        // NOT_SELECTED is sent as null, not as
                                        // Gender.NOT_SELECTED, so the edited user ends up with no
                                        // gender value.
                                        GenderType.NOT_SELECTED -> null
                                    },
                                )
                            },
                            onClickPhoneNumber = { onSelectPhoneNumber(EditPhoneNumberArgs(mainInformation.phoneNumber.orEmpty())) },
                            onClickEmail = { onSelectRetrieveEmail(EditEmailScreenArgs(mainInformation.email.orEmpty())) },
                        )
                    }
                    item { Spacer(modifier = Modifier.height(16.dp)) }
                    item {
                        // Each notification editor opens with its current flag from
                        // notificationSettingsUiModel, and its answer returns under the Boolean
                        // keys consumed above.
                        NotificationSettings(
                            notificationSettingsUiModel = content.notificationSettingsUiModel,
                            onClickFromApp = {
                                onSelectFromAppNotificationPermission(
                                    FromAppNotificationSettingsArgs(content.notificationSettingsUiModel.shouldShowFromApp),
                                )
                            },
                            onClickFromUniversity = {
                                onSelectWebDmNotification(
                                    WebDmNotificationSettingsArgs(content.notificationSettingsUiModel.shouldShowFromUniversity),
                                )
                            },
                        )
                    }
                    item { Spacer(modifier = Modifier.height(16.dp)) }
                    item {
                        // Without a grade, the click goes straight to onSelectGradeAndSubject.
                        // With a grade it opens the grade dialog first, and hasGradeFlag below
                        // picks which dialog that is.
                        simpleInfoRow(
                            label = stringResource(R.string.school_info_grade),
                            value = content.schoolInfoUiModel.grade?.label,
                            enabled = true,
                            onClick = {
                                if (content.schoolInfoUiModel.grade != null) shouldShowGradeDialog = true else onSelectGradeAndSubject()
                            },
                        )
                        HorizontalDivider(thickness = 1.dp, color = Color.shade6)
                        // The school-name row always calls onSelectOriginPrefecture; the chosen
                        // school returns under HIGH_SCHOOL_SELECTION_SCHOOL.
                        simpleInfoRow(
                            label = stringResource(R.string.school_info_school_name),
                            value = content.schoolInfoUiModel.schoolName,
                            enabled = true,
                            onClick = onSelectOriginPrefecture,
                        )
                    }
                    // Only schoolPerGradeUiModel decides the extra section. For null nothing
                    // follows the grade and school rows.
                    when (val perGrade = content.schoolPerGradeUiModel) {
                        is SchoolPerGradeUiModel.HighSchool -> {
                            item { Spacer(modifier = Modifier.height(16.dp)) }
                            // The rows come from content.registeredUniversityInfoList, not from
                            // perGrade. Each row hands its index and the whole list to
                            // universityChoiceArgs.
                            itemsIndexed(content.registeredUniversityInfoList) { index, info ->
                                val onClick = {
                                    onClickChangeUniversityPrefecture(universityChoiceArgs(index, content.registeredUniversityInfoList))
                                }
                                // Existing slots show college and department on two lines, and
                                // Empty slots show a placeholder value. Both labels fill
                                // info.order into the resource through String.format, e.g. order 2
                                // appears where the format placeholder is.
                                when (info) {
                                    is RegisteredUniversityInfo.Existing -> infoWithTwoLinesRow(
                                        label = stringResource(R.string.university_choice_order).format(info.order),
                                        value = info.college.name,
                                        detail = info.department.name,
                                        enabled = true,
                                        onClick = onClick,
                                    )
                                    is RegisteredUniversityInfo.Empty -> simpleInfoRow(
                                        label = stringResource(R.string.university_choice_empty_order).format(info.order),
                                        value = stringResource(R.string.university_choice_empty),
                                        enabled = true,
                                        onClick = onClick,
                                    )
                                }
                                HorizontalDivider(thickness = 1.dp, color = Color.shade6)
                            }
                            item {
                                // The label comes from the HighSchool model. The click passes the
                                // currently selected list, or an empty list when
                                // selectedStudyOfInterestList is null.
                                simpleInfoRow(
                                    label = stringResource(R.string.department_category),
                                    value = perGrade.categoryDepartmentsName.getString(LocalContext.current),
                                    enabled = true,
                                    onClick = {
                                        onClickChangeDepartmentCategory(DepartmentCategoryArgs(content.selectedStudyOfInterestList.orEmpty()))
                                    },
                                )
                            }
                        }

                        is SchoolPerGradeUiModel.JuniorHighSchool -> {
                            item { Spacer(modifier = Modifier.height(16.dp)) }
                            item {
                                // The prefecture name is null when no first-choice prefecture is
                                // set.
                                ProfileFirstChoicePrefecture(
                                    prefecture = perGrade.firstChoicePrefecture?.name,
                                    onClick = onSelectChangeUniversityPrefectureAndUniversityName,
                                )
                            }
                            item { Spacer(modifier = Modifier.height(16.dp)) }
                            // The index is unused. Each book's click asks the view model for
                            // SelectSchoolBookArgs built from the book's subjectCode and passes
                            // them to onClickChangeHighSchoolPrefecture.
                            itemsIndexed(perGrade.books) { _, book ->
                                val context = LocalContext.current
                                TextBookSettings(
                                    label = book.label.getString(context),
                                    value = book.name.getString(context),
                                    detail = book.publisherName,
                                    onClick = { onClickChangeHighSchoolPrefecture(viewModel.buildSelectSchoolBookArgs(book.subjectCode)) },
                                )
                                HorizontalDivider(thickness = 1.dp, color = Color.shade6)
                            }
                        }

                        // A null per-grade model adds no items.
                        null -> Unit
                    }
                }

                // onClickSend does not clear the flag, so the dialog stays while the view model
                // checks the password. Only Cancel clears it here, and isPasswordError from the
                // state marks a rejected password.
                if (shouldShowPasswordDialog) {
                    InputPasswordDialog(
                        isError = content.isPasswordError,
                        onClickFaq = onClickFaq,
                        onClickSend = { password -> viewModel.confirmPassword(content.user, password) },
                        onClickCancel = { shouldShowPasswordDialog = false },
                    )
                }
                if (shouldShowGradeDialog) {
                    // If hasGradeFlag is set, the exceptional dialog lets the positive button
                    // close it and go to grade selection. Otherwise the common dialog can only be
                    // closed, and the grade stays as it is.
                    if (content.schoolInfoUiModel.hasGradeFlag) {
                        GradeChangeProhibitedExceptionalUserDialog(
                            uriNavigator = uriNavigator,
                            onClickPositiveButton = {
                                shouldShowGradeDialog = false
                                onSelectGradeAndSubject()
                            },
                            onClickCloseButton = { shouldShowGradeDialog = false },
                        )
                    } else {
                        GradeChangeProhibitedCommonUserDialog(
                            uriNavigator = uriNavigator,
                            onClickCloseButton = { shouldShowGradeDialog = false },
                        )
                    }
                }
                if (shouldShowBirthdayPicker) {
                    // The picked LocalDate is split into year, monthValue (1 to 12) and
                    // dayOfMonth, e.g. 2008-04-15 becomes 2008, 4, 15. The flag is cleared after
                    // the update call.
                    BirthdayPickerDialog(
                        date = mainInformation.birthday,
                        onClickOk = { birthday ->
                            viewModel.updateBirthDay(birthday.year, birthday.monthValue, birthday.dayOfMonth)
                            shouldShowBirthdayPicker = false
                        },
                        onDismiss = { shouldShowBirthdayPicker = false },
                    )
                }
                if (content.isLoading) {
                    // Dismissing the loading dialog cancels the password confirmation instead of
                    // only hiding the dialog.
                    LoadingDialog(onDismissRequest = viewModel::cancelPasswordConfirmation)
                }
                // Same pattern as the other error toasts: context and text are read in
                // composition, and the effect is keyed on the error, so one unchanged error toasts
                // only once.
                if (content.error != null) {
                    val context = LocalContext.current
                    val errorMessage = stringResource(R.string.edit_profile_error)
                    LaunchedEffect(content.error) {
                        Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
                    }
                }
            }

            // Until the first Content arrives, only the spinner shows. The menu item can still set
            // the password flag, but no dialog is drawn outside Content.
            MyPageEditProfileToCViewModel.ViewState.Idle -> {
                Box(
                    modifier = Modifier.fillMaxSize().background(Color.white),
                    contentAlignment = Alignment.Center,
                ) {
                    LoadingIndicator()
                }
            }
        }
    }
}

/** The choice screen edits the slot at index and checks against every registered university. */
private fun universityChoiceArgs(index: Int, list: List<RegisteredUniversityInfo>) = UniversityChoiceArgs(
    selectedUniversityInfoIndex = index,
    registeredUniversityInfoList = list.map { info ->
        when (info) {
            is RegisteredUniversityInfo.Existing -> UniversityInfo(info.order, info.college, info.department)
            is RegisteredUniversityInfo.Empty -> UniversityInfo(info.order, null, null)
        }
    },
)
