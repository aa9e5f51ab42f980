/*
 * Builds the Compose pieces of the profile screens: white columns of label/value rows split by 1
 * dp dividers, a gender picker, a two-choice notification body, a password prompt dialog and a
 * warning box. The public composables show only what their arguments give and report taps through
 * callbacks, so the caller owns the data and must pass new values back for the display to change.
 * The gender picker and the password field are the exceptions, since they also keep local state.
 * Most rows are drawn by simpleInfoRow, and in several rows whether a row is enabled follows from
 * whether its callback is non-null. The private previews at the end render each public piece with
 * fixed sample data.
 */
package com.meldenor.school.assignment.students.mypage.profile.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.PlatformImeOptions
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.meldenor.school.assignment.core.common.parameter.StringSource
import com.meldenor.school.assignment.core.model.user.FirstName
import com.meldenor.school.assignment.core.model.user.LastName
import com.meldenor.school.assignment.core.ui.compose.component.buttons.MainButton
import com.meldenor.school.assignment.core.ui.compose.component.buttons.TextButton
import com.meldenor.school.assignment.core.ui.compose.component.widget.WideDialog
import com.meldenor.school.assignment.core.ui.compose.token.Color
import com.meldenor.school.assignment.core.ui.compose.token.Spacing
import com.meldenor.school.assignment.core.ui.compose.token.Typography
import com.meldenor.school.assignment.core.ui.compose.token.padding
import com.meldenor.school.assignment.core.ui.compose.token.paddingEach
import com.meldenor.school.assignment.core.ui.compose.token.paddingSymmetric
import com.meldenor.school.assignment.students.appBase.ext.resolveString
import com.meldenor.school.assignment.students.mypage.R
import com.meldenor.school.assignment.students.mypage.profile.edit.user.GenderType
import com.meldenor.school.assignment.students.mypage.profile.edit.user.MainInformationUiModel
import com.meldenor.school.assignment.students.mypage.profile.edit.user.NotificationSettingsUiModel
import java.time.LocalDate

/**
 * Shows account rows in a white column. The user name and email rows get enabled = true only when
 * their callback is non-null, so passing null hands enabled = false to simpleInfoRow. The email
 * row's value is the fixed R.string.u text, not the userName argument or any address. The password
 * row, and the divider above it, appear only when onPasswordClick is given, so leaving it out
 * leaves no trailing divider.
 */
@Composable
fun AccountInfo(
    userName: String,
    onUserNameClick: (() -> Unit)? = null,
    onEmailClick: (() -> Unit)? = null,
    onPasswordClick: (() -> Unit)? = null,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.white),
    ) {
        simpleInfoRow(
            label = stringResource(R.string.m),
            value = userName,
            enabled = onUserNameClick != null,
            onClick = onUserNameClick,
        )
        HorizontalDivider(thickness = 1.dp, color = Color.shade6)
        simpleInfoRow(
            label = stringResource(R.string.k),
            value = stringResource(R.string.u),
            enabled = onEmailClick != null,
            onClick = onEmailClick
        )
        if (onPasswordClick != null) {
            HorizontalDivider(thickness = 1.dp, color = Color.shade6)
            ClickableTextInfoRow(
                label = stringResource(R.string.S),
                onClick = onPasswordClick,
            )
        }
    }
}

/**
 * Lays out six rows of profile data from MainInformationUiModel. The name, kana name and birthday
 * values are resolved with resolveString only when non-null, so a null field reaches simpleInfoRow
 * as a null value. Those three rows pass no enabled argument and rely on simpleInfoRow's default.
 * Phone and email, as in AccountInfo, are enabled only with a non-null callback. The gender row is
 * the only one with a required callback, because the picker always reports the chosen GenderType.
 */
