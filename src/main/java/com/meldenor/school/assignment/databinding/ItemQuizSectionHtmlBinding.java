/*
 * Abstract binding for a layout with one exposed child, a QuizSectionWebView, which is stored in a
 * final field at construction. Callers get an instance from the static inflate methods, which pass
 * R.layout.S1 to ViewDataBinding.inflateInternal and cast the result to this type.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

/**
 * Generated from /res/layout/item_quiz_section_html.xml
 */
public abstract class ItemQuizSectionHtmlBinding extends ViewDataBinding {

    /**
     * Set once in the constructor; the implementation in this package fills it from binding slot
     * 1.
     */
    public final com.meldenor.school.assignment.ui.study.quiz.QuizSectionWebView quizSectionWebView;

    protected ItemQuizSectionHtmlBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         com.meldenor.school.assignment.ui.study.quiz.QuizSectionWebView quizSectionWebView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.quizSectionWebView = quizSectionWebView;
    }

    /**
     * Calls DataBindingUtil.getDefaultComponent() and then delegates with a null component, so
     * both overloads end in the same inflateInternal call.
     */
    public static ItemQuizSectionHtmlBinding inflate(LayoutInflater inflater,
                                                     ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ItemQuizSectionHtmlBinding inflate(LayoutInflater inflater,
                                                     ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on inflateInternal returning a binding of this type for R.layout.S1.
        return (ItemQuizSectionHtmlBinding) ViewDataBinding.inflateInternal(inflater, R.layout.S1, root, attachToRoot, component);
    }

}
