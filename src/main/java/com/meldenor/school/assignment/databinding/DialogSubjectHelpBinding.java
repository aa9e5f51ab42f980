/*
 * Declares an abstract binding holding two TextViews, a close button, two divider views and a
 * RecyclerView, each set once by the protected constructor. Static factories inflate R.layout.R
 * through inflateInternal and cast the result to this type, and inflate passes a null component to
 * inflateWithComponent.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meldenor.school.assignment.R;

abstract public class DialogSubjectHelpBinding extends ViewDataBinding {
    public final TextView titleText;
    public final Button closeButton;
    public final View firstDivider;
    public final View secondDivider;
    public final RecyclerView subjectList;
    public final TextView footerText;

    /**
     * ViewDataBinding is initialised before the six views are stored. The final fields stay fixed
     * after this constructor returns.
     */
    protected DialogSubjectHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       TextView titleText, Button closeButton, View firstDivider,
                                       View secondDivider, RecyclerView subjectList,
                                       TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.closeButton = closeButton;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.subjectList = subjectList;
        this.footerText = footerText;
    }

    /**
     * Hands a null binding component to inflateWithComponent, which forwards it to
     * inflateInternal.
     */
    public static DialogSubjectHelpBinding inflate(LayoutInflater inflater,
                                                   ViewGroup container,
                                                   boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, container, attachToRoot, null);
    }

    /**
     * The cast throws ClassCastException if R.layout.R yields a different binding.
     */
    public static DialogSubjectHelpBinding inflateWithComponent(LayoutInflater inflater,
                                                                ViewGroup container,
                                                                boolean attachToRoot,
                                                                Object bindingComponent) {
        // attachToRoot follows the LayoutInflater rule of whether the inflated root joins
        // container.
        return (DialogSubjectHelpBinding) inflateInternal(inflater, R.layout.R, container, attachToRoot,
                bindingComponent);
    }
}
