/*
 * Abstract data binding for the single-choice answer container layout, holding final references to
 * six views plus a QuizAnswerList.SingleChoice and a Boolean visibility flag. Its abstract setters
 * are implemented by the concrete binding, which records each change as a dirty bit and schedules
 * a rebind of the title, count and status texts. The static inflate methods inflate
 * R.layout.v_quiz_single_choice_answer_container via ViewDataBinding.inflateInternal and cast the
 * result to this type.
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

public abstract class VQuizSingleChoiceAnswerContainerBinding extends ViewDataBinding {
    public final TextView titleText;

    public final FrameLayout answersFrame;

    public final TextView countText;

    public final TextView statusText;

    public final RecyclerView answersList;

    public final ConstraintLayout rootLayout;

    /**
     * Value last passed to setChoice, or null if none has been set yet. The subclass reads it when
     * rebinding.
     */
    protected QuizAnswerList.SingleChoice choice;

    /**
     * Nullable on purpose; the subclass binds a null as false.
     */
    protected Boolean visibilityFlag;

    protected VQuizSingleChoiceAnswerContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, FrameLayout answersFrame, TextView countText, TextView statusText,
            RecyclerView answersList, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.answersFrame = answersFrame;
        this.countText = countText;
        this.statusText = statusText;
        this.answersList = answersList;
        this.rootLayout = rootLayout;
    }

    public abstract void setChoice(QuizAnswerList.SingleChoice choice);

    public abstract void setVisibilityFlag(Boolean visibilityFlag);

    /**
     * Plain field read; no rebind or notification happens.
     */
    public QuizAnswerList.SingleChoice getChoice() {
        return choice;
    }

    public Boolean getVisibilityFlag() {
        return visibilityFlag;
    }

    /**
     * Delegates with a null component to the four-argument overload.
     */
    public static VQuizSingleChoiceAnswerContainerBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static VQuizSingleChoiceAnswerContainerBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return (VQuizSingleChoiceAnswerContainerBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.v_quiz_single_choice_answer_container, root, attachToRoot, component);
    }
}
