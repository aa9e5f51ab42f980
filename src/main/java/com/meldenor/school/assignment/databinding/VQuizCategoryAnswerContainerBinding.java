/*
 * Declares the view references and the two variables of a quiz answer container that shows a
 * QuizAnswerList.Category along with a checked flag. The concrete subclass supplies the setters
 * and the logic that updates the views. A caller gets an instance from one of the inflate methods,
 * sets both variables, and can read them back through the getters.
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

public abstract class VQuizCategoryAnswerContainerBinding extends ViewDataBinding {
    public final TextView labelText;
    public final ConstraintLayout containerLayout;
    public final TextView hintText;
    public final TextView valueText;
    public final RecyclerView answerList;
    public final ConstraintLayout rootLayout;
    /**
     * Hold the last values passed to setCategory and setChecked. Either may be null, and the
     * getters return them exactly as stored.
     */
    protected QuizAnswerList.Category mCategory;
    protected Boolean mChecked;
    protected VQuizCategoryAnswerContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView labelText, ConstraintLayout containerLayout, TextView hintText, TextView valueText, RecyclerView answerList, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.containerLayout = containerLayout;
        this.hintText = hintText;
        this.valueText = valueText;
        this.answerList = answerList;
        this.rootLayout = rootLayout;
    }
    public abstract void setCategory(com.meldenor.school.assignment.ui.study.quiz.QuizAnswerList.Category Category);

    public abstract void setChecked(Boolean Checked);

    public QuizAnswerList.Category getCategory() {
        return mCategory;
    }

    public Boolean getChecked() {
        return mChecked;
    }

    public static VQuizCategoryAnswerContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The value returned by getDefaultComponent is not used, and this overload always passes
        // null as the binding component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    public static VQuizCategoryAnswerContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates layout d4 and casts the binding that inflateInternal produces for it.
        return (VQuizCategoryAnswerContainerBinding) inflateInternal(inflater, R.layout.d4, root, attachToRoot, bindingComponent);
    }
}
