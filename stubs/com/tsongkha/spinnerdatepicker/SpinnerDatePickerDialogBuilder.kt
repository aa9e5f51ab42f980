// Stand-in for the spinner date picker library (com.tsongkha.spinnerdatepicker), which no registry
// here serves: written from the app's calls.
package com.tsongkha.spinnerdatepicker

import android.content.Context
import java.util.Calendar

/** Gathers the settings of a DatePickerDialog; months count from 0. */
class SpinnerDatePickerDialogBuilder {
    private var context: Context? = null
    private var callback: DatePickerDialog.OnDateSetListener? = null
    private var dialogTheme = -1
    private var spinnerTheme = -1
    private var defaultDate: Calendar = Calendar.getInstance()
    private var minDate: Calendar = calendarOf(1900, 0, 1)
    private var maxDate: Calendar = calendarOf(2100, 0, 1)
    private var showDaySpinner = true
    private var showTitle = true

    fun context(context: Context) = apply { this.context = context }

    fun callback(callback: DatePickerDialog.OnDateSetListener) = apply { this.callback = callback }

    fun dialogTheme(theme: Int) = apply { dialogTheme = theme }

    fun spinnerTheme(theme: Int) = apply { spinnerTheme = theme }

    fun defaultDate(year: Int, monthOfYear: Int, dayOfMonth: Int) = apply { defaultDate = calendarOf(year, monthOfYear, dayOfMonth) }

    fun minDate(year: Int, monthOfYear: Int, dayOfMonth: Int) = apply { minDate = calendarOf(year, monthOfYear, dayOfMonth) }

    fun maxDate(year: Int, monthOfYear: Int, dayOfMonth: Int) = apply { maxDate = calendarOf(year, monthOfYear, dayOfMonth) }

    fun showDaySpinner(showDaySpinner: Boolean) = apply { this.showDaySpinner = showDaySpinner }

    fun showTitle(showTitle: Boolean) = apply { this.showTitle = showTitle }

    fun build(): DatePickerDialog = DatePickerDialog(
        checkNotNull(context) { "context(...) was not set" },
        dialogTheme,
        spinnerTheme,
        callback,
        defaultDate,
        minDate,
        maxDate,
        showDaySpinner,
        showTitle,
    )

    private fun calendarOf(year: Int, monthOfYear: Int, dayOfMonth: Int): Calendar =
        Calendar.getInstance().apply {
            clear()
            set(year, monthOfYear, dayOfMonth)
        }
}
