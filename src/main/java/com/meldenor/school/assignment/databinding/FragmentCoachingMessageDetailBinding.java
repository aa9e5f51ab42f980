/*
 * Gives typed access to the views of the coaching message detail layout, with one final field per
 * named view, each filled once by the constructor. It also has a protected viewModel slot, which
 * subclasses fill through setViewModel. Callers get an instance through either inflate overload.
 * Both end in ViewDataBinding.inflateInternal with R.layout.fragment_coaching_message_detail, so
 * the data binding runtime chooses the concrete subclass. The view fields are never reassigned, so
 * a reference read once stays valid for the life of the binding.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.dashboard.message.coaching.CoachingMessageDetailViewModel;
import com.meldenor.school.assignment.ui.views.SendMessageView;

public abstract class FragmentCoachingMessageDetailBinding extends ViewDataBinding {

    public final Barrier barrier;

    public final TextView bodyText;

    public final Barrier bottomBarrier;

    public final TextView countText;

    public final TextView dateText;

    public final FrameLayout loadingContainer;

    public final FrameLayout contentContainer;

    public final RecyclerView messageList;

    public final ConstraintLayout bottomPanel;

    public final TextView hintText;

    public final TextView labelText;

    public final ImageView avatarImage;

    public final ProgressBar messageProgressBar;

    public final SendMessageView sendMessageView;

    public final TextView footerText;

    /**
     * Holds the value last passed to setViewModel and starts as null. The concrete binding reads
     * it on each rebind, so a null here yields default values (false and 0) instead of an error.
     */
    protected CoachingMessageDetailViewModel viewModel;

    /**
     * _localFieldCount is passed up so the superclass can size its table of observed fields. The
     * view parameters must keep the same order as the casts the subclass makes from its bindings
     * array, and each view is stored as given.
     */
    protected FragmentCoachingMessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier, TextView bodyText, Barrier bottomBarrier, TextView countText, TextView dateText,
        FrameLayout loadingContainer, FrameLayout contentContainer, RecyclerView messageList, ConstraintLayout bottomPanel, TextView hintText, TextView labelText,
        ImageView avatarImage, ProgressBar messageProgressBar, SendMessageView sendMessageView, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.bodyText = bodyText;
        this.bottomBarrier = bottomBarrier;
        this.countText = countText;
        this.dateText = dateText;
        this.loadingContainer = loadingContainer;
        this.contentContainer = contentContainer;
        this.messageList = messageList;
        this.bottomPanel = bottomPanel;
        this.hintText = hintText;
        this.labelText = labelText;
        this.avatarImage = avatarImage;
        this.messageProgressBar = messageProgressBar;
        this.sendMessageView = sendMessageView;
        this.footerText = footerText;
    }

    public abstract void setViewModel(CoachingMessageDetailViewModel viewModel);

    public static FragmentCoachingMessageDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * component may be null and goes straight to the runtime along with the layout id. root and
     * attachToRoot keep their usual LayoutInflater meaning.
     */
    public static FragmentCoachingMessageDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_coaching_message_detail, root, attachToRoot, component);
    }
}
