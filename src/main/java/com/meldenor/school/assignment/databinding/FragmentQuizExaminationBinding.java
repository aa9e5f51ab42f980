/*
 * Holds nine public final handles to the views of the examination quiz layout, among them a
 * RecyclerView, a ZoomScrollView and a submit Button. The constructor sets each once from the
 * array its implementation fills, and the static inflate methods inflate the layout and return its
 * binding.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meldenor.school.assignment.ui.views.ZoomScrollView;

public abstract class FragmentQuizExaminationBinding extends ViewDataBinding {
    public final Button submitButton;
    public final View divider;
    public final FrameLayout contentFrame;
    public final LinearLayout linearContainer;
    public final FrameLayout frameTop;
    public final FrameLayout quizAnswerContainer;
    public final RecyclerView recyclerView;
    public final ZoomScrollView zoomScrollView;
    public final TextView titleText;

    /**
     * The parameters are positional: the implementation passes casts of bindings slots 7, 6, 8, 2,
     * 9, 5, 4, 1 and 3 in this order, so any change to the list must be mirrored there.
     */
    protected FragmentQuizExaminationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button submitButton, View divider, FrameLayout contentFrame, LinearLayout linearContainer
        , FrameLayout frameTop, FrameLayout quizAnswerContainer, RecyclerView recyclerView, ZoomScrollView zoomScrollView
        , TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.divider = divider;
        this.contentFrame = contentFrame;
        this.linearContainer = linearContainer;
        this.frameTop = frameTop;
        this.quizAnswerContainer = quizAnswerContainer;
        this.recyclerView = recyclerView;
        this.zoomScrollView = zoomScrollView;
        this.titleText = titleText;
    }

    public static FragmentQuizExaminationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Inflates R.layout.Q0 through ViewDataBinding.inflateInternal and casts the result, which
     * holds only while that layout's binding is this class.
     */
    public static FragmentQuizExaminationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentQuizExaminationBinding)androidx.databinding.ViewDataBinding
            .inflateInternal(inflater, com.meldenor.school.assignment.R.layout.Q0
            , root, attachToRoot, component);
    }

}
