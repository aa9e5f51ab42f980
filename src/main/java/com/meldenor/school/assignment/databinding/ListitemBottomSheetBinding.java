/*
 * Declares the binding for a bottom sheet list row, exposing the ConstraintLayout root and the
 * title TextView and holding the BottomSheetModel that the subclass's setModel stores.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.ui.BottomSheetModel;

abstract public class ListitemBottomSheetBinding extends ViewDataBinding {
    // bindable
    protected BottomSheetModel mModel;
    // views
    public final ConstraintLayout rootLayout;
    public final TextView titleView;
    protected ListitemBottomSheetBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout rootLayout
        , TextView titleView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
    }
    public abstract void setModel(BottomSheetModel uiModel);
}
