/*
 * Gives typed access to the views of a quiz answer container for the correct-order answer type,
 * plus two variables: a QuizAnswerList.CorrectOrder and a checked flag. Only the getters and the
 * inflate helpers have bodies here; the setters and view updates belong to the implementing
 * subclass.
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

public abstract class VQuizCorrectOrderAnswerContainerBinding extends ViewDataBinding {
    public final TextView labelText;
    public final ConstraintLayout containerLayout;
    public final TextView hintText;
    public final TextView valueText;
    public final RecyclerView answerList;
    public final ConstraintLayout rootLayout;
    /**
     * Store whatever setCorrectOrder and setChecked last received, null included. The getters hand
     * these values back unchanged.
     */
    protected QuizAnswerList.CorrectOrder mCorrectOrder;
    protected Boolean mChecked;
    protected VQuizCorrectOrderAnswerContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView labelText, ConstraintLayout containerLayout, TextView hintText, TextView valueText, RecyclerView answerList, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.containerLayout = containerLayout;
        this.hintText = hintText;
        this.valueText = valueText;
        this.answerList = answerList;
        this.rootLayout = rootLayout;
    }
    public abstract void setCorrectOrder(com.meldenor.school.assignment.ui.study.quiz.QuizAnswerList.CorrectOrder CorrectOrder);

    public abstract void setChecked(Boolean Checked);

    public QuizAnswerList.CorrectOrder getCorrectOrder() {
        return mCorrectOrder;
    }

    public Boolean getChecked() {
        return mChecked;
    }

    public static VQuizCorrectOrderAnswerContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // This overload ignores the default component it fetches and forwards null as the binding
        // component to the four-argument overload.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    public static VQuizCorrectOrderAnswerContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates layout e4 through inflateInternal and casts the resulting binding to this type.
        return (VQuizCorrectOrderAnswerContainerBinding) inflateInternal(inflater, R.layout.e4, root, attachToRoot, bindingComponent);
    }
}
