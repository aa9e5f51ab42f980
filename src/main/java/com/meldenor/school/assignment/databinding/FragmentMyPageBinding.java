/*
 * Declares the abstract binding for the fragment_my_page layout, holding the view pager, tab
 * layout and toolbar as public final references filled in by the constructor. Both inflate methods
 * go through ViewDataBinding.inflateInternal, which inflates that layout and returns the generated
 * binding instance for it.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.meldenor.school.assignment.R;

public abstract class FragmentMyPageBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager pager;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Passes localFieldCount up to ViewDataBinding, which uses it to size the observable slots.
     * The three view references are fixed here and cannot change afterwards.
     */
    protected FragmentMyPageBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , ViewPager pager
        , TabLayout tabLayout
        , Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

    /**
     * Uses the process-wide default binding component set through DataBindingUtil, which may be
     * null.
     */
    @NonNull
    public static FragmentMyPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the binding created for R.layout.fragment_my_page being a subclass of
        // this type.
        return (FragmentMyPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_page
                , root, attachToRoot, bindingComponent);
    }

}
