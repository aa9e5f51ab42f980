/*
 * Declares the answer-area handle for the multiple-choice selection item and static helpers that
 * inflate that layout. Both inflate overloads go through ViewDataBinding.inflateInternal with a
 * fixed layout id, and the concrete subclass fills the field through the protected constructor.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public abstract class ItemQuizMultipleChoicesSelectionBinding extends ViewDataBinding {

    /**
     * This is a nested binding for the included answer-area layout, not a plain view.
     */
    public final ViewQuizAnswerAreaBinding answerArea;

    protected ItemQuizMultipleChoicesSelectionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ViewQuizAnswerAreaBinding answerArea) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answerArea = answerArea;
    }

    /**
     * Passes a null binding component on to the four-argument overload.
     */
    public static ItemQuizMultipleChoicesSelectionBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * The result is cast, so the layout id must resolve to a subclass of this binding type.
     */
    public static ItemQuizMultipleChoicesSelectionBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemQuizMultipleChoicesSelectionBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_quiz_multiple_choices_selection, root, attachToRoot, component);
    }
}
