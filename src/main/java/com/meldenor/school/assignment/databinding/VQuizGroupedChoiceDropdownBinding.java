/*
 * Abstract data binding for the grouped-choice dropdown layout, holding final references to six of
 * its views that the constructor sets once. The static inflate methods inflate
 * R.layout.v_quiz_grouped_choice_dropdown through ViewDataBinding.inflateInternal and cast the
 * returned binding to this type. The class declares no bindable values, so callers read and
 * configure the views directly through these fields.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.study.quiz.QuizSectionWebView;
import com.meldenor.school.assignment.ui.views.CheckableLinearLayout;
import com.meldenor.school.assignment.ui.views.InterceptTouchEventFrameLayout;

public abstract class VQuizGroupedChoiceDropdownBinding extends ViewDataBinding {
    public final InterceptTouchEventFrameLayout touchFrame;

    public final TextView titleText;

    public final CheckableLinearLayout optionLayout;

    public final ConstraintLayout rootLayout;

    public final TextView subtitleText;

    public final QuizSectionWebView contentWebView;

    /**
     * Each view argument is stored exactly as given. The subclass supplies them from its
     * mapped-views array in a fixed slot order.
     */
    protected VQuizGroupedChoiceDropdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
            InterceptTouchEventFrameLayout touchFrame, TextView titleText, CheckableLinearLayout optionLayout,
            ConstraintLayout rootLayout, TextView subtitleText, QuizSectionWebView contentWebView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.touchFrame = touchFrame;
        this.titleText = titleText;
        this.optionLayout = optionLayout;
        this.rootLayout = rootLayout;
        this.subtitleText = subtitleText;
        this.contentWebView = contentWebView;
    }

    /**
     * Convenience overload that passes a null component to the four-argument form.
     */
    public static VQuizGroupedChoiceDropdownBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * The cast assumes the binding registered for this layout is of this type. The component
     * argument goes to inflateInternal unchanged.
     */
    public static VQuizGroupedChoiceDropdownBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return (VQuizGroupedChoiceDropdownBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.v_quiz_grouped_choice_dropdown, root, attachToRoot, component);
    }
}
