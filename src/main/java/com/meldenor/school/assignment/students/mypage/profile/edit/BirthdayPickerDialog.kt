/*
 * Shows a Material 3 date picker dialog for choosing a birthday and passes the chosen date to
 * onClickOk as a LocalDate. The picker opens on the given date, or on today if none is given. The
 * date goes into and comes out of the picker as epoch milliseconds at UTC midnight. The confirm
 * button keeps a saved fallback date for clicks made while the picker has no selection.
 */
package com.meldenor.school.assignment.students.mypage.profile.edit

import com.meldenor.school.assignment.students.appBase.ext.textSecondary
import com.meldenor.school.assignment.students.appBase.ext.textPrimary
import com.meldenor.school.assignment.students.appBase.ext.primary
import com.meldenor.school.assignment.students.appBase.ext.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.meldenor.school.assignment.core.ui.compose.token.Color
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset

/**
 * Renders the dialog opened on 1 January 2000, with a no-op confirm callback and the default no-op
 * dismiss.
 */
@Preview
@Composable
private fun BirthdayPickerDialogPreview() {
    BirthdayPickerDialog(LocalDate.of(2000, 1, 1), {})
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BirthdayPickerDialog(
    date: LocalDate?,
    onClickOk: (LocalDate) -> Unit,
    onDismiss: () -> Unit = {},
) {
    // A null date falls back to the device's current date, which both opens the picker and serves
    // as the confirm fallback.
    val initialDate = date ?: LocalDate.now()
    // The picker works in UTC epoch milliseconds, so the date is taken at UTC midnight; for
    // example 2000-01-01 becomes 946684800000.
    val datePickerState = rememberDatePickerState(
        initialDate
            .atStartOfDay(ZoneOffset.UTC)
            .toInstant()
            .toEpochMilli()
    )
    // The first argument is the dismiss request handler and does nothing, so outside taps and back
    // presses do not reach onDismiss; only the Cancel button does.
    DatePickerDialog(
        {},
        {
            // Holds the last confirmed date across recreation, so a click with no selection still
            // passes a date.
            val selectedDate = rememberSaveable {
                mutableStateOf(initialDate)
            }
            Button({
                // selectedDateMillis is null when the picker has no selection; then the stored
                // value, initially initialDate, is sent unchanged.
                datePickerState.selectedDateMillis?.let {
                    // Converting back at UTC mirrors the conversion above, so 946684800000 yields
                    // 2000-01-01 whatever the device time zone.
                    selectedDate.value = Instant.ofEpochMilli(it)
                        .atZone(ZoneOffset.UTC)
                        .toLocalDate()
                }
                onClickOk(selectedDate.value)
            }) { Text(stringResource(android.R.string.ok)) }
        },
        Modifier.verticalScroll(rememberScrollState()),
        {
            // Cancel only forwards to onDismiss, and the caller must stop showing the dialog, just
            // as it must after onClickOk.
            Button(onDismiss) { Text(stringResource(android.R.string.cancel)) }
        },
        colors = DatePickerDefaults.colors(containerColor = Color.background)
    ) {
        // The dialog and the picker share Color.background as their container so they render as
        // one surface. The selected day and year invert to background on primary.
        DatePicker(
            datePickerState,
            colors = DatePickerDefaults.colors(
                containerColor = Color.background,
                selectedDayContentColor = Color.background,
                selectedDayContainerColor = Color.primary,
                todayContentColor = Color.primary,
                todayDateBorderColor = Color.primary,
                currentYearContentColor = Color.primary,
                yearContentColor = Color.textPrimary,
                selectedYearContentColor = Color.background,
                selectedYearContainerColor = Color.primary,
                dayContentColor = Color.textPrimary,
                titleContentColor = Color.textSecondary,
                subheadContentColor = Color.textSecondary,
                headlineContentColor = Color.textPrimary,
                weekdayContentColor = Color.textPrimary,
                dateTextFieldColors = OutlinedTextFieldDefaults.colors(
                    focusedTextColor = Color.textPrimary,
                    unfocusedTextColor = Color.textPrimary,
                    focusedLabelColor = Color.primary,
                    focusedBorderColor = Color.primary,
                    unfocusedBorderColor = Color.textSecondary,
                    unfocusedLabelColor = Color.textSecondary,
                    cursorColor = Color.primary,
                ),
            )
        )
    }
}
