/*
 * Exposes the views of a quiz answer container for the grouped-choice answer type, with two
 * variables: a QuizAnswerList.GroupedChoice and a checked flag. The getters return the stored
 * values, the inflate helpers create the binding from layout g4, and the subclass supplies the
 * abstract setters and the work of updating the views.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.study.quiz.QuizAnswerList;

public abstract class VQuizGroupedChoiceAnswerContainerBinding extends ViewDataBinding {
    public final TextView labelText;
    public final ConstraintLayout containerLayout;
    public final TextView hintText;
    public final TextView valueText;
    public final RecyclerView answerList;
    public final ConstraintLayout rootLayout;
    /**
     * Whatever setGroupedChoice and setChecked last stored, null included. The getters read these
     * fields directly.
     */
    protected QuizAnswerList.GroupedChoice mGroupedChoice;
    protected Boolean mChecked;
    protected VQuizGroupedChoiceAnswerContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView labelText, ConstraintLayout containerLayout, TextView hintText, TextView valueText, RecyclerView answerList, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.containerLayout = containerLayout;
        this.hintText = hintText;
        this.valueText = valueText;
        this.answerList = answerList;
        this.rootLayout = rootLayout;
    }
    public abstract void setGroupedChoice(com.meldenor.school.assignment.ui.study.quiz.QuizAnswerList.GroupedChoice GroupedChoice);

    public abstract void setChecked(Boolean Checked);

    public QuizAnswerList.GroupedChoice getGroupedChoice() {
        return mGroupedChoice;
    }

    public Boolean getChecked() {
        return mChecked;
    }

    public static VQuizGroupedChoiceAnswerContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Fetches the default component without using it, then delegates with null as the binding
        // component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    public static VQuizGroupedChoiceAnswerContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates layout g4 through inflateInternal and casts the result to this binding type.
        return (VQuizGroupedChoiceAnswerContainerBinding) inflateInternal(inflater, R.layout.g4, root, attachToRoot, bindingComponent);
    }
}
