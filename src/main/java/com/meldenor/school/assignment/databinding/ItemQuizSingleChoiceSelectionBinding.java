/*
 * Abstract binding for a layout that includes another layout, exposed as the nested
 * ViewQuizAnswerAreaBinding answerArea. The static inflate methods pass R.layout.T1 to
 * ViewDataBinding.inflateInternal and cast what comes back; the shorter overload uses a null
 * component.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

/**
 * Generated from /res/layout/item_quiz_single_choice_selection.xml
 */
public abstract class ItemQuizSingleChoiceSelectionBinding extends ViewDataBinding {

    /**
     * Holds a nested binding rather than a plain View, so the included layout's views and its
     * pending work are reached through it.
     */
    public final ViewQuizAnswerAreaBinding answerArea;

    protected ItemQuizSingleChoiceSelectionBinding(Object _bindingComponent, View _root,
                                                   int _localFieldCount, ViewQuizAnswerAreaBinding answerArea) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answerArea = answerArea;
    }

    public static ItemQuizSingleChoiceSelectionBinding inflate(LayoutInflater inflater,
                                                               ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ItemQuizSingleChoiceSelectionBinding inflate(LayoutInflater inflater,
                                                               ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemQuizSingleChoiceSelectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.T1, root, attachToRoot, component);
    }

}
