/*
 * Turns one to-do item into the values an assignment card binds to: due-state icon, colours and
 * badge, due date text, status label, delivery period and a guide row. Everything is computed once
 * during construction: determineDueDateType picks a DueDateType, and updateDueDate copies that
 * type's resources into the private-set fields that the binding getters expose. Nothing here calls
 * notifyPropertyChanged, so a changed item or a later time needs a new instance.
 */
package com.meldenor.school.assignment.uimodel

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BaseObservable
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.lib.DateUtil
import com.meldenor.school.assignment.model.TodoItemInfo
import com.meldenor.school.assignment.model.TodoSubItemInfo
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class AssignmentUiModel(val todoItemInfo: TodoItemInfo, val groupIndex: Int, context: Context) : BaseObservable() {

    /**
     * The pattern comes from a string resource and the locale is fixed to Japanese, so month and
     * weekday names format in Japanese whatever the device locale.
     */
    private val dateFormat: DateFormat = SimpleDateFormat(
        context.resources.getString(R.string.assignment_due_date_format),
        Locale.JAPANESE
    )

    val itemId = todoItemInfo.todoItem.id

    val typeName = todoItemInfo.todoItem.learnMode?.name

    val subItems: ArrayList<AssignmentSubItemUiModel> = ArrayList()

    var textColorRes: Int = 0
        private set

    /**
     * Sets badgeVisibility on every call but assigns badgeDrawable only when the type has a badge,
     * so a type without one leaves the previous drawable in place, hidden.
     */
    private fun updateDueDate(context: Context, dueDateType: DueDateType) {
        textColorRes = dueDateType.textColorResId
        dueIcon =
            ResourcesCompat.getDrawable(context.resources, dueDateType.iconResId, null)
        topBackgroundDrawable =
            ResourcesCompat.getDrawable(context.resources, dueDateType.topBackgroundResId, null)
        // WARNING and NORMAL carry 0 as their badge id, meaning no badge; GONE removes it from the
        // layout entirely.
        if (dueDateType.badgeResId > 0) {
            badgeDrawable =
                ResourcesCompat.getDrawable(context.resources, dueDateType.badgeResId, null)
            badgeVisibility = View.VISIBLE
        } else {
            badgeVisibility = View.GONE
        }
        dueDateText = dateFormat.format(todoItemInfo.endDate)

        // The day is read in the device's default time zone and is not zero-padded, so the 5th
        // gives "5".
        val calendar = Calendar.getInstance()
        calendar.time = todoItemInfo.endDate
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH).toString()
    }

    private enum class DueDateType(
        @DrawableRes val iconResId: Int,
        @DrawableRes val topBackgroundResId: Int,
        @DrawableRes val badgeResId: Int,
        @ColorRes val textColorResId: Int
    ) {
        WARNING(
            R.drawable.ic_due_warning,
            R.drawable.bg_assignment_top_warning,
            0,
            R.color.due_warning_text
        ),
        LATE(
            R.drawable.ic_due_late,
            R.drawable.bg_assignment_top_late,
            R.drawable.badge_late,
            R.color.due_late_text
        ),
        CLOSED(
            R.drawable.ic_due_closed,
            R.drawable.bg_assignment_top_closed,
            R.drawable.badge_closed,
            R.color.due_closed_text
        ),
        NORMAL(
            R.drawable.ic_due_normal,
            R.drawable.bg_assignment_top_normal,
            0,
            R.color.due_normal_text
        ),
        MASTERED(
            R.drawable.ic_due_mastered,
            R.drawable.bg_assignment_top_mastered,
            R.drawable.badge_mastered,
            R.color.due_mastered_text
        ),
        SUBMITTED(
            R.drawable.ic_due_submitted,
            R.drawable.bg_assignment_top_submitted,
            R.drawable.badge_submitted,
            R.color.due_submitted_text
        );
    }

    /**
     * These null defaults run before the init block below, because Kotlin runs initializers in
     * textual order; moving init above them would let these assignments wipe what updateDueDate
     * set.
     */
    var dueIcon: Drawable? = null
        private set

    var topBackgroundDrawable: Drawable? = null
        private set

    var badgeDrawable: Drawable? = null
        private set

    var badgeVisibility: Int = 0
        private set

    var dueDateText: String? = null
        private set

    var dayOfMonth: String? = null
        private set

    val guideItem: AssignmentGuideItemUiModel = createGuideItem(context, todoItemInfo)

    var selected: Boolean = false

    private fun createGuideItem(
        context: Context,
        todoItemInfo: TodoItemInfo
    ): AssignmentGuideItemUiModel {
        return AssignmentGuideItemUiModel.createFor(context, todoItemInfo)
    }

    init {
        updateDueDate(context, determineDueDateType(todoItemInfo))
        todoItemInfo.subItems.forEach {
            subItems.add(
                AssignmentSubItemUiModel(
                    subItemInfo = it as TodoSubItemInfo,
                    todoItemInfo = todoItemInfo
                )
            )
        }
    }

    val statusText: String? = buildStatusText(context)

    private fun buildStatusText(context: Context): String? {
        return when {
            // Resubmission is checked before returned, the opposite of the guide row's order, so
            // an item with both flags shows the resubmit status but the returned hint.
            todoItemInfo.isResubmitRequested -> context.getString(R.string.assignment_status_resubmit)
            todoItemInfo.isReturned -> context.getString(R.string.assignment_status_returned)
            else -> null
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the status slot's space, so the card layout does not shift
     * when there is no status.
     */
    val statusVisibility
        get() = if (statusText != null) View.VISIBLE else View.INVISIBLE

    // What the card's binding (listitem_assignment) shows, from the values above.
    val titleText: String? get() = todoItemInfo.todoItem.name
    val dueText: String? get() = dueDateText
    val dateText: String? get() = dayOfMonth
    val icon: Drawable? get() = dueIcon
    val iconVisibility: Int get() = if (dueIcon != null) View.VISIBLE else View.GONE
    val dividerBackground: Drawable? get() = topBackgroundDrawable
    val scoreTextBackground: Drawable? get() = badgeDrawable
    /**
     * The score field is always empty for assignment cards.
     */
    val scoreText: String? get() = null
    val statusTextColorRes: Int get() = textColorRes
    val bodyText: String get() = periodText
    val bodyTextVisibility: Int get() = View.VISIBLE

    /**
     * Missing dates become empty strings, so an item with no start date reads as the label, a
     * blank, then " - " and the end date.
     */
    val periodText: String = run {
        val startDateText = todoItemInfo.startDate?.let { formatDate(it) } ?: ""
        val endDateText = todoItemInfo.endDate?.let { formatDate(it) } ?: ""

        "配信期間：${startDateText} - ${endDateText}"
    }

    private fun formatDate(date: Date): String {
        return DateUtil.formatJapaneseDateTime(date)
    }

    companion object {
        /**
         * 86,400,000 ms: the threshold below which a pending deadline counts as WARNING.
         */
        private val oneDayInMilliseconds = TimeUnit.MILLISECONDS.convert(1, TimeUnit.DAYS)

        /**
         * Completion states outrank timing: MASTERED, then SUBMITTED, then CLOSED; only after
         * those does the time left decide. For example, an endDate 3 hours ahead gives 10,800,000
         * ms, under one day, so WARNING; a past endDate gives a negative value and LATE; a null
         * endDate falls through to NORMAL.
         */
        private fun determineDueDateType(todoItemInfo: TodoItemInfo): DueDateType {
            return if (todoItemInfo.isAllMastered) {
                DueDateType.MASTERED
            } else if (todoItemInfo.isAllSubmitted) {
                DueDateType.SUBMITTED
            } else if (todoItemInfo.isSubmissionClosed) {
                DueDateType.CLOSED
            } else {
                val dueDate = todoItemInfo.endDate
                if (dueDate != null) {
                    val timeToDeadline = dueDate.time - System.currentTimeMillis()
                    if (timeToDeadline < 0) {
                        return DueDateType.LATE
                    }

                    if (timeToDeadline < oneDayInMilliseconds) {
                        return DueDateType.WARNING
                    }
                }
                DueDateType.NORMAL
            }
        }
    }
}
