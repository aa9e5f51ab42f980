/*
 * Holds the state of a category question: the visible choice list, optional views keyed by string,
 * and the user's answer.
 */
package com.meldenor.school.assignment.ui.study.v2.quiz

import android.view.View
import com.meldenor.schema.Answer
import com.meldenor.school.assignment.model.answers.UserAnswer

data class CategoryChoiceData(
    var choiceViewMap: MutableMap<String, View>?,

    // 表示する選択肢のリスト
    val displayedChoices: List<Answer>,

    override val userAnswer: UserAnswer?,
) : ChoiceData
