/*
 * Abstract binding for a grade-selection row. It gives typed access to the RelativeLayout root and
 * the AppCompatRadioButton inside it, and it declares no variables or setters.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

public abstract class ListitemSignupGradeSelectionBinding extends ViewDataBinding {

    public final AppCompatRadioButton gradeButton;

    public final RelativeLayout gradeLayout;

    /**
     * The subclass passes the root view itself as gradeLayout, so this field and the root are the
     * same view.
     */
    protected ListitemSignupGradeSelectionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RelativeLayout gradeLayout, AppCompatRadioButton gradeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gradeLayout = gradeLayout;
        this.gradeButton = gradeButton;
    }
}
