/*
 * Declares the handles for the next-button item layout, a frame with two buttons, together with
 * its one variable, a QuizAnswer.Next. The subclass implements setNext, and getNext reads the
 * protected field that setNext writes. Both static inflate overloads go through
 * ViewDataBinding.inflateInternal with a fixed layout id.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.study.quiz.QuizAnswer;

public abstract class ItemQuizNextButtonBinding extends ViewDataBinding {

    /**
     * The frame that is the layout's root.
     */
    public final FrameLayout rootLayout;
    public final AppCompatButton nextButton;
    public final AppCompatButton submitButton;

    protected ItemQuizNextButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout rootLayout, AppCompatButton nextButton, AppCompatButton submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.nextButton = nextButton;
        this.submitButton = submitButton;
    }

    /**
     * Implementations store the value and schedule a rebind that updates the buttons' visibility.
     */
    public abstract void setNext(QuizAnswer.Next next);

    /**
     * Written by setNext and read by executeBindings; it may be null.
     */
    protected QuizAnswer.Next mNext;

    /**
     * Returns the last value passed to setNext, or null before any call.
     */
    public QuizAnswer.Next getNext() {
        return mNext;
    }

    /**
     * Passes a null binding component to the four-argument overload.
     */
    public static ItemQuizNextButtonBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * The cast requires the layout id to resolve to a subclass of this binding type.
     */
    public static ItemQuizNextButtonBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemQuizNextButtonBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_quiz_next_button, root, attachToRoot, component);
    }
}
