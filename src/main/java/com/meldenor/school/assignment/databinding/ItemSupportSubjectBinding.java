/*
 * Abstract binding whose only exposed view is a Button, actionButton. The static inflate methods
 * pass R.layout.X1 to ViewDataBinding.inflateInternal and cast the result, and the shorter one
 * delegates with a null component.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

/**
 * Generated from /res/layout/item_support_subject.xml
 */
public abstract class ItemSupportSubjectBinding extends ViewDataBinding {

    /**
     * In the implementation this Button is slot 0, the root of the inflated layout itself.
     */
    public final Button actionButton;

    protected ItemSupportSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        Button actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
    }

    public static ItemSupportSubjectBinding inflate(LayoutInflater inflater,
                                                    ViewGroup root, boolean attachToRoot) {
        // The default component is fetched, and the call continues with null as the component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ItemSupportSubjectBinding inflate(LayoutInflater inflater,
                                                    ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemSupportSubjectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.X1, root, attachToRoot, component);
    }

}