@Composable
fun MainInformation(
    mainInformationUiModel: MainInformationUiModel,
    onClickFullName: (() -> Unit)? = null,
    onClickFullNameKana: (() -> Unit)? = null,
    onClickBirthday: (() -> Unit)? = null,
    onClickGender: (GenderType) -> Unit,
    onClickPhoneNumber: (() -> Unit)? = null,
    onClickEmail: (() -> Unit)? = null,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.white),
    ) {
        simpleInfoRow(
            label = stringResource(R.string.P),
            value = mainInformationUiModel.fullName?.resolveString(),
            onClick = onClickFullName,
        )
        HorizontalDivider(thickness = 1.dp, color = Color.shade6)
        simpleInfoRow(
            label = stringResource(R.string.M),
            value = mainInformationUiModel.fullNameKana?.resolveString(),
            onClick = onClickFullNameKana,
        )
        HorizontalDivider(thickness = 1.dp, color = Color.shade6)
        simpleInfoRow(
            label = stringResource(R.string.d),
            value = mainInformationUiModel.birthdayText?.resolveString(),
            onClick = onClickBirthday
        )
        HorizontalDivider(thickness = 1.dp, color = Color.shade6)
        // The model's gender is the picker's remember key, so when the model later carries a
        // different gender the picker resets to it.
        DropDownGenderMenu(
            mainInformationUiModel.genderType,
            onGenderSelected = onClickGender,
        )
        HorizontalDivider(thickness = 1.dp, color = Color.shade6)
        simpleInfoRow(
            label = stringResource(R.string.l),
            value = mainInformationUiModel.phoneNumber,
            enabled = onClickPhoneNumber != null,
            onClick = onClickPhoneNumber,
        )
        HorizontalDivider(thickness = 1.dp, color = Color.shade6)
        simpleInfoRow(
            label = stringResource(R.string.g),
            value = mainInformationUiModel.email,
            enabled = onClickEmail != null,
            onClick = onClickEmail,
        )
    }
}

/**
 * Single row that is always enabled; a null prefecture is passed on as a null value.
 */
@Composable
fun ProfileFirstChoicePrefecture(
    prefecture: String?,
    onClick: () -> Unit,
) {
    simpleInfoRow(
        label = stringResource(R.string.D),
        value = prefecture,
        enabled = true,
        onClick = onClick,
    )
}

/**
 * Picks the row layout by detail: with no detail a one-line row, with a detail a two-line row. In
 * the one-line case the value is colored Color.shade4 when it equals the R.string.i text and
 * Color.shade2 otherwise, so a null value, never equal, gets shade2. The two-line row needs a
 * non-null value, so null becomes an empty string there. For example, value = null with detail =
 * "x" passes "" as value and "x" as detail.
 */
@Composable
fun TextBookSettings(
    label: String,
    value: String?,
    detail: String?,
    onClick: () -> Unit
) {
    if (detail == null) {
        simpleInfoRow(
            label = label,
            value = value,
            enabled = true,
            color = if(value == stringResource(R.string.i)) Color.shade4 else Color.shade2,
            onClick = onClick
        )
    } else {
        infoWithTwoLinesRow(
            label = label,
            value = value.orEmpty(),
            detail = detail,
            enabled = true,
            onClick = onClick
        )
    }
}

/**
 * Always shows the app notification row, and shows the second row only when isHighSchoolAndAbove
 * is true. Each value is colored Color.shade2 when its matching isSet flag is true and
 * Color.shade1 when it is false. Neither row passes enabled, and a null callback is handed
 * straight to simpleInfoRow. The model's shouldShow flags are not read here.
 */
@Composable
fun NotificationSettings(
    notificationSettingsUiModel: NotificationSettingsUiModel,
    onClickFromApp: (() -> Unit)? = null,
    onClickFromUniversity: (() -> Unit)? = null,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.white),
    ) {
        simpleInfoRow(
            label = stringResource(R.string.v),
            value = notificationSettingsUiModel.fromApp.resolveString(),
            color = if(notificationSettingsUiModel.isFromAppSet) Color.shade2 else Color.shade1,
            onClick = onClickFromApp,
        )

        if(notificationSettingsUiModel.isHighSchoolAndAbove) {
            HorizontalDivider(thickness = 1.dp, color = Color.shade6)
            simpleInfoRow(
                label = stringResource(R.string.w),
                value = notificationSettingsUiModel.fromUniversity.resolveString(),
                color = if(notificationSettingsUiModel.isFromUniversitySet) Color.shade2 else Color.shade1,
                onClick = onClickFromUniversity,
            )
        }
    }
}

