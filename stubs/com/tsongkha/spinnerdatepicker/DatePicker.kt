// Stand-in for the spinner date picker library (com.tsongkha.spinnerdatepicker), which no registry
// here serves: written from the app's calls.
package com.tsongkha.spinnerdatepicker

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.NumberPicker
import java.util.Calendar

/**
 * Year, month and day spinners, kept within a minimum and a maximum date. Months count from 0.
 */
class DatePicker(context: Context, showDaySpinner: Boolean) : LinearLayout(context) {
    private val yearSpinner = NumberPicker(context)
    private val monthSpinner = NumberPicker(context).apply { setFormatter { (it + 1).toString() } }
    private val daySpinner = NumberPicker(context)
    private val minDate = Calendar.getInstance()
    private val maxDate = Calendar.getInstance()
    private val date = Calendar.getInstance()
    private var onDateChanged: (() -> Unit)? = null

    val year: Int get() = date.get(Calendar.YEAR)
    val month: Int get() = date.get(Calendar.MONTH)
    val dayOfMonth: Int get() = date.get(Calendar.DAY_OF_MONTH)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        addView(yearSpinner)
        addView(monthSpinner)
        addView(daySpinner)
        daySpinner.visibility = if (showDaySpinner) VISIBLE else GONE
        val listener = NumberPicker.OnValueChangeListener { _, _, _ ->
            // The day is clamped to the chosen month's length, e.g. 31 becomes 28 in a February.
            date.set(yearSpinner.value, monthSpinner.value, 1)
            date.set(Calendar.DAY_OF_MONTH, minOf(daySpinner.value, date.getActualMaximum(Calendar.DAY_OF_MONTH)))
            updateSpinners()
            onDateChanged?.invoke()
        }
        yearSpinner.setOnValueChangedListener(listener)
        monthSpinner.setOnValueChangedListener(listener)
        daySpinner.setOnValueChangedListener(listener)
    }

    fun init(date: Calendar, minDate: Calendar, maxDate: Calendar, onDateChanged: () -> Unit) {
        this.minDate.timeInMillis = minDate.timeInMillis
        this.maxDate.timeInMillis = maxDate.timeInMillis
        this.date.timeInMillis = date.timeInMillis
        this.onDateChanged = onDateChanged
        updateSpinners()
    }

    /** Keeps the date within bounds and gives each spinner the range that the others leave. */
    private fun updateSpinners() {
        if (date.before(minDate)) date.timeInMillis = minDate.timeInMillis
        if (date.after(maxDate)) date.timeInMillis = maxDate.timeInMillis
        val atMinYear = year == minDate.get(Calendar.YEAR)
        val atMaxYear = year == maxDate.get(Calendar.YEAR)
        val atMinMonth = atMinYear && month == minDate.get(Calendar.MONTH)
        val atMaxMonth = atMaxYear && month == maxDate.get(Calendar.MONTH)
        setRange(yearSpinner, minDate.get(Calendar.YEAR), maxDate.get(Calendar.YEAR), year)
        setRange(
            monthSpinner,
            if (atMinYear) minDate.get(Calendar.MONTH) else 0,
            if (atMaxYear) maxDate.get(Calendar.MONTH) else 11,
            month,
        )
        setRange(
            daySpinner,
            if (atMinMonth) minDate.get(Calendar.DAY_OF_MONTH) else 1,
            if (atMaxMonth) maxDate.get(Calendar.DAY_OF_MONTH) else date.getActualMaximum(Calendar.DAY_OF_MONTH),
            dayOfMonth,
        )
    }

    private fun setRange(spinner: NumberPicker, min: Int, max: Int, value: Int) {
        // The bounds are widened first, so the new ones never cross the old ones.
        spinner.minValue = minOf(min, spinner.minValue)
        spinner.maxValue = maxOf(max, spinner.maxValue)
        spinner.minValue = min
        spinner.maxValue = max
        spinner.value = value
    }
}
