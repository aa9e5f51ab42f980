/*
 * Wraps a spinner date picker builder so callers work only with LocalDate. build converts the
 * default, minimum and maximum dates into year, zero-based month and day values for the library
 * builder. It converts the picked values back into a LocalDate for OnDateSelectedListener. The
 * initial date defaults to 1980-01-01 and the range to 1900-01-01 through 2100-01-01. Theme values
 * default to -1 and are passed through unchanged.
 */
package com.meldenor.school.assignment.ui.views.dialog

import android.content.Context
import com.tsongkha.spinnerdatepicker.DatePicker
import com.tsongkha.spinnerdatepicker.DatePickerDialog
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder
import org.threeten.bp.LocalDate

internal class SpinnerLocalDatePickerDialogBuilder(
        private val context: Context,
        private val isDayShown: Boolean = true,
        private val isTitleShown: Boolean = true,
        private val theme: Int = -1,
        private val spinnerTheme: Int = -1,
        private val defaultDate: LocalDate = LocalDate.of(1980, 1, 1),
        private val minDate: LocalDate = LocalDate.of(1900, 1, 1),
        private val maxDate: LocalDate = LocalDate.of(2100, 1, 1),
        private val callBack: OnDateSelectedListener
) {

    fun build(): DatePickerDialog {
        val datePickerDialogBuilder = SpinnerDatePickerDialogBuilder()

        datePickerDialogBuilder.context(context)
        datePickerDialogBuilder.callback(object : DatePickerDialog.OnDateSetListener {
            override fun onDateSet(datePicker: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
                // The picker reports months from zero, so 1 is added. Picking March gives
                // monthOfYear 2, which becomes month 3.
                val date = LocalDate.of(year, monthOfYear + 1, dayOfMonth)
                callBack.onDateSelected(date)
            }
        })

        datePickerDialogBuilder.dialogTheme(theme)
        datePickerDialogBuilder.spinnerTheme(spinnerTheme)

        // The spinner picker expects zero-based months
        defaultDate.let {
            // For example, the default 1980-01-01 is passed as 1980, 0, 1.
            datePickerDialogBuilder.defaultDate(defaultDate.year, defaultDate.month.value - 1, defaultDate.dayOfMonth)
        }

        minDate.let {
            // The lower bound uses the same zero-based month conversion as the default date.
            datePickerDialogBuilder.minDate(minDate.year,  minDate.month.value - 1, minDate.dayOfMonth)
        }

        maxDate.let {
            // The upper bound, 2100-01-01 by default, is passed as 2100, 0, 1.
            datePickerDialogBuilder.maxDate(maxDate.year,  maxDate.month.value - 1, maxDate.dayOfMonth)
        }
        datePickerDialogBuilder.showDaySpinner(isDayShown)
        datePickerDialogBuilder.showTitle(isTitleShown)

        // Each call makes a new library builder, so build can be called again to get another
        // dialog.
        return datePickerDialogBuilder.build()
    }

    /**
     * Receives the chosen date as a LocalDate whose months run from 1.
     */
    interface OnDateSelectedListener {
        fun onDateSelected(date: LocalDate)
    }
}
