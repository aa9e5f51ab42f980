/*
 * Declares the binding for a guide list row, holding its divider, icon and body views plus the
 * guide item model. Static inflate methods build a binding from the listitem_assignment_guide_item
 * layout and cast it to this type. The concrete subclass supplies setModel and the binding logic.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.uimodel.AssignmentGuideItemUiModel;

abstract public class ListitemAssignmentGuideItemBinding extends ViewDataBinding {
    // bindable
    protected AssignmentGuideItemUiModel mModel;
    // views
    public final View dividerView;
    public final ImageView iconView;
    public final TextView bodyView;
    protected ListitemAssignmentGuideItemBinding(Object bindingComponent, View root, int localFieldCount
        , View dividerView
        , ImageView iconView
        , TextView bodyView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.dividerView = dividerView;
        this.iconView = iconView;
        this.bodyView = bodyView;
    }
    public static ListitemAssignmentGuideItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListitemAssignmentGuideItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and returns its binding; attachToRoot decides
        // whether the new view is added to root.
        return (ListitemAssignmentGuideItemBinding)inflateInternal(inflater, R.layout.listitem_assignment_guide_item, root, attachToRoot, component);
    }
    public abstract void setModel(AssignmentGuideItemUiModel uiModel);
}