/**
 * Gender row that opens a menu listing every GenderType value. The anchor row shows the local
 * selection, colored Color.shade4 while it is NOT_SELECTED and Color.shade2 otherwise. Picking an
 * item first sets the local selection, so the row updates without waiting for the caller. It then
 * reports the value and closes the menu. The expanded flag is saved in instance state, so an open
 * menu stays open across configuration changes.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun DropDownGenderMenu(
    gender: GenderType,
    onGenderSelected: (GenderType) -> Unit
) {
    // Keyed on gender, so a new gender argument resets the row to that value; between changes it
    // shows the last option picked here. The choice is saved in
    // instance state and survives configuration changes.
    val selectedOption = rememberSaveable(gender) { mutableStateOf(gender) }
    val expanded = rememberSaveable { mutableStateOf(false) }

    ExposedDropdownMenuBox(
        expanded = expanded.value,
        // Expansion is toggled by the anchor row's click instead
        onExpandedChange = {},
    ) {
        // Tapping the row flips expanded, so a second tap closes an open menu.
        simpleInfoRow(
            modifier = Modifier.menuAnchor(),
            label = stringResource(R.string.E),
            value = selectedOption.value.label().resolveString(),
            color = if (selectedOption.value == GenderType.NOT_SELECTED) Color.shade4 else Color.shade2,
            onClick = {
                expanded.value = !expanded.value
            },
        )

        // Screen width in dp from the current configuration, used as the menu's horizontal offset.
        // It is read on each composition, so a configuration change gives the new width.
        val width = LocalConfiguration.current.screenWidthDp

        // Dismissing only closes the menu and leaves both the local selection and the caller
        // untouched.
        DropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false },
            offset = DpOffset(x = width.dp, y = 0.dp),
            modifier = Modifier.background(Color.white),
        ) {
            // values() lists the constants in declaration order with NOT_SELECTED included, so it
            // can be picked again after another choice.
            GenderType.values().forEach { genderType ->
                DropdownMenuItem(
                    text = { Text(text = genderType.label().resolveString()) },
                    onClick = {
                        selectedOption.value = genderType
                        onGenderSelected(genderType)
                        expanded.value = false
                    }
                )
            }
        }
    }
}

/**
 * Two-choice body: a title, a row that reports true, a row that reports false, then an explanation
 * caption. It keeps no state of its own, and selected decides the check icon: true marks the first
 * row, false the second, null neither. A tap always calls onClick with that row's fixed value,
 * even when that row is already selected. The caller must pass the new selected back for the mark
 * to move.
 */
@Composable
fun NotificationSettingsBody(
    paddingValues: PaddingValues,
    title: String,
    explanation: String,
    selected: Boolean?,
    onClick: (Boolean) -> Unit
) {
    // Background comes before padding(paddingValues), so the shade3 fill also covers the area
    // padded by the caller's values.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.shade3)
            .padding(paddingValues),
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.SIZE_16.size, vertical = Spacing.SIZE_8.size),
            text = title,
            style = Typography.Bold.body().copy(color = Color.shade2),
        )

        HorizontalDivider(thickness = 1.dp, color = Color.shade6)

        // Modifier order matters here: white background, then clickable, then padding. This makes
        // the whole white row, its 16 dp padding included, tappable and covered by the ripple.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.white)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                ) {
                    onClick(true)
                }
                .padding(Spacing.SIZE_16.size),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            ) {
            Text(
                modifier = Modifier
                    .padding(end = Spacing.SIZE_16.size),
                text = stringResource(R.string.c0),
                style = Typography.Regular.body().copy(color = Color.shade2),
            )

            // Testing == true lets a null selected fall through with no icon.
            if (selected == true) {
                Icon(
                    painter = painterResource(id = R.drawable.f),
                    contentDescription = null,
                    tint = Color.shade14
                )
            }
        }

        HorizontalDivider(thickness = 1.dp, color = Color.shade6)

        // Mirrors the row above; only the reported value, the text and the icon test differ.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.white)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                ) {
                    onClick(false)
                }
                .padding(Spacing.SIZE_16.size),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically) {
            Text(
                modifier = Modifier
                    .background(Color.white)
                    .padding(end = Spacing.SIZE_16.size),
                text = stringResource(R.string.b0),
                style = Typography.Regular.body().copy(color = Color.shade2),
            )

            if (selected == false) {
                Icon(
                    painter = painterResource(id = R.drawable.f),
                    contentDescription = null,
                    tint = Color.shade14
                )
            }
        }

        HorizontalDivider(thickness = 1.dp, color = Color.shade6)

        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.SIZE_16.size, vertical = Spacing.SIZE_8.size),
            text = explanation,
            style = Typography.Regular.caption().copy(color = Color.shade11),
        )
    }
}

/**
 * Modal prompt for a password. The typed text lives here in saveable state that starts empty. It
 * is handed to onClickSend only when the send button is tapped, with no check on it, so empty text
 * is sent too. isError only adds the message box and does not clear the text, so after a failed
 * send the user can edit and retry. onClickCancel is used both for the dialog's dismiss and for
 * the cancel button, so both paths act the same.
 */
