/*
 * Abstract binding for a news list layout made of a ComposeView and a BlankMessageView, both
 * exposed as public fields. The inflate overloads inflate layout K0, and the three-argument form
 * supplies the default binding component.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public abstract class FragmentNewsListBinding extends ViewDataBinding {

    public final androidx.compose.ui.platform.ComposeView composeView;
    public final com.meldenor.school.assignment.ui.views.BlankMessageView blankMessage;
    protected FragmentNewsListBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount,
          androidx.compose.ui.platform.ComposeView composeView
          , com.meldenor.school.assignment.ui.views.BlankMessageView blankMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.composeView = composeView;
        this.blankMessage = blankMessage;
    }
    public static FragmentNewsListBinding inflate(LayoutInflater inflater,
          ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNewsListBinding inflate(LayoutInflater inflater,
          ViewGroup parent, boolean attachToParent, Object _androidDataBindingComponent) {
        // The cast relies on the binding registered for layout K0 being a subclass of this type.
        return (FragmentNewsListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.K0, parent, attachToParent, _androidDataBindingComponent);
    }
}
