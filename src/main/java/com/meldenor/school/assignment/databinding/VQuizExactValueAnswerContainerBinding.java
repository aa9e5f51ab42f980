/*
 * Declares the typed view fields and the two variables of a quiz answer container for the
 * exact-value answer type: a QuizAnswerList.ExactValue and a checked flag. Unlike the sibling
 * containers, its container view is a FrameLayout. The implementing subclass supplies the abstract
 * setters and the binding logic.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.study.quiz.QuizAnswerList;

public abstract class VQuizExactValueAnswerContainerBinding extends ViewDataBinding {
    public final TextView labelText;
    /**
     * This field is a FrameLayout here, so code that treats every answer container's
     * containerLayout as a ConstraintLayout would fail to compile for this type.
     */
    public final FrameLayout containerLayout;
    public final TextView hintText;
    public final TextView valueText;
    public final RecyclerView answerList;
    public final ConstraintLayout rootLayout;
    /**
     * Hold the values most recently given to setExactValue and setChecked. Either may be null, and
     * the getters return them as stored.
     */
    protected QuizAnswerList.ExactValue mExactValue;
    protected Boolean mChecked;
    protected VQuizExactValueAnswerContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView labelText, FrameLayout containerLayout, TextView hintText, TextView valueText, RecyclerView answerList, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.containerLayout = containerLayout;
        this.hintText = hintText;
        this.valueText = valueText;
        this.answerList = answerList;
        this.rootLayout = rootLayout;
    }
    public abstract void setExactValue(com.meldenor.school.assignment.ui.study.quiz.QuizAnswerList.ExactValue ExactValue);

    public abstract void setChecked(Boolean Checked);

    public QuizAnswerList.ExactValue getExactValue() {
        return mExactValue;
    }

    public Boolean getChecked() {
        return mChecked;
    }

    public static VQuizExactValueAnswerContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component fetched here is not used; null is passed on as the binding
        // component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    public static VQuizExactValueAnswerContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates layout f4 and casts the binding that inflateInternal returns.
        return (VQuizExactValueAnswerContainerBinding) inflateInternal(inflater, R.layout.f4, root, attachToRoot, bindingComponent);
    }
}