@Composable
fun InputPasswordDialog(
    isError: Boolean,
    onClickFaq: () -> Unit,
    onClickSend: (String) -> Unit,
    onClickCancel: () -> Unit,
) {
    val textFieldValue = rememberSaveable { mutableStateOf("") }
    WideDialog(
        onDismiss = onClickCancel
    ) {
        // verticalScroll lets the content scroll when the dialog has less height than it needs.
        Column(
            modifier = Modifier
                .background(Color.white)
                .verticalScroll(rememberScrollState()),
        ) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Spacing.SIZE_16),
                text = stringResource(R.string.s),
                style = Typography.Bold.title().copy(color = Color.shade2)
            )

            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                color = Color.shade5
            )

            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .paddingEach(Spacing.SIZE_16, Spacing.SIZE_16, Spacing.SIZE_16, Spacing.SIZE_8),
                text = stringResource(R.string.q),
                style = Typography.Regular.body().copy(color = Color.shade2)
            )

            PasswordTextField(
                value = textFieldValue.value,
                onValueChange = { textFieldValue.value = it }
            )

            if (isError) {
                // Padding is applied before background and border, so it acts as an outer margin
                // and the tinted, bordered box sits inside it.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .paddingEach(Spacing.SIZE_16, Spacing.SIZE_8, Spacing.SIZE_16)
                        .background(Color.shade19)
                        .border(
                            width = 1.dp,
                            color = Color.shade1,
                            shape = RoundedCornerShape(4.dp)
                        ),
                ) {
                    Text(
                        modifier = Modifier
                            .padding(Spacing.SIZE_16),
                        text = stringResource(R.string.n),
                        style = Typography.Bold.caption().copy(color = Color.shade1)
                    )
                }
            }

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .paddingSymmetric(vertical = Spacing.SIZE_16),
                contentAlignment = Alignment.CenterEnd
            ) {
                TextButton.Primary.Small(
                    modifier = Modifier
                        .paddingSymmetric(horizontal = Spacing.SIZE_16),
                    label = stringResource(R.string.r),
                    onClick = onClickFaq,
                )
            }

            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                color = Color.shade5
            )

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Spacing.SIZE_16),
            ) {
                // The state is read when the button is tapped, so the latest typed text is sent
                // rather than the text at composition time.
                MainButton.Primary.Small(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = Spacing.SIZE_12.size),
                    label = stringResource(R.string.o),
                    onClick = { onClickSend(textFieldValue.value) },
                )

                MainButton.SecondaryFilled.Small(
                    modifier = Modifier.fillMaxWidth(),
                    label = stringResource(R.string.e),
                    onClick = onClickCancel,
                )
            }
        }
    }
}

/**
 * Password input with a show/hide toggle. Visibility is saved in instance state, while focus is
 * kept in plain remembered state set by onFocusChanged. The label slot returns early when the
 * field is focused or holds text, so the R.string.t hint shows only while the field is empty and
 * unfocused, instead of floating above the text. The trailing button flips visibility, which swaps
 * PasswordVisualTransformation for none and leaves the typed value unchanged.
 */
@Composable
private fun PasswordTextField(
    value: String,
    onValueChange: (String) -> Unit
) {
    val passwordVisibility = rememberSaveable { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    val isFocused = remember { mutableStateOf(false) }

    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier
            .fillMaxWidth()
            .paddingSymmetric(vertical = Spacing.SIZE_16)
            .focusRequester(focusRequester)
            .onFocusChanged { isFocused.value = it.isFocused },
        textStyle = Typography.Regular.body().copy(color = Color.shade2),
        label = {
            if (isFocused.value || value.isNotEmpty()) {
                return@OutlinedTextField
            }
            Text(
                modifier = Modifier,
                text = stringResource(R.string.t),
                style = Typography.Regular.body().copy(color = Color.shade4),
            )
        },
        trailingIcon = {
            IconButton(onClick = {
                passwordVisibility.value = !passwordVisibility.value
            }) {
                // PasswordVisibilityIcon gets the state object itself and returns a function,
                // which is invoked here as the button's content.
                PasswordVisibilityIcon(passwordVisibility).invoke()
            }
        },
        visualTransformation = if (passwordVisibility.value)
            VisualTransformation.None
        else
            PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Password,
            imeAction = ImeAction.Done,
            // Keeps the keyboard from switching to full-screen extract mode
            platformImeOptions = PlatformImeOptions("flagNoExtractUi"),
        ),
        singleLine = true,
        colors = TextFieldDefaults.colors(
            focusedContainerColor = Color.shade7,
            unfocusedContainerColor = Color.shade7,
            cursorColor = Color.shade9,
            focusedIndicatorColor = Color.shade14,
            unfocusedIndicatorColor = Color.shade4,
        ),
    )

    // Focus the field as soon as it enters the composition
    DisposableEffect(Unit) {
        // Effects run after the composition that attaches focusRequester to the field's modifier,
        // which requestFocus needs. Keyed on Unit, so it runs once per entry, not on each
        // recomposition. There is nothing to undo, hence the empty onDispose.
        focusRequester.requestFocus()
        onDispose { }
    }
}

