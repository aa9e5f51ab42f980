/*
 * Shows a date picker for a birthday. It starts from the given date or from today, and it only
 * allows dates from 1900-01-01 to the current day. show() packs the start date into the fragment's
 * arguments as year, zero-based month and day, and it keeps the callback in memory. onCreateDialog
 * reads those arguments back to build the DatePickerDialog, and the fragment itself receives the
 * chosen date and passes it on as a LocalDate.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.meldenor.school.assignment.lib.epochMillis
import java.time.LocalDate

/**
 * 誕生日をユーザーに選択させるための [DatePickerDialog] を表示します。
 */
class BirthdayPickerDialogFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {
    companion object {
        /**
         * This is a getter rather than a stored value, so each dialog creation takes today's date
         * at that moment.
         */
        private val MAXIMUM_DATE: LocalDate get() = LocalDate.now()
        private val MINIMUM_DATE: LocalDate = LocalDate.of(1900, 1, 1)

        /**
         * A null date falls back to today. The month is stored zero-based, as DatePickerDialog
         * expects, so a date in March is saved as 2.
         */
        private fun LocalDate?.toBundle(): Bundle {
            return Bundle().apply {
                val date = this@toBundle ?: LocalDate.now()
                putInt("arg_year", date.year)
                putInt("arg_month", date.monthValue - 1)
                putInt("arg_day_of_month", date.dayOfMonth)
            }
        }

        fun show(birthDate: LocalDate?, fragmentManager: FragmentManager, callback: Callback) {
            BirthdayPickerDialogFragment().apply {
                arguments = birthDate.toBundle()
                this.callback = callback
            }.show(fragmentManager, "dialog")
        }
    }

    fun interface Callback {
        fun onDateChosen(date: LocalDate)
    }

    /**
     * Set only by show() and held only in memory, not in the arguments.
     */
    private var callback: Callback? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Arguments are required, so a fragment created without show() fails here.
        val bundle = requireNotNull(arguments)
        val year = bundle.getInt("arg_year")
        val month = bundle.getInt("arg_month")
        val dayOfMonth = bundle.getInt("arg_day_of_month")
        return DatePickerDialog(requireContext(), this, year, month, dayOfMonth).apply {
            datePicker.maxDate = MAXIMUM_DATE.epochMillis
            datePicker.minDate = MINIMUM_DATE.epochMillis
        }
    }

    /**
     * Converts the picker's zero-based month back, so monthOfYear 2 with dayOfMonth 14 becomes
     * March 14.
     */
    override fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // Recreated, the dialog has no callback set, and the fragment that showed it is called.
        (callback ?: parentFragment as? Callback)?.onDateChosen(LocalDate.of(year, monthOfYear + 1, dayOfMonth))
    }
}
