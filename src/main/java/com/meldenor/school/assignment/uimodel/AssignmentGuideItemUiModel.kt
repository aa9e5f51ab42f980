/*
 * Builds the guide row for a to-do item: a fixed icon and tint plus an optional HTML-formatted
 * hint chosen from the item's state flags. The constructor is private, so every instance comes
 * from createFor and reads its resources from a Context at creation time.
 */
package com.meldenor.school.assignment.uimodel

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.Spanned
import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.model.TodoItemInfo

data class AssignmentGuideItemUiModel private constructor(
    val iconDrawable: Drawable,
    val iconDrawableColor: Int,
    val title: Spanned?
) : BaseObservable() {

    /**
     * False when none of the state flags in createFor matched, so bindings can hide the hint row.
     */
    val hasTitle: Boolean get() = title != null

    companion object {
        fun createFor(context: Context, todoItemInfo: TodoItemInfo): AssignmentGuideItemUiModel {
            // The !! throws if the drawable resource cannot be loaded.
            val iconDrawable =
                ContextCompat.getDrawable(context, R.drawable.ic_assignment_guide)!!
            val iconDrawableColor = context.resources.getColor(R.color.assignment_guide_icon)
            // The first matching flag wins, so an item that is both returned and awaiting
            // resubmission gets the returned text; unanswered and partially answered share one
            // string.
            val title = when {
                todoItemInfo.isReturned -> Html.fromHtml(context.getString(R.string.assignment_guide_returned))
                todoItemInfo.isResubmitRequested -> Html.fromHtml(context.getString(R.string.assignment_guide_resubmit))
                todoItemInfo.isUnanswered -> Html.fromHtml(context.getString(R.string.assignment_guide_answer))
                todoItemInfo.isReviewRequired -> Html.fromHtml(context.getString(R.string.assignment_guide_review))
                todoItemInfo.isPartiallyAnswered -> Html.fromHtml(context.getString(R.string.assignment_guide_answer))
                else -> null
            }

            return AssignmentGuideItemUiModel(
                iconDrawable = iconDrawable,
                iconDrawableColor = iconDrawableColor,
                title = title
            )
        }
    }
}