/**
 * Fixed warning box with the R.string.T text. Padding before background and border leaves a 16 dp
 * margin around the tinted, bordered box, as with the dialog's error box.
 */
@Composable
fun ProfileSettingRequiredWarning() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(Spacing.SIZE_16.size)
            .background(Color.shade19)
            .border(
                width = 1.dp,
                color = Color.shade1,
                shape = RoundedCornerShape(4.dp)
            ),
    ) {
        Text(
            text = stringResource(R.string.T),
            modifier = Modifier.padding(horizontal = Spacing.SIZE_24.size, vertical = Spacing.SIZE_16.size),
            style = Typography.Bold.caption().copy(color = Color.shade1),
        )
    }
}

// region preview

@Preview
@Composable
private fun AccountInfoPreview() {
    // All three callbacks are non-null, so both upper rows get enabled = true and the password row
    // is shown.
    AccountInfo(
        userName = "山田太郎",
        onEmailClick = {},
        onPasswordClick = {},
        onUserNameClick = {}
    )
}

@Preview
@Composable
private fun MainInformationPreview() {
    // NOT_SELECTED makes the gender row use its Color.shade4 coloring.
    MainInformation(
        mainInformationUiModel = MainInformationUiModel(
            username = "user-g12-005",
            firstName = FirstName("太郎"),
            lastName = LastName("山田"),
            firstNameKana = FirstName("タロウ"),
            lastNameKana = LastName("ヤマダ"),
            genderType = GenderType.NOT_SELECTED,
            phoneNumber = "090-1234-5678",
            email = "user@mail.example",
            birthday = LocalDate.of(2000, 1, 1),
        ),
        onClickFullName = {},
        onClickFullNameKana = {},
        onClickBirthday = {},
        onClickGender = {},
        onClickPhoneNumber = {},
        onClickEmail = {}
    )
}

@Preview
@Composable
private fun NotificationSettingsPreview() {
    // isHighSchoolAndAbove = true, so both rows appear.
    NotificationSettings(
        notificationSettingsUiModel = NotificationSettingsUiModel(
            isFromAppSet = true,
            isFromUniversitySet = true,
            isHighSchoolAndAbove = true,
            shouldShowFromApp = true,
            shouldShowFromUniversity = true,
            fromApp = StringSource.fromRaw("受け取る"),
            fromUniversity = StringSource.fromRaw("受け取らない"),
        ),
        onClickFromApp = {},
        onClickFromUniversity = {}
    )
}

@Preview
@Composable
private fun NotificationSettingsBodyPreview() {
    // selected = true puts the check icon on the first row only.
    NotificationSettingsBody(
        paddingValues = PaddingValues(0.dp, 0.dp),
        title = "タイトル",
        explanation = "説明",
        selected = true,
        onClick = { }
    )
}

@Preview
@Composable
private fun TextBookSettingsPreview() {
    // A non-null detail selects the two-line layout.
    TextBookSettings(
        label = "教科書",
        value = "数学1",
        detail = "東京出版",
        onClick = {}
    )
}

@Preview
@Composable
private fun InputPasswordDialogPreview() {
    InputPasswordDialog(
        isError = false,
        onClickFaq = { },
        onClickSend = {},
        onClickCancel = {}
    )
}

@Preview
@Composable
private fun InputPasswordDialogErrorPreview() {
    // isError = true adds the bordered message box under the password field.
    InputPasswordDialog(
        isError = true,
        onClickFaq = { },
        onClickSend = {},
        onClickCancel = {}
    )
}

@Preview
@Composable
private fun ProfileSettingRequiredWarningPreview() {
    ProfileSettingRequiredWarning()
}

// endregion
