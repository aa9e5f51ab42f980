/*
 * Abstract binding for a school-selection row. It holds the TextView that shows a name and the
 * string last passed to setSchoolName. inflate builds R.layout.listitem_school_selection through
 * ViewDataBinding.inflateInternal, and a subclass writes the name into nameView during binding.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public abstract class ListitemSchoolSelectionBinding extends ViewDataBinding {

    public final TextView nameView;

    /**
     * Null until setSchoolName is called; the binding pass reads the name from here.
     */
    protected String schoolName;

    protected ListitemSchoolSelectionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
    }

    public abstract void setSchoolName(
        String schoolName);

    public static ListitemSchoolSelectionBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ListitemSchoolSelectionBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.listitem_school_selection, root, attachToRoot, component);
    }
}
