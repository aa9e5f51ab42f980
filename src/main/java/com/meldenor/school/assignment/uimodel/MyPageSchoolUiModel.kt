/*
 * Holds three counts for a school section and exposes, for each, a visibility that is VISIBLE only
 * when the count is above zero, so zero or negative hides it, plus the count as text. The getters
 * derive from the stored counts on every read. Each setter stores its value and then fires two
 * property change notifications.
 */
package com.meldenor.school.assignment.uimodel

import android.view.View
import androidx.databinding.BaseObservable

class MyPageSchoolUiModel(
    private var surveyCount: Int,
    private var careerCount: Int,
    private var messageCount: Int
) : BaseObservable() {

    val careerVisibility: Int
        get() = if (careerCount > 0) {
            View.VISIBLE
        } else {
            View.GONE
        }

    val careerCountText: String
        get() = careerCount.toString()

    val messageVisibility: Int
        get() = if (messageCount > 0) {
            View.VISIBLE
        } else {
            View.GONE
        }

    val messageCountText: String
        get() = messageCount.toString()

    val surveyVisibility: Int
        get() = if (surveyCount > 0) {
            View.VISIBLE
        } else {
            View.GONE
        }

    val surveyCountText: String
        get() = surveyCount.toString()

    // The numbers passed to notifyPropertyChanged are generated data binding property ids.
    fun setSurveyCount(value: Int) {
        // The count is assigned before notifying, so observers that re-read the getters on
        // notification see the new value.
        surveyCount = value
        notifyPropertyChanged(96)
        notifyPropertyChanged(76)
    }

    fun setCareerCount(value: Int) {
        careerCount = value
        notifyPropertyChanged(94)
        notifyPropertyChanged(15)
    }

    fun setMessageCount(value: Int) {
        messageCount = value
        notifyPropertyChanged(95)
        notifyPropertyChanged(56)
    }
}
