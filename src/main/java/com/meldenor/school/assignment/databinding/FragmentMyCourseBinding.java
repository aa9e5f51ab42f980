/*
 * Holds the views of the my-course screen. These are a swipe-to-refresh RecyclerView between two
 * spacers and a BlankMessageView, all under a ConstraintLayout root that is exposed as the field
 * root. The inflate overloads inflate fragment_my_course and return the concrete binding that the
 * data binding runtime creates.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.views.BlankMessageView;

public abstract class FragmentMyCourseBinding extends ViewDataBinding {
    /**
     * The same view as the binding's root view, kept here under the type ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final BlankMessageView blankImageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final View topSpacer;
    @NonNull
    public final View bottomSpacer;

    protected FragmentMyCourseBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, ConstraintLayout root, BlankMessageView blankImageView,
            RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, View topSpacer,
            View bottomSpacer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.blankImageView = blankImageView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.topSpacer = topSpacer;
        this.bottomSpacer = bottomSpacer;
    }

    @NonNull
    public static FragmentMyCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument overload with a null binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentMyCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Adds the inflated tree to root only when attachToRoot is true; otherwise root only
        // supplies layout parameters.
        return (FragmentMyCourseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_course, root, attachToRoot, component);
    }
}
