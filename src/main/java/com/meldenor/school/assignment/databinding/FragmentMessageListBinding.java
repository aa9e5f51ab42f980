/*
 * Declares typed references for the message list screen. These are a toolbar, a swipe-to-refresh
 * list, a floating container, an empty-state hint with a start button, a BlankMessageView, and an
 * included caution box that is itself a binding. The static inflate methods inflate
 * fragment_message_list and return the concrete binding. The three-argument form supplies
 * DataBindingUtil's default component. Every field is assigned once, in the protected constructor.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.meldenor.school.assignment.ui.views.BlankMessageView;

public abstract class FragmentMessageListBinding extends ViewDataBinding {
    /**
     * This is the binding of the included caution_box_message_list layout rather than a plain
     * view, so the caution box's own views are reached through this object.
     */
    @NonNull
    public final CautionBoxMessageListBinding cautionBox;
    @NonNull
    public final FrameLayout fab;
    @NonNull
    public final BlankMessageView blankMessageView;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final RecyclerView messageListView;
    @NonNull
    public final ConstraintLayout linearLayout;
    @NonNull
    public final TextView emptyHintView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final MaterialButton startMessageButton;
    @NonNull
    public final Toolbar topAppBar;

    protected FragmentMessageListBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, CautionBoxMessageListBinding cautionBox, FrameLayout fab,
            BlankMessageView blankMessageView, ConstraintLayout container, RecyclerView messageListView,
            ConstraintLayout linearLayout, TextView emptyHintView, SwipeRefreshLayout swipeRefreshLayout,
            MaterialButton startMessageButton, Toolbar topAppBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cautionBox = cautionBox;
        this.fab = fab;
        this.blankMessageView = blankMessageView;
        this.container = container;
        this.messageListView = messageListView;
        this.linearLayout = linearLayout;
        this.emptyHintView = emptyHintView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.startMessageButton = startMessageButton;
        this.topAppBar = topAppBar;
    }

    /**
     * Uses whatever default DataBindingComponent has been set through DataBindingUtil. Call the
     * four-argument overload to pass a different component.
     */
    public static FragmentMessageListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMessageListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true,
        // and returns the binding for the new view tree.
        return ViewDataBinding.<FragmentMessageListBinding>inflateInternal(inflater, com.meldenor.school.assignment.R.layout.fragment_message_list, root, attachToRoot, component);
    }
}
