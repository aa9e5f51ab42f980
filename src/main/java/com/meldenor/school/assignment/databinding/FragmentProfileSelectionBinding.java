/*
 * Abstract binding for a profile selection layout with a RecyclerView, a RelativeLayout and a
 * ReloadView, all exposed as public fields; it declares no binding variables. The inflate
 * overloads inflate fragment_profile_selection, and the shorter one uses the default binding
 * component.
 */
package com.meldenor.school.assignment.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentProfileSelectionBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.RelativeLayout contentLayout;
    public final com.meldenor.school.assignment.ui.views.ReloadView reloadView;
    protected FragmentProfileSelectionBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount,
          androidx.recyclerview.widget.RecyclerView recyclerView
          , android.widget.RelativeLayout contentLayout
          , com.meldenor.school.assignment.ui.views.ReloadView reloadView
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.reloadView = reloadView;
    }

    public static FragmentProfileSelectionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentProfileSelectionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal looks up the binding class registered for this layout, and its type
        // argument avoids a cast.
        return ViewDataBinding.<FragmentProfileSelectionBinding>inflateInternal(inflater, com.meldenor.school.assignment.R.layout.fragment_profile_selection, root, attachToRoot, component);
    }
}
