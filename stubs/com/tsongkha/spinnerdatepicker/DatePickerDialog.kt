// Stand-in for the spinner date picker library (com.tsongkha.spinnerdatepicker), which no registry
// here serves: written from the app's calls.
package com.tsongkha.spinnerdatepicker

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.ContextThemeWrapper
import java.text.DateFormat
import java.util.Calendar

/**
 * A dialog of date spinners; OK hands the picked date to the callback (months from 0).
 * A theme of -1 means the default one.
 */
class DatePickerDialog internal constructor(
    context: Context,
    theme: Int,
    spinnerTheme: Int,
    private val callback: OnDateSetListener?,
    defaultDate: Calendar,
    minDate: Calendar,
    maxDate: Calendar,
    showDaySpinner: Boolean,
    private val showTitle: Boolean,
) : AlertDialog(context, if (theme == -1) 0 else theme) {

    fun interface OnDateSetListener {
        fun onDateSet(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int)
    }

    private val datePicker = DatePicker(
        if (spinnerTheme == -1) context else ContextThemeWrapper(context, spinnerTheme),
        showDaySpinner,
    )

    init {
        setView(datePicker)
        setButton(DialogInterface.BUTTON_POSITIVE, context.getText(android.R.string.ok)) { _, _ ->
            callback?.onDateSet(datePicker, datePicker.year, datePicker.month, datePicker.dayOfMonth)
        }
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getText(android.R.string.cancel)) { _, _ -> }
        datePicker.init(defaultDate, minDate, maxDate, ::updateTitle)
        updateTitle()
    }

    private fun updateTitle() {
        if (!showTitle) return
        val date = Calendar.getInstance().apply { set(datePicker.year, datePicker.month, datePicker.dayOfMonth) }
        setTitle(DateFormat.getDateInstance(DateFormat.LONG).format(date.time))
    }
}
