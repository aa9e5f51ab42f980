/*
 * Abstract binding for a layout holding one RecyclerView, exposed as recyclerView. The inflate
 * overloads inflate fragment_participant, and the shorter one uses the default binding component.
 */
package com.meldenor.school.assignment.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentParticipantBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    protected FragmentParticipantBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount,
          androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.recyclerView = recyclerView;
    }

    public static FragmentParticipantBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentParticipantBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // The type argument makes inflateInternal return this type without an explicit cast.
        return ViewDataBinding.<FragmentParticipantBinding>inflateInternal(inflater, com.meldenor.school.assignment.R.layout.fragment_participant, root, attachToRoot, component);
    }
}
