/*
 * Holds the answer-area binding included in the dropdown HTML item layout, which the concrete
 * subclass sets once through the protected constructor.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemQuizGroupedChoiceDropdownHtmlItemBinding extends ViewDataBinding {

    public final ViewQuizAnswerAreaBinding answerArea;

    protected ItemQuizGroupedChoiceDropdownHtmlItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ViewQuizAnswerAreaBinding answerArea) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answerArea = answerArea;
    }
}
